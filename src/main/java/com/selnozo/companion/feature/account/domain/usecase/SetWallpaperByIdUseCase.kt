/*
 * Forwards the repository's set-wallpaper flow for the given id, moving its upstream work onto the
 * injected io dispatcher while collectors keep their own context.
 */
package com.selnozo.companion.feature.account.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.feature.account.domain.repository.WallpaperRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class SetWallpaperByIdUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: WallpaperRepository,
) {
    fun setWallpaper(id: String) =
        repository.setWallpaper(id).flowOn(io)
}
