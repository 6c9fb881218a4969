package net.evtaria.valroza.di;

import preconditions.ViewModelLookup;

import provider.ViewModelHolder;

import valroza.db.GamesDao;

import net.evtaria.valroza.room.GamesDatabase;

/**
 * Each get resolves the database again and asks the module for a DAO from it.
 */
public final class DataModule_ProvideDaoFactory implements ViewModelHolder<GamesDao> {
  private final ViewModelHolder<GamesDatabase> databaseProvider;

  public DataModule_ProvideDaoFactory(ViewModelHolder<GamesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GamesDao get() {
    return provideDao(databaseProvider.get());
  }

  public static DataModule_ProvideDaoFactory create(
      ViewModelHolder<GamesDatabase> databaseProvider) {
    return new DataModule_ProvideDaoFactory(databaseProvider);
  }

  public static GamesDao provideDao(GamesDatabase database) {
    return ViewModelLookup.checkNotNull(DataModule.INSTANCE.provideDao(database));
  }
}
