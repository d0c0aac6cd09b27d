package com.selnozo.companion.feature.account.domain.repository

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.feature.account.domain.model.WallpaperImageFile
import kotlinx.coroutines.flow.Flow

/**
 * The by-id and list lookups report failure as Result values. getCurrentWallpaper has no such
 * wrapper.
 */
interface WallpaperRepository {
    fun observeWallpaper(id: String): Flow<Validity<WallpaperImageFile>>
    fun getCurrentWallpaper(): Flow<WallpaperImageFile>
    fun getWallpaperById(id: String): Flow<Result<WallpaperImageFile>>
    fun getWallpapers(): Flow<Result<List<WallpaperImageFile>>>
}
