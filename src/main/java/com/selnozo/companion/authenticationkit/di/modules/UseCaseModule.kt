package com.selnozo.companion.authenticationkit.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Abstract with no members, so it adds no bindings yet.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModule
