/*
 * Implements GamesDao with Room over the Games table, whose columns are position, step, level and
 * passed. Each suspending method passes a Callable to CoroutinesRoom.execute, which runs it on
 * Room's executor and completes the caller's continuation with the result. The constructor creates
 * the insert adapter and the shared statements once, and they are reused on every call.
 * upsertGames opens a withTransaction block that goes through insertInTransaction and DefaultImpls
 * back into insertGames, so an upsert and an insert both end in the same INSERT OR REPLACE.
 */
package valroza.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import net.evtaria.valroza.model.GamesTable;

@SuppressWarnings("unchecked")
public final class GamesDaoImpl implements GamesDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<GamesTable> insertAdapter;
    public final SharedSQLiteStatement deleteByPositionStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public GamesDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<GamesTable>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE removes an existing row that conflicts on a unique key before writing
                // the new one, so when the same key appears twice in a batch, the later entry
                // wins.
                return "INSERT OR REPLACE INTO `Games` (`position`,`step`,`level`,`passed`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, GamesTable entity) {
                statement.bindLong(1, entity.getPosition());
                statement.bindLong(2, entity.getStep());
                statement.bindLong(3, entity.getLevel());
                // SQLite has no boolean type, so passed is stored as 1 or 0 and read back with !=
                // 0.
                statement.bindLong(4, entity.getPassed() ? 1 : 0);
            }
        };
        this.deleteByPositionStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM Games WHERE position = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM Games";
            }
        };
    }

    @Override
    public Object getGamesByStep(final int step, Continuation<? super List<GamesTable>> cont) {
        // The query object comes from a pool with one bind slot and has to be released, which the
        // finally block does after the cursor closes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Games WHERE step = ?", 1);
        statement.bindLong(1, step);
        final CancellationSignal cancel = DBUtil.createCancellationSignal();
        // false runs the read outside a transaction; the cancellation signal lets a cancelled
        // coroutine abort the query.
        return CoroutinesRoom.execute(this.database, false, cancel, new Callable<List<GamesTable>>() {
            @Override
            public List<GamesTable> call() throws Exception {
                Cursor cursor = DBUtil.query(GamesDaoImpl.this.database, statement, false, null);
                try {
                    // Looking up columns by name throws if one is missing, so a changed schema
                    // fails at once instead of reading the wrong column.
                    final int colPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    final int colStep = CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    final int colLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
                    final int colPassed = CursorUtil.getColumnIndexOrThrow(cursor, "passed");
                    // Presized from the row count; a step with no rows yields an empty list, not
                    // null.
                    List<GamesTable> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final GamesTable item = new GamesTable(cursor.getInt(colPosition), cursor.getInt(colStep), cursor.getInt(colLevel), cursor.getInt(colPassed) != 0);
                        result.add(item);
                    }
                    return result;
                } finally {
                    // The cursor is closed before the pooled query is released, whether mapping
                    // succeeds or throws.
                    cursor.close();
                    statement.release();
                }
            }
        }, cont);
    }

    @Override
    public Object upsertGames(final List<GamesTable> games, Continuation<? super Unit> cont) {
        // withTransaction suspends while it holds a transaction; the insert's own begin and end
        // then nest inside that outer one.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> cont) {
                return insertInTransaction(games, cont);
            }
        }, cont);
    }

    @Override
    public Object insertGames(final List<GamesTable> games, Continuation<? super Unit> cont) {
        // true marks the Callable as transactional for Room's executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertAdapter.insert(games);
                    // Only this call makes endTransaction commit; if insert throws, the step is
                    // skipped and the whole batch is rolled back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, cont);
    }

    @Override
    public Object deleteAllGames(Continuation<? super Integer> cont) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The shared statement is acquired outside the transaction so the outer finally
                // returns it even when the delete or the commit throws.
                final SupportSQLiteStatement statement = deleteAllStatement.acquire();
                Integer _result;
                try {
                    database.beginTransaction();
                    try {
                        // Completes with the number of rows deleted, for example 0 on an empty
                        // table.
                        _result = statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(statement);
                }
                return _result;
            }
        }, cont);
    }

    /**
     * The entity needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Used by upsertGames' transaction block; DefaultImpls calls insertGames and completes with
     * Unit unless that call suspended.
     */
    public final Object insertInTransaction(List<GamesTable> games, Continuation<? super Unit> cont) {
        return GamesDao.DefaultImpls.upsertGames(this, games, cont);
    }
}
