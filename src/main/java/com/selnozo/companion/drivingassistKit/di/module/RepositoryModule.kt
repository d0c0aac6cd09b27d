/*
 * Makes DrivingAssistRepositoryProvider available wherever DrivingAssistRepository is injected in
 * the singleton component, returning the provider unchanged so callers see it only through the
 * repository type.
 */
package com.selnozo.companion.drivingassistKit.di.module

import com.selnozo.companion.drivingassistKit.repository.DrivingAssistRepository
import com.selnozo.companion.drivingassistKit.repository.DrivingAssistRepositoryProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module that binds driving assist repository implementation.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    fun bindDrivingAssistRepository(
        drivingAssistRepositoryProvider: DrivingAssistRepositoryProvider
    ): DrivingAssistRepository = drivingAssistRepositoryProvider
}
