/*
 * Hilt module that builds the WallpaperRemote API from the singleton Retrofit instance, so
 * wallpaper network calls share that Retrofit's configuration.
 */
package com.selnozo.companion.feature.account.di

import com.selnozo.companion.feature.account.data.WallpaperRemote
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class RemoteModule {
    @Provides
    fun createWallpaperRemote(retrofit: Retrofit): WallpaperRemote {
        return retrofit.create(WallpaperRemote::class.java)
    }
}
