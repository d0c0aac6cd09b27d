package com.selnozo.companion.feature.account.di

import com.selnozo.companion.feature.account.data.repository.WallpaperRepositoryImpl
import com.selnozo.companion.feature.account.domain.repository.WallpaperRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    /** One repository holds the chosen wallpaper for the wallpaper screens and the Home header. */
    @Binds
    @Singleton
    abstract fun bindWallpaperRepository(impl: WallpaperRepositoryImpl): WallpaperRepository
}
