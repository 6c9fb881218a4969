package valroza.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import net.evtaria.valroza.model.GamesTable;

public interface GamesDao {
    /**
     * Suspending; completes with the rows of the given step, possibly an empty list.
     */
    Object getGamesByStep(int step, Continuation<? super List<GamesTable>> continuation);

    Object upsertGames(List<GamesTable> list, Continuation<? super Unit> continuation);

    Object insertGames(List<GamesTable> list, Continuation<? super Unit> continuation);

    Object deleteAllGames(Continuation<? super Integer> continuation);

    /**
     * Default body for upsertGames, which only inserts and relies on the insert replacing
     * conflicting rows.
     */
    abstract class DefaultImpls {
        // Inserts the games and completes with Unit unless the insert suspended.
        public static Object upsertGames(GamesDao gamesDao, List<GamesTable> list, Continuation<? super Unit> continuation) {
            // Passes the caller's continuation straight through, so a suspension is returned as
            // is.
            Object result = gamesDao.insertGames(list, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
    }
}
