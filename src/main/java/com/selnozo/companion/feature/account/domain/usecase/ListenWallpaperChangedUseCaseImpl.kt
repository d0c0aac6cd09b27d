/*
 * Implements ListenWallpaperChangedUseCase by returning the repository's current-wallpaper flow,
 * whose items may be null.
 */
package com.selnozo.companion.feature.account.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.model.WallpaperInfo
import com.selnozo.companion.core.usecase.ListenWallpaperChangedUseCase
import com.selnozo.companion.feature.account.domain.repository.WallpaperRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class ListenWallpaperChangedUseCaseImpl @Inject constructor(
    private val repository: WallpaperRepository,
) : ListenWallpaperChangedUseCase {
    /**
     * The catch operator only sees upstream failures, so an exception thrown by a collector still
     * reaches the caller.
     */
    override fun execute(): Flow<WallpaperInfo?> {
        // Errors from the repository end the flow quietly.
        return repository.getCurrentWallpaper().catch { }
    }
}
