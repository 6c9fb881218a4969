package repository

import net.evtaria.valroza.model.GamesTable
import valroza.db.GamesDao

/**
 * The game progress kept in the Room store: the saved pages of each step.
 */
class GameRepository(private val dao: GamesDao) {

    /** The saved rows of one step. */
    suspend fun getGames(step: Int): Result<List<GamesTable>> = runCatching { dao.getGamesByStep(step) }

    /** Saves the rows, replacing those with the same position. */
    suspend fun saveGames(list: List<GamesTable>): Result<Unit> = runCatching { dao.insertGames(list) }
}
