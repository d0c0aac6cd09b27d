/*
 * Builds one process-wide Room database holding the error and version tables, created lazily on
 * first request.
 */
package com.selnozo.companion.error.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selnozo.companion.error.dao.ErrorDao
import com.selnozo.companion.error.entity.ErrorEntity
import com.selnozo.companion.error.entity.VersionEntity

@Database(
    entities = [ErrorEntity::class, VersionEntity::class],
    version = 1
)
abstract class ErrorDatabase : RoomDatabase() {
    abstract fun errorDao(): ErrorDao

    companion object {
        /**
         * Volatile makes a newly stored instance visible to other threads before they reach the
         * lock.
         */
        @Volatile
        private var instance: ErrorDatabase? = null
        fun getDatabase(context: Context): ErrorDatabase {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases. A schema change wipes and recreates the tables instead
                // of migrating them.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ErrorDatabase::class.java,
                    "error_database"
                ).fallbackToDestructiveMigration().build().also {
                    instance = it
                }
            }
        }
    }
}
