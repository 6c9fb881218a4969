/*
 * Declares a Room database holding the GamesTable entity at schema version 1 and exposing its
 * GamesDao; getDatabase builds a new instance named GAMES_DATABASE on every call.
 */
package net.evtaria.valroza.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import net.evtaria.valroza.model.GamesTable
import valroza.db.GamesDao

@Database(entities = [GamesTable::class], version = 1 , exportSchema = true)
abstract class GamesDatabase : RoomDatabase() {
    abstract fun gameDao(): GamesDao

    companion object {
        fun getDatabase(context: Context): GamesDatabase {
            return Room.databaseBuilder(context, GamesDatabase::class.java, "GAMES_DATABASE")
                .build()
        }
    }
}
