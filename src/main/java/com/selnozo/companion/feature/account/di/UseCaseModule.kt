/*
 * Binds the core wallpaper, wear visibility and wear connection listener interfaces to this
 * feature's implementations in the singleton component. Code elsewhere injects the core interfaces
 * and receives these implementations.
 */
package com.selnozo.companion.feature.account.di

import com.selnozo.companion.core.usecase.ListenWallpaperChangedUseCase
import com.selnozo.companion.core.usecase.ListenWearConnectionChangedUseCase
import com.selnozo.companion.core.usecase.ListenWearVisibilityChangedUseCase
import com.selnozo.companion.feature.account.domain.usecase.ListenWallpaperChangedUseCaseImpl
import com.selnozo.companion.feature.account.domain.usecase.ListenWearConnectionChangedUseCaseImpl
import com.selnozo.companion.feature.account.domain.usecase.ListenWearVisibilityChangedUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModule {
    /**
     * These bindings carry no scope, so whether one instance is shared across injections depends
     * on any scope annotation on the implementation class itself.
     */
    @Binds
    abstract fun bindListenWallpaperChangedUseCase(impl: ListenWallpaperChangedUseCaseImpl): ListenWallpaperChangedUseCase

    @Binds
    abstract fun bindListenWearVisibilityChangedUseCase(impl: ListenWearVisibilityChangedUseCaseImpl): ListenWearVisibilityChangedUseCase

    @Binds
    abstract fun bindListenWearConnectionChangedUseCase(impl: ListenWearConnectionChangedUseCaseImpl): ListenWearConnectionChangedUseCase
}
