/*
 * Serves a fixed list of twelve sample wallpapers in place of fetched data, with the selected
 * wallpaper held in a state flow that is restored from the local source at construction and
 * replaced by setWallpaper after it saves locally. getWallpapers suspends one second and then
 * emits the sample list, and setWallpaper and getWallpaperById look ids up in that same list, so
 * they work whether or not getWallpapers has been collected.
 */
package com.selnozo.companion.feature.account.data.repository

import javax.inject.Inject
import com.selnozo.companion.core.model.WallpaperInfo
import com.selnozo.companion.feature.account.data.WallpaperLocal
import com.selnozo.companion.feature.account.data.WallpaperRemote
import com.selnozo.companion.feature.account.domain.repository.WallpaperRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class WallpaperRepositoryImplStub @Inject constructor(
    private val localSource: WallpaperLocal,
    private val remoteSource: WallpaperRemote
) : WallpaperRepository {

    /**
     * Returned as-is by getCurrentWallpaper, so its collectors receive each later selection.
     */
    private val selectedState = MutableStateFlow<WallpaperInfo?>(null)

    init {
        initSelectedState()
    }

    private fun initSelectedState() {
        // Restore the locally saved wallpaper
        selectedState.value = localSource.loadWallpaper()
    }

    override fun getWallpapers(): Flow<List<WallpaperInfo>> = flow {
        // Collection suspends for 1000 ms before the list arrives; cancelling the collector during
        // this wait ends the flow without emitting.
        delay(1000)
        val sample = sampleWallpapers
        emit(sample)
    }

    override fun setWallpaper(id: String): Flow<Unit> = flow {
        // Only ids "1" to "12" match; any other id throws NoSuchElementException when the flow is
        // collected, before anything is saved.
        val wallpaper = sampleWallpapers.first { it.getId() == id }
        localSource.saveWallpaper(wallpaper)
        // Saving comes before the state update, so an exception from saveWallpaper leaves the
        // selection unchanged.
        selectedState.value = wallpaper
        emit(Unit)
    }

    override fun getCurrentWallpaper(): Flow<WallpaperInfo?> {
        return selectedState
    }

    override fun getWallpaperById(id: String): Flow<WallpaperInfo?> = flow {
        // Uses first, not firstOrNull, so an unknown id throws NoSuchElementException instead of
        // emitting null.
        val wallpaper = sampleWallpapers.first { it.getId() == id }
        emit(wallpaper)
    }

    companion object {
        /**
         * The list is built once, on first access, and shared by every instance because it lives
         * in the companion object; lazy's default mode synchronizes that first build.
         */
        private val sampleWallpapersLazy = lazy { createSampleWallpapers() }
        val sampleWallpapers: List<WallpaperInfo>
            get() = sampleWallpapersLazy.value

        /**
         * Built-in sample wallpaper data.
         */
        private fun createSampleWallpapers(): List<WallpaperInfo> {
            // Ids are the strings "1" to "12" in list order, and categories run in blocks: five
            // FUTURISTIC, then four SHOWROOM, then three NATURE.
            return listOf(
                WallpaperInfo(
                    id = "1",
                    imageUrl = "https://picsum.photos/375/812/?blur=2&random=1",
                    category = "FUTURISTIC"
                ),
                WallpaperInfo(
                    id = "2",
                    imageUrl = "https://picsum.photos/375/812/?blur=2&random=2",
                    category = "FUTURISTIC"
                ),
                WallpaperInfo(
                    id = "3",
                    imageUrl = "https://picsum.photos/375/812/?blur=2&random=3",
                    category = "FUTURISTIC"
                ),
                WallpaperInfo(
                    id = "4",
                    imageUrl = "https://picsum.photos/375/812/?blur=2&random=4",
                    category = "FUTURISTIC"
                ),
                WallpaperInfo(
                    id = "5",
                    imageUrl = "https://picsum.photos/375/812/?blur=2&random=5",
                    category = "FUTURISTIC"
                ),
                WallpaperInfo(
                    id = "6",
                    imageUrl = "https://picsum.photos/375/812/?blur=2&random=6",
                    category = "SHOWROOM"
                ),
                WallpaperInfo(
                    id = "7",
                    imageUrl = "https://picsum.photos/375/812/?blur=2&random=7",
                    category = "SHOWROOM"
                ),
                WallpaperInfo(
                    id = "8",
                    imageUrl = "https://picsum.photos/375/812/?blur=2&random=8",
                    category = "SHOWROOM"
                ),
                WallpaperInfo(
                    id = "9",
                    imageUrl = "https://picsum.photos/375/812/?blur=2&random=9",
                    category = "SHOWROOM"
                ),
                WallpaperInfo(
                    id = "10",
                    imageUrl = "https://picsum.photos/375/812/?blur=2&random=10",
                    category = "NATURE"
                ),
                WallpaperInfo(
                    id = "11",
                    imageUrl = "https://picsum.photos/375/812/?blur=2&random=11",
                    category = "NATURE"
                ),
                WallpaperInfo(
                    id = "12",
                    imageUrl = "https://picsum.photos/375/812/?blur=2&random=12",
                    category = "NATURE"
                )
            )
        }
    }
}
