/*
 * Holds ten Room migrations, each raising the schema by exactly one version from 1 to 11, with one
 * getter apiece for AppDatabase to register. Room chains the steps from the file's stored version.
 * For example, a version 8 file runs 8 to 9, 9 to 10 and 10 to 11, adding tb_user.point,
 * tb_vehicle.licensePlateVerified and remote_control_table.homeFeatures in turn. Each migration
 * object is created once in the companion, and every getter call returns that same object.
 */
package com.selnozo.companionapp.di.persistent.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DBMigrationScenario {
    companion object {
        /**
         * Creates the remote control table keyed on accountEmailAddress plus vinCode, giving one
         * row per account and vehicle. IF NOT EXISTS lets the step pass when the table is already
         * present.
         */
        private val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val sql =
                    "CREATE TABLE IF NOT EXISTS remote_control_table (accountEmailAddress TEXT NOT NULL, vinCode TEXT NOT NULL, privateKey TEXT, certificate TEXT, PRIMARY KEY(accountEmailAddress, vinCode))"
                database.execSQL(sql)
            }
        }

        private val migration2To3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite gives rows that already exist the column default, so existing users read
                // hasReferral as 0.
                val sql = "ALTER TABLE tb_user ADD COLUMN hasReferral INTEGER DEFAULT 0;"
                database.execSQL(sql)
            }
        }

        private val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both name columns are added in one step, so any file at version 4 or later has
                // both.
                database.execSQL("ALTER TABLE tb_user ADD COLUMN firstName TEXT DEFAULT NULL ;")
                database.execSQL("ALTER TABLE tb_user ADD COLUMN lastName TEXT DEFAULT NULL ;")
            }
        }

        private val migration4To5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is added with DEFAULT NULL and no NOT NULL, so existing rows hold
                // null and Room's schema check expects the matching entity field to be nullable.
                // The same applies to the later nullable columns.
                database.execSQL("ALTER TABLE tb_vehicle ADD COLUMN licensePlate TEXT DEFAULT NULL ;")
            }
        }

        private val migration5To6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tb_vehicle ADD COLUMN customizedVehicleName TEXT DEFAULT NULL ;")
            }
        }

        private val migration6To7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tb_user ADD COLUMN gsmID TEXT DEFAULT NULL ;")
            }
        }

        private val migration7To8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tb_user ADD COLUMN transferRole TEXT DEFAULT NULL ;")
            }
        }

        private val migration8To9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tb_user ADD COLUMN point INTEGER DEFAULT NULL ;")
            }
        }

        private val migration9To10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE tb_vehicle ADD COLUMN licensePlateVerified INTEGER DEFAULT NULL ;")
            }
        }

        private val migration10To11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This final step ends at 11, the version AppDatabase declares. A new schema
                // change needs an 11 to 12 migration here and a matching version bump there.
                database.execSQL("ALTER TABLE remote_control_table ADD COLUMN homeFeatures TEXT DEFAULT NULL ;")
            }
        }

        /**
         * Each getter returns the single object created above; AppDatabase passes all ten to
         * addMigrations when migrate is set.
         */
        fun getMigration1To2(): Migration {
            return migration1To2
        }

        fun getMigration2To3(): Migration {
            return migration2To3
        }

        fun getMigration3To4(): Migration {
            return migration3To4
        }

        fun getMigration4To5(): Migration {
            return migration4To5
        }

        fun getMigration5To6(): Migration {
            return migration5To6
        }

        fun getMigration6To7(): Migration {
            return migration6To7
        }

        fun getMigration7To8(): Migration {
            return migration7To8
        }

        fun getMigration8To9(): Migration {
            return migration8To9
        }

        fun getMigration9To10(): Migration {
            return migration9To10
        }

        fun getMigration10To11(): Migration {
            return migration10To11
        }
    }
}
