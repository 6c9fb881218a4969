/*
 * Supplies the games DAO: on every get it asks the database provider for a database and passes it
 * to the data module.
 */
package net.evtaria.valroza.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import valroza.db.GamesDao;

import net.evtaria.valroza.room.GamesDatabase;

public final class DataModule_ProvideDaoFactory implements Factory<GamesDao> {
  private final Factory<GamesDatabase> databaseProvider;

  public DataModule_ProvideDaoFactory(Factory<GamesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GamesDao get() {
    return provideDao(databaseProvider.get());
  }

  public static DataModule_ProvideDaoFactory create(
      Factory<GamesDatabase> databaseProvider) {
    return new DataModule_ProvideDaoFactory(databaseProvider);
  }

  /**
   * A null DAO from the module stops here with an exception and never reaches injected code.
   */
  public static GamesDao provideDao(GamesDatabase database) {
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideDao(database));
  }
}
