/*
 * Supplies one games database and its DAO for the whole app. The database is opened through
 * GamesDatabase.getDatabase with the application context, and the DAO always comes from that
 * single instance.
 */
package net.evtaria.valroza.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.evtaria.valroza.room.GamesDatabase
import valroza.db.GamesDao

@Module
@InstallIn(SingletonComponent::class)
object DataModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): GamesDatabase =
        GamesDatabase.getDatabase(context)

    @Provides
    @Singleton
    fun provideDao(database: GamesDatabase): GamesDao =
        database.gameDao()

}
