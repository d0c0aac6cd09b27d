/*
 * Turns the favourite-places stream from the manager into a flat list of header, item and empty
 * rows, and turns clicks and menu actions on those rows into LiveData events or a shared-flow
 * emission. Inserts, deletes and renames go through the manager and never touch the row list
 * directly; the list changes only when favoritesRelay emits again. Every Rx subscription is added
 * to the disposables from BaseViewModel. Positions from the UI index into the last posted list, so
 * they must follow the row order built in buildFavoriteItems.
 */
package com.selnozo.companion.map.search.favmore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.map.R
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.map.manager.IRecentLocationSearchManager
import com.selnozo.companion.map.model.FavoriteItem
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.RecentSearch
import com.selnozo.companion.map.picklocation.ResultPickLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FavMoreViewModel @Inject constructor(
    private val favoritePlaceManager: IFavoritePlaceManager,
    private val recentLocationSearchManager: IRecentLocationSearchManager
) : BaseViewModel() {

    /**
     * Ordered rows; the positions given to onItemClicked and onItemMenuAction index into this
     * list.
     */
    private val _favoriteItems = MutableLiveData<List<FavoriteItem>>()
    val favoriteItems: LiveData<List<FavoriteItem>> = _favoriteItems

    private val _addFavoriteType = MutableLiveData<FavoriteType>()
    val addFavoriteType: LiveData<FavoriteType> = _addFavoriteType

    private val _editFavoriteItem = MutableLiveData<FavoriteItem.Item>()
    val editFavoriteItem: LiveData<FavoriteItem.Item> = _editFavoriteItem

    private val _updateFailure = MutableLiveData<FavoriteType>()
    val updateFailure: LiveData<FavoriteType> = _updateFailure

    private val _deleteFailure = MutableLiveData<FavoriteType>()
    val deleteFailure: LiveData<FavoriteType> = _deleteFailure

    private val _deleteSuccess = MutableLiveData<FavoriteType>()
    val deleteSuccess: LiveData<FavoriteType> = _deleteSuccess

    /**
     * Created with no replay, so an item emitted while nothing collects is dropped.
     */
    private val _menuActionFlow = MutableSharedFlow<FavoriteItem.Item>()
    val menuActionFlow: SharedFlow<FavoriteItem.Item> = _menuActionFlow

    init {
        observeFavoritePlaces()
    }

    /**
     * Each emitted list of places rebuilds every row; an error is only logged.
     */
    private fun observeFavoritePlaces() {
        favoritePlaceManager.favoritesRelay
            .subscribeOnIo()
            .subscribe({
                buildFavoriteItems(it)
            }, {
                Timber.d(it)
            })
            .addTo(disposables)
    }

    private fun deleteFavorite(favoriteItem: FavoriteItem.Item) {
        // Deleting an Other place runs quietly, with no loading dialog and no result event. Home
        // and Work show a progress dialog, clear it in doFinally, and report the outcome through
        // _deleteSuccess or _deleteFailure.
        if (favoriteItem.type == FavoriteType.Other) {
            favoritePlaceManager.deleteFavoritePlace(favoriteItem.place?.id)
                .subscribeOnIo()
                .subscribe({}, {
                    Timber.d(it)
                })
                .addTo(disposables)
        } else {
            favoritePlaceManager.deleteFavoritePlace(favoriteItem.place?.id)
                .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
                .doFinally { resetState() }
                .subscribeOnIo()
                .subscribe({
                    _deleteSuccess.postValue(favoriteItem.type)
                }, {
                    Timber.d(it)
                    _deleteFailure.postValue(favoriteItem.type)
                })
                .addTo(disposables)
        }
    }

    fun renameFavorite(favoriteItem: FavoriteItem, name: String) {
        if (favoriteItem is FavoriteItem.Item) {
            val favoritePlace = favoriteItem.place ?: return
            // The name is trimmed, and a blank one falls back to the place title: "  Gym " saves
            // "Gym", while "   " saves the title. If the title is also null, nothing is updated.
            val nickName = name.trim().takeIf { it.isNotEmpty() } ?: favoritePlace.title ?: return
            // Only completion matters here; the value the update returns is dropped by
            // ignoreElement.
            trackCompletable(favoritePlaceManager.updateNickname(favoritePlace.id, nickName).ignoreElement())
        }
    }

    /**
     * Out-of-range positions, headers and the Empty row are ignored.
     */
    fun onItemClicked(position: Int) {
        val favoriteItem = _favoriteItems.value?.getOrNull(position) ?: return
        if (favoriteItem !is FavoriteItem.Item) return
        // An empty slot (place is null) starts the add flow for its type. A filled slot posts the
        // item for editing instead.
        favoriteItem.takeIf { it.place == null }
            ?.let {
                _addFavoriteType.value = it.type
            } ?: kotlin.run {
            _editFavoriteItem.value = favoriteItem
        }
    }

    fun onItemMenuAction(position: Int, action: Int) {
        val favoriteItem = _favoriteItems.value?.getOrNull(position) ?: return
        if (favoriteItem !is FavoriteItem.Item) return
        // Any other action code does nothing. 785 starts the add flow for the row's type even if
        // the slot is filled, 559 deletes the row's place, and 786 emits the item on
        // menuActionFlow.
        when (action) {
            785 -> _addFavoriteType.value = favoriteItem.type
            559 -> deleteFavorite(favoriteItem)
            786 ->
                viewModelScope.launch {
                    _menuActionFlow.emit(favoriteItem)
                }
        }
    }

    fun saveRecentSearch(recentSearch: RecentSearch) {
        recentLocationSearchManager.saveRecentSearch(recentSearch)
    }

    fun updateFavoritePlace(pickLocation: ResultPickLocation?, favoriteType: FavoriteType?) {
        // Does nothing unless both a favourite type and a picked location are present.
        if (favoriteType == null) return
        val mapLocation = pickLocation?.mapLocation ?: return
        favoritePlaceManager.insertFavoritePlace(
            address = mapLocation.address,
            title = mapLocation.title,
            latitude = mapLocation.latitude,
            longitude = mapLocation.longitude,
            hereId = mapLocation.id,
            selnozoId = mapLocation.selnozoId,
            placeCategory = mapLocation.category,
            favoriteType = favoriteType
        )
            .subscribeOnIo()
            .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
            .doFinally { resetState() }
            .subscribe({
                Timber.i("Insert favorite place successfully")
            }, {
                Timber.d(it)
                _updateFailure.postValue(favoriteType)
            })
            .addTo(disposables)
    }

    /**
     * Home and Work keep the last place of their type if more than one arrives. For input [Work A,
     * Other B, Home C, Other D] the rows are Header, Home(C), Work(A), Header, Other(B), Other(D),
     * so Home is always at position 1 and Work at 2, with a null place when unset.
     */
    private fun buildFavoriteItems(favoritePlaces: List<FavoritePlace>) {
        var homeFavoritePlace: FavoritePlace? = null
        var workFavoritePlace: FavoritePlace? = null
        val otherFavoritePlaces = mutableListOf<FavoritePlace>()
        favoritePlaces.forEach {
            when (it.favoriteType) {
                FavoriteType.Home -> homeFavoritePlace = it
                FavoriteType.Work -> workFavoritePlace = it
                FavoriteType.Other -> otherFavoritePlaces.add(it)
            }
        }

        val items = mutableListOf<FavoriteItem>()
        items.add(FavoriteItem.Header(R.string.CA50403_saved_places))
        items.add(
            FavoriteItem.Item(
                type = FavoriteType.Home,
                place = homeFavoritePlace
            )
        )
        items.add(
            FavoriteItem.Item(
                type = FavoriteType.Work,
                place = workFavoritePlace
            )
        )
        items.add(FavoriteItem.Header(R.string.CA50403_favorite))
        if (otherFavoritePlaces.isNotEmpty()) {
            items.addAll(otherFavoritePlaces.map {
                FavoriteItem.Item(
                    type = FavoriteType.Other,
                    place = it
                )
            })
        } else {
            // A single Empty row stands in when there are no Other places.
            items.add(FavoriteItem.Empty)
        }
        // postValue is used because this runs on the subscription's IO thread.
        _favoriteItems.postValue(items)
    }
}
