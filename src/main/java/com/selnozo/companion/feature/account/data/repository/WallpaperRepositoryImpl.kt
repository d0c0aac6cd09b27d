/*
 * Fetches wallpaper groups from the remote source, flattens them into WallpaperInfo items and
 * keeps them in an in-memory cache that setWallpaper and getWallpaperById search, so those lookups
 * see only the most recently collected list. The selected wallpaper is a state flow seeded from
 * local storage at construction and updated by setWallpaper after it saves locally.
 */
package com.selnozo.companion.feature.account.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import com.selnozo.companion.core.model.WallpaperInfo
import com.selnozo.companion.feature.account.data.WallpaperLocal
import com.selnozo.companion.feature.account.data.WallpaperRemote
import com.selnozo.companion.feature.account.domain.repository.WallpaperRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

@Singleton
class WallpaperRepositoryImpl @Inject constructor(
    private val localSource: WallpaperLocal,
    private val remoteSource: WallpaperRemote
) : WallpaperRepository {

    private val selectedState = MutableStateFlow<WallpaperInfo?>(null)

    private val cachedWallpapers = mutableListOf<WallpaperInfo>()

    init {
        initSelectedState()
    }

    private fun initSelectedState() {
        // Restore the locally saved wallpaper
        selectedState.value = localSource.loadWallpaper()
    }

    override fun getWallpapers(): Flow<List<WallpaperInfo>> = flow {
        val result = remoteSource.getWallpaper()

        // Ids use each image's position after sorting, not its order value: in group "a", images
        // with orders 5 and 2 become "a_1" and "a_0". A null result or null data gives an empty
        // list.
        val wallpapers =
            result?.data
                .orEmpty()
                .sortedBy { it.order }
                .flatMap { group ->
                    group.images
                        .sortedBy { it.order }
                        .mapIndexed { index, image ->
                            WallpaperInfo(
                                id = "${group.id}_$index",
                                imageUrl = image.url,
                                category = group.theme,
                            )
                        }
                }

        // The cache is replaced, not merged, each time the flow is collected.
        cachedWallpapers.clear()
        cachedWallpapers.addAll(wallpapers)
        emit(wallpapers)
    }

    override fun setWallpaper(id: String): Flow<Unit> = flow {
        // Throws NoSuchElementException for an id not in the cache, including any call collected
        // before getWallpapers has been collected.
        val wallpaper = cachedWallpapers.first { it.getId() == id }
        localSource.saveWallpaper(wallpaper)
        selectedState.value = wallpaper
        emit(Unit)
    }

    override fun getCurrentWallpaper(): Flow<WallpaperInfo?> {
        return selectedState
    }

    override fun getWallpaperById(id: String): Flow<WallpaperInfo?> = flow {
        val wallpaper = cachedWallpapers.firstOrNull { it.getId() == id }
        emit(wallpaper)
    }
}
