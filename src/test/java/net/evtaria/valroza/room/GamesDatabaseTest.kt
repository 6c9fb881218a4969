/*
 * Checks the Room DAO's step filter and its replace-on-same-key behaviour. Three rows across two
 * steps are saved, then one step-2 row is saved again with its flag changed. Reading step 2 must
 * return exactly its two rows, sorted by position, with the updated flag.
 */
package net.evtaria.valroza.room

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import net.evtaria.valroza.model.GamesTable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamesDatabaseTest {

    @Test
    fun rowsOfOneStepAreSavedAndReadBackByStep() = runBlocking {
        val db = GamesDatabase.getDatabase(RuntimeEnvironment.getApplication())
        val dao = db.gameDao()
        dao.upsertGames(listOf(GamesTable(17, 2, 1, true), GamesTable(18, 2, 2, false), GamesTable(0, 1, 1, true)))
        dao.upsertGames(listOf(GamesTable(18, 2, 2, true)))

        assertEquals(listOf(GamesTable(17, 2, 1, true), GamesTable(18, 2, 2, true)),
            dao.getGamesByStep(2).sortedBy { it.position })
        db.close()
    }
}
