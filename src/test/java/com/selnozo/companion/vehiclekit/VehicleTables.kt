/*
 * Builds an in-memory Room database holding four of the app's tables and serves the kits'
 * generated DAO implementations over it. open() asks Room for VehicleTables, and Room loads
 * VehicleTables_Impl by that name. The subclass's open helper creates the tables from one
 * name-to-columns map when the database opens, and its invalidation tracker watches the same
 * names, so a table added to the map is both created and observed.
 */
package com.selnozo.companion.vehiclekit

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao_Impl
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao_Impl
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao_Impl
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleDao_Impl

/**
 * The user, vehicle and remote-control tables of the app's Room database (AppDatabase, whose
 * other DAOs belong to parts not yet in the build), in memory on Robolectric's SQLite, with the
 * kits' own DAO implementations. The table definitions are AppDatabase_Impl's.
 */
abstract class VehicleTables : RoomDatabase() {
    /**
     * Each DAO is built on first access, not while RoomDatabase is still initialising; it then
     * stays bound to this database.
     */
    val userDao by lazy { UserDao_Impl(this) }
    val vehicleDao by lazy { VehicleDao_Impl(this) }
    val vehicleComponentDao by lazy { VehicleComponentDao_Impl(this) }
    val remoteControlDao by lazy { RemoteControlDao_Impl(this) }

    companion object {
        /**
         * The builder leaves the database unnamed, so the helper factory opens it in memory and
         * its rows are lost once it is closed.
         */
        fun open(): VehicleTables =
            Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VehicleTables::class.java).build()
    }
}

@Suppress("ClassName")
class VehicleTables_Impl : VehicleTables() {
    // Read while RoomDatabase's constructor runs (createInvalidationTracker), so not an instance field.
    private companion object {
        /**
         * Keys are table names and values are column lists; mapOf keeps this order, so tables are
         * created in the order written here.
         */
        val tables = mapOf(
        "User" to "(`userId` TEXT, `username` TEXT, `lastName` TEXT, `firstName` TEXT, `fullName` TEXT, `address` TEXT, `accessToken` TEXT, `isVerified` INTEGER NOT NULL, `gender` TEXT, `description` TEXT, `displayName` TEXT, `avatarUrl` TEXT, `phoneNumber` TEXT, `additionalContacts` TEXT, `updatedAt` INTEGER, `points` TEXT NOT NULL, `nickname` TEXT, `genderFlag` INTEGER, `countryCode` TEXT, `city` TEXT, `language` TEXT, `isActive` INTEGER, `linkAccount` INTEGER, PRIMARY KEY(`userId`))",
        "tb_vehicle" to "(`vinCode` TEXT NOT NULL, `userId` TEXT, `profileName` TEXT, `profileImage` TEXT, `name` TEXT, `marketCode` TEXT, `marketingName` TEXT, `wallpaper` TEXT, `ownerName` TEXT, `driverName` TEXT, `classCode` TEXT, `variantCode` TEXT, `isSelected` INTEGER NOT NULL, `vehicleType` TEXT, `imageUrl` TEXT, `aliasVersion` TEXT, `firmwareVersion` TEXT, `exteriorColor` TEXT, `warrantyExpirationDate` INTEGER, `userVehicleType` TEXT, `licensePlate` TEXT, `licensePlateVerified` INTEGER, `customizedVehicleName` TEXT, PRIMARY KEY(`vinCode`))",
        "tb_vehicle_component" to "(`alias` TEXT NOT NULL, `vinCode` TEXT NOT NULL, `version` TEXT NOT NULL, `objectID` TEXT, `instanceID` TEXT, `resourceID` TEXT, `deviceKey` TEXT, `value` TEXT, `modelType` TEXT, `name` TEXT, `operations` TEXT, `lastUpdateTime` INTEGER, PRIMARY KEY(`alias`, `vinCode`, `version`))",
        "remote_control_table" to "(`accountEmailAddress` TEXT NOT NULL, `vinCode` TEXT NOT NULL, `privateKey` TEXT, `certificate` TEXT, `homeFeatures` TEXT, PRIMARY KEY(`accountEmailAddress`, `vinCode`))",
        )
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1 with no migrations; the two identity strings are only passed on to
        // RoomOpenHelper.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            // IF NOT EXISTS lets this run again on a database that already has the tables without
            // failing.
            override fun createAllTables(db: SupportSQLiteDatabase) =
                tables.forEach { (name, columns) -> db.execSQL("CREATE TABLE IF NOT EXISTS `$name` $columns") }

            override fun dropAllTables(db: SupportSQLiteDatabase) = tables.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
            override fun onCreate(db: SupportSQLiteDatabase) = Unit
            // Storing the opened database and starting the tracker here lets DAO queries that
            // observe tables see writes.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Reports the schema as valid without comparing it.
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, "vehicle-tables", "vehicle-tables")
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Only these four names are tracked, so observed queries re-run only when one of these tables
     * changes.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, *tables.keys.toTypedArray())

    /**
     * Deletes every row but keeps the tables, so the same database can be reused empty.
     */
    override fun clearAllTables() = tables.keys.forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") }
}
