package com.selnozo.companion.core.usecase

import com.selnozo.companion.core.model.WallpaperInfo
import kotlinx.coroutines.flow.Flow

/**
 * Emits the current wallpaper (null when none is set) as a Flow that must be collected within a coroutine.
 */
interface ListenWallpaperChangedUseCase {
    fun execute(): Flow<WallpaperInfo?>

}
