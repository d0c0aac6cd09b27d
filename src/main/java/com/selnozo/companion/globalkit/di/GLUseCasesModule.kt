package com.selnozo.companion.globalkit.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * This module is still empty, so it contributes no bindings to the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class GLUseCasesModule {

}
