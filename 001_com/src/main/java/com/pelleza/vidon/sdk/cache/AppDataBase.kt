/*
 * Builds one shared Room database file, "vidon.db", holding the three entity tables, and hands out
 * its DAO. getInstance uses double-checked locking on the volatile INSTANCE, so concurrent first
 * calls build the database once. close() clears INSTANCE, so the next getInstance opens a fresh
 * database. A schema version change drops and recreates the tables, discarding cached rows.
 */
package com.pelleza.vidon.sdk.cache

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.TypeConverters
import android.content.Context

import com.pelleza.vidon.sdk.data.Movie
import com.pelleza.vidon.sdk.data.VidonPlayer

@Database(entities = [Movie::class, MovieCategoryData::class, VidonPlayer::class], version = 10)
@TypeConverters(Converters::class)
public abstract class AppDataBase : RoomDatabase() {

    abstract fun appDao(): AppDao

    override fun close() {
        super.close()
        INSTANCE = null
    }

    companion object {
        @Volatile
        private var INSTANCE: AppDataBase? = null

        fun getInstance(context: Context): AppDataBase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): AppDataBase {
            return Room.databaseBuilder(context.getApplicationContext(), AppDataBase::class.java, "vidon.db")
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
