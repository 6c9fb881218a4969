/*
 * Room database implementation for a single Games table at schema version 1. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops, opens and validates the schema, then hands
 * it to the SQLite helper factory from the configuration. onOpen stores the database handle and
 * starts invalidation tracking for Games. gameDao creates one DAO per database instance, and
 * clearAllTables empties Games inside a transaction, then checkpoints and vacuums.
 */
package net.evtaria.valroza.room;

import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import valroza.db.GamesDao;
import valroza.db.GamesDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public final class GamesDatabase_Impl extends GamesDatabase {
  /**
   * Volatile, so the unlocked read in gameDao sees a DAO that another thread has fully published.
   */
  public volatile GamesDao _gamesDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate's argument 1 is the schema version; the first hash passed after the delegate
    // equals the one that createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // position is the primary key, so there is at most one row per position; all four columns
        // are non-null integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Games` (`position` INTEGER NOT NULL, `step` INTEGER NOT NULL, `level` INTEGER NOT NULL, `passed` INTEGER NOT NULL, PRIMARY KEY(`position`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master row has a fixed id, so running creation again replaces it rather than adding
        // a duplicate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37045827cda72a10aacae12061e9332c')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Games`");
        // Only Games is dropped here; each registered callback, if there are any, is told about
        // the destructive migration afterwards.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The handle is stored before the tracker is initialized, so the tracker and the callbacks
        // work against this open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops full-text sync triggers before migrating, although this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsGames = new HashMap<String, TableInfo.Column>(4);
        // The fourth argument is the primary-key position: 1 for position, and 0 for the columns
        // outside the key.
        _columnsGames.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, 1));
        _columnsGames.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, 1));
        _columnsGames.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsGames.put("passed", new TableInfo.Column("passed", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGames = new HashSet(0);
        final HashSet _indicesGames = new HashSet(0);
        final TableInfo _infoGames = new TableInfo("Games", _columnsGames, _foreignKeysGames, _indicesGames);
        // Reads the live schema; any difference in columns, foreign keys or indices gives an
        // invalid result whose message shows both the expected and the found table.
        final TableInfo _existingGames = TableInfo.read(db, "Games");
        if (!_infoGames.equals(_existingGames)) {
          return new RoomOpenHelper.ValidationResult(false, "Games(net.evtaria.valroza.model.GamesTable).\n"
                  + " Expected:\n" + _infoGames + "\n"
                  + " Found:\n" + _existingGames);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "37045827cda72a10aacae12061e9332c", "946bd2754290240dac69ab1b6b8bf156");
    // The database file name comes from the config, and the helper factory chosen in the
    // configuration creates the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // A call made on the main thread is rejected before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a Room transaction, so it commits as a whole or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Games`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and its cursor is closed at once.
      // VACUUM then reclaims space only when no outer transaction is still open, because SQLite
      // refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Games is tracked, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Games");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO needs, keyed by the DAO interface.
    _typeConvertersMap.put(GamesDao.class, GamesDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both collections are returned
    // empty.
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
    // The fast path reads without a lock; inside the lock the field is checked again, so two
    // threads racing here still build only one DAO.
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
