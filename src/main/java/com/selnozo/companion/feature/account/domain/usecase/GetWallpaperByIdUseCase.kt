package com.selnozo.companion.feature.account.domain.usecase

import com.selnozo.companion.feature.account.domain.model.WallpaperImageFile
import com.selnozo.companion.feature.account.domain.repository.WallpaperRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetWallpaperByIdUseCase(
    private val io: CoroutineDispatcher, private val repository: WallpaperRepository
) {
    /**
     * flowOn moves only the repository's upstream work to io. Collectors keep their own context.
     */
    fun getWallpaperById(id: String): Flow<Result<WallpaperImageFile>> =
        repository.getWallpaperById(id).flowOn(io)
}
