/*
 * Shows the user's favourite places in a list and lets them open, rename, add or delete entries.
 * The view model's favoriteItems LiveData feeds the adapter, and row clicks and menu actions go
 * back to the view model. The view model answers with one-shot events: an add-type event opens the
 * location picker, whose result is passed back with the remembered type; an edit-item event opens
 * the place; failure and success events show snackbars. Deleting a row at position 4 or later is
 * deferred: the row is hidden, an undo snackbar appears, and the real delete is sent after two
 * seconds unless undone. The fields deletePending, deleteJob and pendingDeletePosition hold the
 * state of that deferred delete.
 */
package com.selnozo.companion.map.search.favmore

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.FragmentFavMoreBinding
import com.selnozo.companion.map.model.FavoriteItem
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.RecentSearch
import com.selnozo.companion.map.picklocation.PickLocationPayload
import com.selnozo.companion.map.picklocation.RequestPickLocation
import com.selnozo.companion.map.picklocation.ResultPickLocation
import com.selnozo.companion.map.search.ResponseSearchPayload
import com.selnozo.companion.map.search.SearchLocationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class FavMoreFragment :
    Hilt_FavMoreFragment<FragmentFavMoreBinding>(
        FragmentFavMoreBinding::inflate,
    ) {
    fun showsToolbar(): Boolean = true

    override fun createToolbarConfiguration() =
        ToolbarConfiguration
            .Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA50403_favorite)
            .build()

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment and not
     * just its view.
     */
    private val viewModelLazy: FavMoreViewModel by viewModels()

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * Set in startPickLocation just before the picker opens, then read and cleared in
     * onPickLocationResult, which ties the picked place to the type that was asked for.
     */
    private var pendingFavoriteType: FavoriteType? = null

    /**
     * True from the moment a row is hidden until the delete is sent or undone; onDestroyView and
     * handleDeleteFavorite check it.
     */
    private var deletePending = false
    private var deleteJob: Job? = null
    private var pendingDeletePosition: Int? = null

    /**
     * Registered in a property initializer, because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val pickLocationLauncher =
        registerForActivityResult(RequestPickLocation()) { result ->
            onPickLocationResult(result)
        }

    override fun provideViewModel(): BaseViewModel = viewModelLazy

    /**
     * Casts whatever adapter the list holds, so it only works after setupRecyclerView has set a
     * FavoritePlaceAdapter.
     */
    private val placeAdapter: FavoritePlaceAdapter
        get() = binding.rvPlaces.adapter as FavoritePlaceAdapter

    /**
     * A missing bundle or missing key both give false.
     */
    private val isFromPickLocation: Boolean get() = arguments?.getBoolean("fromPickLocation") ?: false

    /**
     * From API 33 the typed getParcelable overload is used; older versions fall back to the
     * deprecated untyped call.
     */
    private fun getSearchLocationArgument(): MapLocation? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("favMoreSearchAtLocation", MapLocation::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("favMoreSearchAtLocation")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment, not the view lifecycle, as owner, so the events are
        // handled even while the view is being rebuilt.
        viewModelLazy.addFavoriteType.observeNonNullOnce(this) { favoriteType ->
            onFavoriteTypeSelected(favoriteType)
        }
        viewModelLazy.editFavoriteItem.observeNonNullOnce(this) { favoriteItem ->
            onFavoriteItemClicked(favoriteItem)
        }
        viewModelLazy.updateFailure.observeNonNullOnce(this) { favoriteType ->
            onEditError(favoriteType)
        }
        viewModelLazy.deleteFailure.observeNonNullOnce(this) { favoriteType ->
            onRemoveError(favoriteType)
        }
        viewModelLazy.deleteSuccess.observeNonNullOnce(this) { favoriteType ->
            onRemoveSuccess(favoriteType)
        }
    }

    override fun onDestroyView() {
        val p = pendingDeletePosition
        // A delete still waiting for its timer when the view goes away is sent here at once, so it
        // is not lost; the flag is cleared so it is not sent twice.
        if (deletePending && p != null) {
            // 559 is the delete action
            viewModelLazy.onItemMenuAction(p, 559)
            deletePending = false
        }
        super.onDestroyView()
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setupRecyclerView()
        observeFavorites()
        observeNameEvents()
    }

    private fun setupRecyclerView() {
        binding.rvPlaces.apply {
            // With animations off, the whole-list resubmissions and notifyDataSetChanged calls
            // below redraw the list without item animations.
            itemAnimator = null
            adapter =
                FavoritePlaceAdapter(
                    onClickItemListener = { position -> onDeleteClicked(position) },
                    onClickMenuItemListener = { position, actionId -> onItemAction(position, actionId) },
                )
        }
    }

    private fun onDeleteClicked(position: Int) {
        // Despite its name, this only forwards a plain row click to the view model's
        // onItemClicked; nothing is deleted here.
        viewModelLazy.onItemClicked(position)
    }

    private fun onItemAction(
        position: Int,
        actionId: Int,
    ) {
        // Rows 0 to 3 send every action straight to the view model; from row 4 on, only action 559
        // takes the deferred path. For example, position 2 with 559 deletes at once, while
        // position 5 with 559 waits for the undo time.
        if (position < 4) {
            viewModelLazy.onItemMenuAction(position, actionId)
        } else {
            // 559 is the delete action
            if (actionId == 559) {
                handleDeleteFavorite(position, actionId)
            } else {
                viewModelLazy.onItemMenuAction(position, actionId)
            }
        }
    }

    private fun handleDeleteFavorite(
        position: Int,
        actionId: Int,
    ) {
        // The position is stored before the early return. A second delete during the undo time
        // therefore only changes the position that onDestroyView would send; it does not hide that
        // row or start another timer.
        pendingDeletePosition = position
        if (deletePending) return
        deletePending = true
        // A copy of the view model's list, or an empty list if it has no value yet; the view
        // model's own list is left untouched.
        val originalItems =
            viewModelLazy.favoriteItems.value?.toMutableList() ?: mutableListOf()
        // Drops only the chosen index, so with six items and position 4 the list shows indices 0
        // to 3 and 5.
        placeAdapter.submitList(originalItems.filterIndexed { index, _ -> index != position })
        placeAdapter.notifyDataSetChanged()
        showFragmentSnackBar(
            message = getString(R.string.CA50403_location_removed_successfully),
            actionText = getString(R.string.CA50403_undo),
            type = SnackbarType.Success,
            onActionButtonClicked = { restoreFavorites() },
        )
        // The item is hidden at once; the real delete waits until the undo time is over.
        deleteJob =
            flowOf(true)
                .onEach { delay(2_000) }
                .onEach {
                    // Cleared before the delete is sent, so onDestroyView will not send the same
                    // delete again.
                    deletePending = false
                    viewModelLazy.onItemMenuAction(position, actionId)
                }.launchIn(androidViewLifecycleScope)
    }

    private fun restoreFavorites() {
        // The view model's list still has the hidden row, because no delete was sent, so
        // resubmitting it brings the row back.
        val items = viewModelLazy.favoriteItems.value ?: ArrayList()
        placeAdapter.submitList(items)
        placeAdapter.notifyDataSetChanged()
        // Cancelling the timer stops the pending delete; clearing the flag lets a new deferred
        // delete start.
        deleteJob?.cancel()
        deleteJob = null
        deletePending = false
    }

    private fun onPickLocationResult(result: ResultPickLocation?) {
        // The result may be null, and the type may be null too; both are passed on and the view
        // model decides what to do with them.
        viewModelLazy.updateFavoritePlace(result, pendingFavoriteType)
        pendingFavoriteType = null
    }

    private fun observeFavorites() {
        viewModelLazy.favoriteItems
            .asFlow()
            .onEach { items ->
                placeAdapter.submitList(items)
                // refreshEdgeItems runs 100 ms after each submission, giving the adapter time to
                // apply the new list first.
                binding.rvPlaces.postDelayed({
                    placeAdapter.refreshEdgeItems()
                }, 100)
            }.launchIn(androidViewLifecycleScope)
    }

    private fun observeNameEvents() {
        // Each event opens the name dialog pre-filled with the place's current nickname, or with
        // null when the item has no place. The name entered is sent back together with the same
        // event item.
        viewModelLazy.menuActionFlow
            .onEach { event ->
                val singleItem = event
                val item = singleItem.place
                AddANameDialogFragment.show(
                    childFragmentManager,
                    item?.nickname,
                ) { name ->
                    viewModelLazy.renameFavorite(singleItem, name)
                }
            }.launchIn(androidViewLifecycleScope)
    }

    private fun onFavoriteTypeSelected(favoriteType: FavoriteType) {
        startPickLocation(favoriteType)
    }

    private fun startPickLocation(favoriteType: FavoriteType) {
        pendingFavoriteType = favoriteType
        // The location passed in the fragment arguments is used first; otherwise the default
        // location for the build's market.
        val baseLocation =
            getSearchLocationArgument()
                ?: MapLocaleHelper.getLocationForMarket(buildConfigManager.getMarket())
        pickLocationLauncher.launch(
            PickLocationPayload.create(
                center = baseLocation,
                showFavoriteView = false,
            ),
        )
    }

    private fun onFavoriteItemClicked(item: FavoriteItem.Item?) {
        // Does nothing when the item or its place is null.
        val favPlace = item?.place ?: return
        // When opened from the pick-location flow, the place's id, address and coordinates go to
        // the submit-location screen; otherwise the place is opened as a search result.
        if (isFromPickLocation) {
            val location =
                MapLocation(
                    id = favPlace.id,
                    address = favPlace.address,
                    latitude = favPlace.lat,
                    longitude = favPlace.lng,
                )
            findNavController().navigate(FavMoreFragmentDirections.actionFavMoreToSubmitLocation(location))
        } else {
            openSearchResult(favPlace)
        }
    }

    private fun onEditError(favoriteType: FavoriteType) {
        showEditError(favoriteType)
    }

    private fun onRemoveError(favoriteType: FavoriteType) {
        showRemoveError(favoriteType)
    }

    private fun onRemoveSuccess(favoriteType: FavoriteType) {
        showRemoveSuccess(favoriteType)
    }

    private fun openSearchResult(favPlace: FavoritePlace) {
        val place = favPlace.toSelnoZoServicePlace()
        // The place is saved as a recent search before the result is handed on.
        viewModelLazy.saveRecentSearch(
            RecentSearch(
                title = favPlace.title,
                hereId = favPlace.hereId,
                address = favPlace.address,
                userId = favPlace.userId,
                selnoZoServicePlace = place,
            ),
        )
        val payload = ResponseSearchPayload.fromFavoritePlace(favPlace)
        (activity as? SearchLocationActivity)?.onLocationSelected(payload)
    }

    private fun showEditError(favoriteType: FavoriteType) {
        // Only Home and Work get an error snackbar; Other shows nothing.
        when (favoriteType) {
            FavoriteType.Home ->
                showFragmentSnackBarRes(
                    this,
                    R.string.CA50403_error_edit_home,
                    SnackbarType.Failed,
                )
            FavoriteType.Work ->
                showFragmentSnackBarRes(
                    this,
                    R.string.CA50403_error_edit_work,
                    SnackbarType.Failed,
                )
            FavoriteType.Other -> Unit
        }
    }

    private fun showRemoveError(favoriteType: FavoriteType) {
        // As with edits, only Home and Work failures show a snackbar.
        when (favoriteType) {
            FavoriteType.Home ->
                showFragmentSnackBarRes(
                    this,
                    R.string.CA50403_error_remove_home,
                    SnackbarType.Failed,
                )
            FavoriteType.Work ->
                showFragmentSnackBarRes(
                    this,
                    R.string.CA50403_error_remove_work,
                    SnackbarType.Failed,
                )
            FavoriteType.Other -> Unit
        }
    }

    private fun showRemoveSuccess(favoriteType: FavoriteType) {
        // Success snackbars also appear only for Home and Work; removing an Other place shows
        // nothing here.
        when (favoriteType) {
            FavoriteType.Home ->
                showFragmentSnackBarRes(
                    this,
                    R.string.CA50403_success_remove_home,
                    SnackbarType.Success,
                )
            FavoriteType.Work ->
                showFragmentSnackBarRes(
                    this,
                    R.string.CA50403_success_remove_work,
                    SnackbarType.Success,
                )
            FavoriteType.Other -> Unit
        }
    }
}
