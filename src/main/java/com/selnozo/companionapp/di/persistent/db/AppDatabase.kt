/*
 * Defines the app's Room database over six entity tables, with converters for the vehicle type,
 * user role and string list columns, and hands out one lazily built instance per process. The
 * flags given to the first getInstance call decide whether the file lives on disk or in memory and
 * whether migrations are registered. Later calls get that same object, whatever flags they pass.
 */
package com.selnozo.companionapp.di.persistent.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.map.dao.RecentSearchDao
import com.selnozo.companion.map.dao.entity.RecentSearchEntity
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao
import com.selnozo.companion.remotecontrolskit.persitent.model.RemoteControlEntity
import com.selnozo.companion.serviceskit.data.persistent.dao.UserGuideDao
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideEntity
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleDao
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.VehicleComponent

/**
 * The app's one Room database (version 11, the last step of DBMigrationScenario). Room's processor
 * is not run in this build: AppDatabase_Impl is written by hand in its generated form.
 */
@Database(
    entities = [
        User::class, Vehicle::class, VehicleComponent::class, RemoteControlEntity::class,
        RecentSearchEntity::class, UserGuideEntity::class,
    ],
    version = 11,
    exportSchema = false,
)
/**
 * Each listed converter maps one field type to a text column; a new entity field of another
 * non-primitive type needs its converter added here.
 */
@TypeConverters(VehicleTypeConverter::class, UserRoleArrayConverter::class, StringArrayConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun vehicleDao(): VehicleDao
    abstract fun vehicleComponentDao(): VehicleComponentDao
    abstract fun remoteControlDao(): RemoteControlDao
    abstract fun recentSearchDao(): RecentSearchDao
    abstract fun userGuideDao(): UserGuideDao

    companion object {
        private const val DATABASE_NAME = "app_database.db"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * One shared instance per process. With migrate, the ten one-step migrations of
         * DBMigrationScenario carry an older file up to version 11; inMemory keeps nothing on disk.
         */
        fun getInstance(
            context: Context,
            prefs: AppSharedPreference,
            migrate: Boolean,
            inMemory: Boolean,
        ): AppDatabase = instance ?: synchronized(this) {
            // Checked again inside the lock, so two threads that both saw null build the database
            // only once. The application context is kept so the singleton holds on to no activity.
            instance ?: build(context.applicationContext, migrate, inMemory).also { instance = it }
        }

        private fun build(context: Context, migrate: Boolean, inMemory: Boolean): AppDatabase {
            // In-memory mode ignores DATABASE_NAME, and its data is lost when the process ends.
            val builder = if (inMemory) {
                Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            } else {
                Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            }
            // Without migrate, neither migrations nor a destructive fallback are set, so Room
            // throws when it opens a file older than version 11.
            if (migrate) {
                builder.addMigrations(
                    DBMigrationScenario.getMigration1To2(), DBMigrationScenario.getMigration2To3(),
                    DBMigrationScenario.getMigration3To4(), DBMigrationScenario.getMigration4To5(),
                    DBMigrationScenario.getMigration5To6(), DBMigrationScenario.getMigration6To7(),
                    DBMigrationScenario.getMigration7To8(), DBMigrationScenario.getMigration8To9(),
                    DBMigrationScenario.getMigration9To10(), DBMigrationScenario.getMigration10To11(),
                )
            }
            // Screens read some tables synchronously as they open (the owner's manual its sections).
            return builder.allowMainThreadQueries().build()
        }
    }
}
