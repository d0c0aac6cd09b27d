package com.selnozo.companion.feature.account.domain.repository

import com.selnozo.companion.core.model.WallpaperInfo
import kotlinx.coroutines.flow.Flow

/**
 * Every lookup is a flow of core's WallpaperInfo. getCurrentWallpaper emits null while no
 * wallpaper is chosen.
 */
interface WallpaperRepository {
    fun getCurrentWallpaper(): Flow<WallpaperInfo?>
    fun getWallpaperById(id: String): Flow<WallpaperInfo?>
    fun getWallpapers(): Flow<List<WallpaperInfo>>
    fun setWallpaper(id: String): Flow<Unit>
}
