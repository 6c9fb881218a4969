/*
 * Supplies the games Room database, which the data module builds from a Context. Each get resolves
 * the context and asks the module again.
 */
package net.evtaria.valroza.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import net.evtaria.valroza.room.GamesDatabase;

public final class DataModule_ProvideDatabaseFactory implements Factory<GamesDatabase> {
  private final Factory<Context> contextProvider;

  public DataModule_ProvideDatabaseFactory(Factory<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GamesDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static DataModule_ProvideDatabaseFactory create(Factory<Context> contextProvider) {
    return new DataModule_ProvideDatabaseFactory(contextProvider);
  }

  /**
   * Static entry point for callers that hold a Context; a null module result throws at the null
   * check.
   */
  public static GamesDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideDatabase(context));
  }
}
