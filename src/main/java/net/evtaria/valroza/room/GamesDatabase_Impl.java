package net.evtaria.valroza.room;

import androidx.room.InvalidationTracker;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

import valroza.db.GamesDao;
import valroza.db.GamesDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.DbUtils;
import schema.TableSchema;

import storage.DatabaseConfig;
import storage.SchemaOpenHelper;

/**
 * Schema for a single Games table; the CREATE statement and the validation below must stay in
 * step.
 */
public final class GamesDatabase_Impl extends GamesDatabase {
  public volatile GamesDao _gamesDao;

  @Override
  public SqlOpenHelper createOpenHelper(final DatabaseConfig config) {
    // Schema version 1. The first hash passed at the end of this call must equal the one inserted
    // into room_master_table.
    final SchemaOpenHelper _openCallback = new SchemaOpenHelper(config, new SchemaOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SqlDatabase db) {
        // position is the primary key, and every column is NOT NULL, so inserts must supply all
        // four.
        db.execSql("CREATE TABLE IF NOT EXISTS `Games` (`position` INTEGER NOT NULL, `step` INTEGER NOT NULL, `level` INTEGER NOT NULL, `passed` INTEGER NOT NULL, PRIMARY KEY(`position`))");
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row when tables are created again.
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37045827cda72a10aacae12061e9332c')");
      }

      @Override
      public void dropAllTables(final SqlDatabase db) {
        // Only Games is dropped; room_master_table survives, and callbacks hear of it after the
        // drop.
        db.execSql("DROP TABLE IF EXISTS `Games`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SqlDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SqlDatabase db) {
        // mDatabase is set before the tracker starts, and callbacks run last, once both are ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SqlDatabase db) {
        DbUtils.prepareForMigration(db);
      }

      @Override
      public void onPostMigrate(final SqlDatabase db) {
      }

      @Override
      public SchemaOpenHelper.ValidationResult onValidateSchema(final SqlDatabase db) {
        // Each entry must mirror the CREATE statement. Only position carries 1 in the fourth
        // argument, which matches its primary key.
        final HashMap<String, TableSchema.Column> _columnsGames = new HashMap<String, TableSchema.Column>(4);
        _columnsGames.put("position", new TableSchema.Column("position", "INTEGER", true, 1, null, 1));
        _columnsGames.put("step", new TableSchema.Column("step", "INTEGER", true, 0, null, 1));
        _columnsGames.put("level", new TableSchema.Column("level", "INTEGER", true, 0, null, 1));
        _columnsGames.put("passed", new TableSchema.Column("passed", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGames = new HashSet(0);
        final HashSet _indicesGames = new HashSet(0);
        final TableSchema _infoGames = new TableSchema("Games", _columnsGames, _foreignKeysGames, _indicesGames);
        // Reads the table as it exists on disk and compares it as a whole, so any column
        // difference fails.
        final TableSchema _existingGames = TableSchema.read(db, "Games");
        if (!_infoGames.equals(_existingGames)) {
          // The message lists the expected and found schemas so a mismatch can be traced.
          return new SchemaOpenHelper.ValidationResult(false, "Games(net.evtaria.valroza.model.GamesTable).\n"
                  + " Expected:\n" + _infoGames + "\n"
                  + " Found:\n" + _existingGames);
        }
        return new SchemaOpenHelper.ValidationResult(true, null);
      }
    }, "37045827cda72a10aacae12061e9332c", "946bd2754290240dac69ab1b6b8bf156");
    final SqlOpenHelper.Configuration _sqliteConfig = SqlOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SqlOpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Games is observed; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Games");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GamesDao.class, GamesDaoImpl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public GamesDao gameDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once it is set,
    // and the inner check keeps it to one GamesDaoImpl.
    if (_gamesDao != null) {
      return _gamesDao;
    } else {
      synchronized(this) {
        if(_gamesDao == null) {
          _gamesDao = new GamesDaoImpl(this);
        }
        return _gamesDao;
      }
    }
  }
}
