/*
 * Keeps an in-memory list of the user's favorite places in step with the repository and publishes
 * changes through three relays. Each successful insert, rename or delete also edits the list held
 * by favoritesRelay and emits it again. fetchFavorites and invalidateData reload the whole list,
 * while savedPlaceRelay and removedIdRelay announce single inserts and deletions. The find methods
 * read only the cached list, so they return null until a list has been pushed.
 */
package com.selnozo.companion.map.manager

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.map.api.request.FavoritePlaceRequest
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.map.repository.FavoritePlaceRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoritePlaceManager @Inject constructor(private val repository: FavoritePlaceRepository) :
    IFavoritePlaceManager {

    /**
     * Edits change the held ArrayList in place and then accept that same instance again.
     */
    override val favoritesRelay = BehaviorRelay.create<ArrayList<FavoritePlace>>()

    override val savedPlaceRelay = PublishRelay.create<FavoritePlace>()

    override val removedIdRelay: PublishRelay<String> = PublishRelay.create()

    override fun deleteFavoritePlace(favoriteId: String?): Completable {
        // The cache changes only after the server deletion completes, so a failed deletion leaves
        // it as it was.
        return repository.deleteFavoritePlace(favoriteId).doOnComplete {
            removeFavoriteLocally(favoriteId, this@FavoritePlaceManager)
        }
    }

    override fun clearFavorites() {
        favoritesRelay.accept(arrayListOf())
    }

    override fun updateNickname(favoriteId: String, nickname: String): Single<FavoritePlace> {
        // Replaces the cached entry with the matching id by the place returned from the server. If
        // the id is not cached, nothing is emitted.
        return repository.addAName(favoriteId, nickname).doOnSuccess {
            val current = favoritesRelay.value ?: arrayListOf()
            val favoriteIndex = current.indexOfFirst { favoriteId == it.id }
            if (favoriteIndex != -1) {
                current[favoriteIndex] = it
                favoritesRelay.accept(current)
            }
        }
    }

    override fun insertFavoritePlace(
        hereId: String?,
        selnozoId: String?,
        title: String?,
        address: String?,
        latitude: Double?,
        longitude: Double?,
        placeCategory: MapLocationCategory?,
        favoriteType: FavoriteType,
        chargingPostIds: List<String>?
    ): Single<FavoritePlace> {
        // GL_EV_CHARGING_STATION is sent as EV_CHARGING_STATION, any other category as its enum
        // name, and a null category as null.
        val category =
            if (placeCategory == MapLocationCategory.GL_EV_CHARGING_STATION) "EV_CHARGING_STATION"
            else placeCategory?.name
        return repository.insertFavoritePlace(
            FavoritePlaceRequest(
                hereId = hereId,
                selnozoId = selnozoId,
                title = title,
                address = address,
                lat = latitude,
                lng = longitude,
                favoriteType = favoriteType.value,
                placeCategory = category,
                chargingPostIds = chargingPostIds
            )
        ).doOnSuccess {
            // Emitted before favoritesRelay is updated, so its subscribers run while the cached
            // list does not yet hold the new place.
            savedPlaceRelay.accept(it)

            val currentFavorites = favoritesRelay.value ?: arrayListOf()

            // A saved Home or Work replaces the first cached entry of the same type in place, or
            // goes to the front if there is none. An Other place always goes to the front.
            when (it.favoriteType) {
                is FavoriteType.Home, is FavoriteType.Work -> {
                    val index =
                        currentFavorites.indexOfFirst { currentItem -> currentItem.favoriteType == it.favoriteType }
                    if (index != -1) {
                        currentFavorites[index] = it
                    } else {
                        currentFavorites.add(0, it)
                    }
                }

                is FavoriteType.Other -> {
                    currentFavorites.add(0, it)
                }
            }?.let { }

            favoritesRelay.accept(currentFavorites)
        }
    }

    /**
     * Matches hereId against the location's id, or matches selnozoId. A null id on the cached
     * place never matches.
     */
    override fun findFavoriteByLocation(mLocation: MapLocation): FavoritePlace? {
        return favoritesRelay.value?.find { location ->
            location.hereId?.let { it == mLocation.id } == true ||
                    location.selnozoId?.let { it == mLocation.selnozoId } == true
        }
    }

    override fun invalidateData() {
        // Errors are only logged, and the cached list stays as it was. The subscription is not
        // kept.
        fetchFavorites().subscribe({ favoritesRelay.accept(it) }, { Timber.d(it) })
    }

    override fun fetchFavorites(): Single<ArrayList<FavoritePlace>> {
        // Requests up to 10000 places sorted "desc" and drops places with neither hereId nor
        // selnozoId. On error it resubscribes up to 3 more times before failing.
        return repository.getFavoritePlace(0, 10000, "desc")
            .map { it.filterValidPlaces() }
            .retry(3)
            .subscribeOnIo()
    }

    override fun findFavoriteByType(favoriteType: FavoriteType): FavoritePlace? {
        return favoritesRelay.value?.find { it.favoriteType == favoriteType }
    }

    /**
     * Keeps places with at least one identifier, so findFavoriteByLocation has something to match
     * on.
     */
    private fun List<FavoritePlace>.filterValidPlaces() =
        this.filter { it.hereId != null || it.selnozoId != null }.toArrayList()

    companion object {
        // removedIdRelay fires for any non-null id, even one that is not cached. Only the first
        // cached entry with that id is removed, and the return leaves the function at once, so the
        // loop never reads past the shortened list.
        private fun removeFavoriteLocally(favoriteId: String?, manager: FavoritePlaceManager) {
            favoriteId?.let {
                manager.removedIdRelay.accept(it)
                val current = manager.favoritesRelay.value ?: arrayListOf()
                (current.indices).forEach { index ->
                    if (current[index].id == it) {
                        current.removeAt(index)
                        manager.favoritesRelay.accept(current)
                        return
                    }
                }
            }
        }
    }
}
