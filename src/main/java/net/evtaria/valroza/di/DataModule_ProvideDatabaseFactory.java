package net.evtaria.valroza.di;

import android.content.Context;

import preconditions.ViewModelLookup;

import provider.ViewModelHolder;

import net.evtaria.valroza.room.GamesDatabase;

/**
 * Every get calls the module again with the provided Context; this class caches nothing.
 */
public final class DataModule_ProvideDatabaseFactory implements ViewModelHolder<GamesDatabase> {
  private final ViewModelHolder<Context> contextProvider;

  public DataModule_ProvideDatabaseFactory(ViewModelHolder<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GamesDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static DataModule_ProvideDatabaseFactory create(ViewModelHolder<Context> contextProvider) {
    return new DataModule_ProvideDatabaseFactory(contextProvider);
  }

  public static GamesDatabase provideDatabase(Context context) {
    return ViewModelLookup.checkNotNull(DataModule.INSTANCE.provideDatabase(context));
  }
}
