/*
 * Supplies the app database, its preferences and one DAO per feature kit to the singleton
 * component. Only the preferences binding is scoped. The database and DAO bindings run their
 * provider again on each injection, so every DAO request first resolves an AppDatabase through
 * getInstance and then calls that DAO's accessor.
 */
package com.selnozo.companionapp.di.modules

import android.content.Context
import com.selnozo.companion.authenticationkit.data.persistent.dao.UserDao
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.map.dao.RecentSearchDao
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao
import com.selnozo.companion.serviceskit.data.persistent.dao.UserGuideDao
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleDao
import com.selnozo.companionapp.di.persistent.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The preferences are one instance for the app, so every reader's change listener sees every
 * write; the database is shared through getInstance.
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    fun provideAppDatabase(context: Context, prefs: AppSharedPreference): AppDatabase {
        // The preferences argument is the single scoped instance from the binding below; the two
        // flags are passed as fixed values.
        return AppDatabase.getInstance(context, prefs, true, false)
    }

    @Provides
    @Singleton
    fun provideAppSharedPreference(context: Context): AppSharedPreference {
        // Because of @Singleton, Hilt calls getInstance once per application component and reuses
        // the result.
        return AppSharedPreference.getInstance(context)
    }

    @Provides
    fun provideUserDao(db: AppDatabase): UserDao {
        return db.userDao()
    }

    @Provides
    fun provideVehicleDao(db: AppDatabase): VehicleDao {
        return db.vehicleDao()
    }

    @Provides
    fun provideVehicleComponentDao(db: AppDatabase): VehicleComponentDao {
        return db.vehicleComponentDao()
    }

    @Provides
    fun provideRemoteControlDao(db: AppDatabase): RemoteControlDao {
        return db.remoteControlDao()
    }

    @Provides
    fun provideRecentSearchDao(db: AppDatabase): RecentSearchDao {
        return db.recentSearchDao()
    }

    @Provides
    fun provideUserGuideDao(db: AppDatabase): UserGuideDao {
        return db.userGuideDao()
    }
}
