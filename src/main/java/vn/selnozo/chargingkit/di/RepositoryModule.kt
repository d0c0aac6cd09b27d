package vn.selnozo.chargingkit.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module declares no bindings. Anything added here lives in the application-wide singleton
 * component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
}
