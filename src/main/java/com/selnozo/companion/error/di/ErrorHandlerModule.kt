/*
 * Hilt bindings that expose the error database and its DAO to the singleton graph. The provider
 * methods carry no scope annotation, but getDatabase hands back its shared instance, so every
 * injection receives the same database.
 */
package com.selnozo.companion.error.di

import android.content.Context
import com.selnozo.companion.error.dao.ErrorDao
import com.selnozo.companion.error.database.ErrorDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ErrorHandlerModule {

    @Provides
    fun provideErrorDatabase(@ApplicationContext context: Context): ErrorDatabase {
        return ErrorDatabase.getDatabase(context)
    }

    @Provides
    fun provideErrorDao(database: ErrorDatabase): ErrorDao {
        return database.errorDao()
    }
}
