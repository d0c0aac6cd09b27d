package com.selnozo.companion.core.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Emits String values as a Flow that must be collected within a coroutine.
 */
interface ListenWallpaperChangedUseCase {
    fun execute(): Flow<String>

}
