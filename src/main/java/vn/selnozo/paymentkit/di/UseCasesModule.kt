package vn.selnozo.paymentkit.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; anything added here lives in SingletonComponent, app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCasesModule
