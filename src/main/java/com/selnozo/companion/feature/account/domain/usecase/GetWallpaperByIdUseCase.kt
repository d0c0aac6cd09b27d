/*
 * Returns the wallpaper with the given id. The repository's upstream work runs on the io
 * dispatcher, while the collector keeps its own context.
 */
package com.selnozo.companion.feature.account.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.model.WallpaperInfo
import com.selnozo.companion.feature.account.domain.repository.WallpaperRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetWallpaperByIdUseCase @Inject constructor(
    private val io: CoroutineDispatcher, private val repository: WallpaperRepository
) {
    fun getWallpaperById(id: String): Flow<WallpaperInfo?> =
        repository.getWallpaperById(id).flowOn(io)
}
