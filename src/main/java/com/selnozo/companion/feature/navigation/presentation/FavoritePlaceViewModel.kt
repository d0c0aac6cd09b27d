/*
 * Keeps a list of map places in step with the user's favorites and toggles a place's favorite
 * state. At construction the view model subscribes to three streams from the favorite manager: the
 * full favorites list, single saved places and removed ids. The full list is read once, and then
 * that subscription is cleared. Each stream sets the favoritePlace field on entries of the list
 * given to setPlaces. Changed indexes go out through updatedPositions. An empty array is posted
 * after a whole-list update or when no observer is active. selectPlace deletes or inserts
 * depending on the place's current state and shows a progress dialog while the call runs.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.managers.ExecutorManager
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class FavoritePlaceViewModel @Inject constructor(
    private val favoritePlaceManager: IFavoritePlaceManager,
) : BaseViewModel() {

    /**
     * Holds only the favorites-list subscription, so it can be cleared on the first emission
     * without touching the subscriptions kept in disposables.
     */
    private val favoritePlaceDisposable = CompositeDisposable()

    private val mutablePositions: MutableLiveData<Array<Int>> = MutableLiveData()
    val updatedPositions = mutablePositions as LiveData<Array<Int>>

    private val mutableFavorite: MutableLiveData<FavoritePlace> = MutableLiveData()
    val favoriteChanges = mutableFavorite as LiveData<FavoritePlace>

    private val mutableRemovedId: MutableLiveData<String> = MutableLiveData()
    val removedIds = mutableRemovedId as LiveData<String>

    /**
     * Filled by setPlaces, and its order defines the indexes posted through updatedPositions. It
     * starts empty, so a favorites emission that arrives before any places are set updates
     * nothing.
     */
    private val currentPlaces = arrayListOf<MapLocation>()

    init {
        observeFavoritePlaces()
    }

    /**
     * Changes the given MapLocation objects in place. A place with no match gets null, which
     * clears any favorite it had before.
     */
    private fun updateFavorites(places: List<MapLocation>, favorites: List<FavoritePlace>?) {
        places.forEach { place ->
            place.favoritePlace = findMatchingFavorite(favorites, place)
        }
        // Posts an empty array rather than specific indexes, since any place may have changed.
        mutablePositions.value = arrayOf()
    }

    private fun findMatchingFavorite(
        favorites: List<FavoritePlace>?,
        place: MapLocation,
    ): FavoritePlace? {
        // When several favorites match, the first one wins. A null favorites list gives null for
        // every place. The null checks stop a place with a null id from matching a favorite whose
        // hereId is also null.
        return favorites?.firstOrNull { favorite ->
            (favorite.hereId != null && favorite.hereId == place.id) ||
                (favorite.selnozoId != null && favorite.selnozoId == place.selnozoId)
        }
    }

    private fun observeFavoritePlaces() {
        favoritePlaceManager
            .favoritesRelay
            .subscribeOnIo()
            .observeOnMain()
            .subscribe({ favorites ->
                updateFavorites(currentPlaces, favorites)
                // only the first emission of the favorites list is used
                favoritePlaceDisposable.clear()
            }, { throwable ->
                Timber.d(throwable)
            }).addTo(favoritePlaceDisposable)

        favoritePlaceManager
            .savedPlaceRelay
            .observeOnMain()
            .subscribe({ favorites ->
                mutableFavorite.value = favorites
                // Matches on hereId only, while findMatchingFavorite also accepts a selnozoId
                // match. Only the first matching place is updated.
                val findIndex = currentPlaces.indexOfFirst { it.id == favorites.hereId }
                // If no place has that hereId, the saved favorite is still emitted through
                // favoriteChanges but no position is posted.
                if (findIndex != -1) {
                    currentPlaces[findIndex].favoritePlace = favorites
                    postPositions(mutablePositions, arrayOf(findIndex))
                }
            }, { throwable ->
                Timber.d(throwable)
            }).addTo(disposables)

        favoritePlaceManager
            .removedIdRelay
            .observeOnMain()
            .subscribe({
                mutableRemovedId.value = it
                // Matches on the favorite's own id, so only places already linked to that favorite
                // are found.
                val findIndex = currentPlaces.indexOfFirst { search -> search.favoritePlace?.id == it }
                if (findIndex != -1) {
                    currentPlaces[findIndex].favoritePlace = null
                    postPositions(mutablePositions, arrayOf(findIndex))
                }
            }, { throwable ->
                Timber.d(throwable)
            }).addTo(disposables)
    }

    fun selectPlaceAt(at: Int) {
        // Indexes that are negative or past the end are ignored without error.
        if (at >= 0 && at < currentPlaces.size) {
            selectPlace(currentPlaces[at])
        }
    }

    fun selectPlace(place: MapLocation?) {
        if (place == null) return
        if (place.isFavorite) {
            deleteFavorite(place)
        } else {
            insertFavorite(place)
        }
    }

    /**
     * A place whose favoritePlace is null passes a null id to the manager.
     */
    private fun deleteFavorite(place: MapLocation) {
        favoritePlaceManager
            .deleteFavoritePlace(place.favoritePlace?.id)
            .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
            .doOnComplete { resetState() }
            .subscribeOn(ExecutorManager.scheduler)
            .subscribe({
                Timber.i("Delete favorite successfully ${place.title}")
            }, ::handleError)
            .addTo(disposables)
    }

    /**
     * The charging station id is sent as a one-item list, or as an empty list when the place has
     * no station.
     */
    private fun insertFavorite(place: MapLocation) {
        favoritePlaceManager
            .insertFavoritePlace(
                place.id,
                place.selnozoId,
                place.title,
                place.address,
                place.latitude,
                place.longitude,
                place.category,
                FavoriteType.Other,
                chargingPostIds = listOfNotNull(place.chargingStation?.stationId),
            )
            .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
            .doOnSuccess { resetState() }
            .doOnDispose { resetState() }
            .subscribeOn(ExecutorManager.scheduler)
            .subscribe({
                Timber.i("Insert favorite successfully ${place.title}")
            }, ::handleError)
            .addTo(disposables)
    }

    private fun postPositions(from: MutableLiveData<Array<Int>>, value: Array<Int>) {
        // Posts the changed indexes only while something is observing. Otherwise it stores an
        // empty array, so a later observer receives that instead of indexes from an earlier
        // change.
        if (from.hasActiveObservers()) {
            from.value = value
        } else {
            from.value = arrayOf()
        }
    }

    /**
     * Only replaces the list and does not match favorites. refreshFavorites is the method that
     * applies the manager's last favorites to a list.
     */
    fun setPlaces(places: List<MapLocation>) {
        currentPlaces.clear()
        currentPlaces.addAll(places)
    }

    fun refreshFavorites(places: List<MapLocation>) {
        // Reads the relay's current value without waiting. If it is null, every place in the given
        // list has its favorite cleared.
        updateFavorites(places, favoritePlaceManager.favoritesRelay.value)
    }

    override fun onCleared() {
        // The favorites-list subscription lives outside disposables, so it is cleared here before
        // the base class handles the rest.
        favoritePlaceDisposable.clear()
        super.onCleared()
    }
}
