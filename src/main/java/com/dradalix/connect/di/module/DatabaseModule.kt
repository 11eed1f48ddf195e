/*
 * Builds the single Room database instance for the app from the Application context.
 */
package com.dradalix.connect.di.module

import android.app.Application
import androidx.room.Room
import com.dradalix.connect.data.local.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    /**
     * Room finds the generated AppDatabase_Impl by name.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(application: Application): AppDatabase =
        Room.databaseBuilder(application, AppDatabase::class.java, DATABASE_NAME).build()

    companion object {
        // This is the SQLite file name; changing it makes Room open a new, empty database file.
        const val DATABASE_NAME = "dradalix.db"
    }
}
