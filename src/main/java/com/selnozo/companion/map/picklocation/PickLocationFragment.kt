/*
 * Lets the user choose a location for PickLocationActivity by typed or voice search, a recent
 * search, a Home or Work favorite, or a separate map picker. Setup runs in order: views and
 * adapters first, then the LiveData observers that fill them, then the activity payload, which
 * seeds the view model's current location, the query text, the favorites row and the
 * enriched-address flag. Query text flows to the view model, whose searchResults, w3wResults and
 * recentSearches feed the two lists. Every chosen location ends in returnLocation, which opens the
 * submit screen only while the activity still supplies a payload.
 */
package com.selnozo.companion.map.picklocation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.here.sdk.search.Suggestion
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNullable
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setRemoveFocusOnTouch
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.map.R
import com.selnozo.companion.map.adapter.ItemSearchAction
import com.selnozo.companion.map.adapter.SuggestionAdapter
import com.selnozo.companion.map.databinding.FragmentPickLocationBinding
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.search.recentsearch.RecentSearchAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import kotlin.math.roundToInt

@AndroidEntryPoint
class PickLocationFragment :
    Hilt_PickLocationFragment<FragmentPickLocationBinding>(FragmentPickLocationBinding::inflate) {

    private val viewModel: PickLocationViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Both adapter getters cast whatever adapter setupUI installed, so they hold only after
     * setupUI has run.
     */
    private val recentSearchAdapter get() = viewBinding.rvRecentLocationSearch.adapter as RecentSearchAdapter
    private val suggestionAdapter get() = viewBinding.searchResultList.adapter as SuggestionAdapter

    private var pickLocationActivity: PickLocationActivity? = null

    /**
     * Written once at the end of applyPickLocationPayload and read only by returnLocation.
     */
    private var keepSelectionFlag: Boolean? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA70802_choose_your_location)
            .setHasRefreshLayout(false)
            .build()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pickLocationActivity = (context as? PickLocationActivity)
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Order matters: the observers and applyPickLocationPayload both reach suggestionAdapter,
        // whose getter casts the adapter that setupUI creates.
        setupUI()
        observeViewModel()
        applyPickLocationPayload()
    }

    override fun onVoiceSearchResult(result: String) {
        // Sets the text without submitting, then hands the same text to the view model and
        // refreshes which list is shown.
        viewBinding.searchView.setQuery(result, false)
        viewModel.onQueryChanged(result)
        updateSearchResultVisibility()
    }

    private fun setupUI() {
        view?.let { v ->
            v.setRemoveFocusOnTouch(viewBinding.btnChooseOnMap, viewBinding.searchView::removeFocus)
        }
        val binding = viewBinding

        setFitSystemWindow(binding.root, insetBottom = 0)

        // Setup RecyclerViews
        binding.searchResultList.apply {
            adapter =
                SuggestionAdapter(
                    onAct = ::onSuggestionSelected,
                    isShowDistance = true,
                )
            // roundToInt turns the fractional pixel height into a whole number; 1.5 becomes 2.
            val dividerHeight = DimensionUtils.dpToPx(0.5f).roundToInt()
            val cl = ContextCompat.getColor(context, R.color.white_op_40)
            val r = R.dimen.dimen16dp
            // The divider uses the same dimen16dp size for both of its last two arguments.
            this.addItemDecoration(
                InsetDividerDecoration(
                    dividerHeight,
                    cl,
                    1,
                    context.getDimensionPixels(r),
                    context.getDimensionPixels(r),
                ),
            )
            // Touches on the result list clear search focus, with btnChooseOnMap passed along, as
            // the root view and the recent list also do.
            setRemoveFocusOnTouch(binding.btnChooseOnMap, binding.searchView::removeFocus)
        }

        binding.rvRecentLocationSearch.apply {
            adapter =
                RecentSearchAdapter(
                    onClickItemListener = {
                        viewModel.onRecentItemSelected(position = it)
                    },
                )
            setRemoveFocusOnTouch(binding.btnChooseOnMap, binding.searchView::removeFocus)
        }

        binding.searchView.apply {
            setVoiceSearchResultLauncher(voiceSearchResultLauncher)
            setCurrentFragment(this@PickLocationFragment)
            setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String?): Boolean {
                        viewModel.onQueryChanged(newText.toString())
                        updateSearchResultVisibility()
                        // Returning true marks the change as handled by this listener.
                        return true
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        viewModel.submitQuery(query.toString())
                        updateSearchResultVisibility()
                        return true
                    }
                },
            )
            // Focus is requested 750 ms later on the view's own queue, not during view creation.
            postDelayed(
                {
                    setFocus()
                },
                750,
            )
        }

        // Click listeners
        binding.btnChooseOnMap.setDebouncedClickListener {
            findNavController().navigate(R.id.action_pick_location_fragment_to_fragment_pick_location_on_map)
        }

        binding.btnSearchHome.setDebouncedClickListener {
            selectFavoritePlace(FavoriteType.Home)
        }

        binding.searchWorkButton.setOnClickListener {
            selectFavoritePlace(FavoriteType.Work)
        }

        binding.searchMoreButton.setOnClickListener {
            navigateToFavMore()
        }
    }

    /**
     * isBlank treats a whitespace-only query as empty, so "  " still shows the recent searches and
     * hides the result card.
     */
    private fun updateSearchResultVisibility() {
        val binding = viewBinding
        if (binding.searchView.query.isBlank()) {
            binding.rvRecentLocationSearch.show()
            binding.cardView.gone()
        } else {
            binding.rvRecentLocationSearch.gone()
            binding.cardView.show()
        }
    }

    private fun observeViewModel() {
        // Only the second part of the pair is used; entries with a null place are dropped and each
        // remaining one fills the first slot of the adapter's pair.
        viewModel.searchResults.observeNullable(viewLifecycleOwner) { pair ->
            pair?.second?.let { items ->
                suggestionAdapter.submitList(
                    items.filter { it.place != null }
                        .map { it to null },
                )
            }
        }

        // These fill the second slot of the same adapter; each submitList replaces the list, so
        // whichever source emits last is what the user sees.
        viewModel.w3wResults.observeNullable(viewLifecycleOwner) { pair ->
            pair?.second?.let { items ->
                suggestionAdapter.submitList(items.map { null to it })
            }
        }

        viewModel.recentSearches.observe(viewLifecycleOwner) { items ->
            recentSearchAdapter.submitList(items)
        }

        // A null value is ignored, so only a real selection leaves the screen.
        viewModel.selectedLocation.observe(viewLifecycleOwner) { location ->
            location?.let {
                returnLocation(it)
            }
        }

        viewModel.queryText.observe(viewLifecycleOwner) { text ->
            text?.let {
                // Passing true submits the text, so the submit listener above also sends it to
                // submitQuery.
                viewBinding.searchView.setQuery(it, true)
            }
        }
    }

    private fun onSuggestionSelected(
        action: ItemSearchAction,
        suggestion: Suggestion?,
        mapLocation: MapLocation?,
    ) {
        // Only these two actions do anything; GET_TITLE_ITEM copies the title into the field
        // without submitting it.
        when (action) {
            ItemSearchAction.SELECT_PLACE -> viewModel.onSuggestionSelected(suggestion)
            ItemSearchAction.GET_TITLE_ITEM -> viewBinding.searchView.setQuery(suggestion?.title, false)
            else -> Unit
        }
    }

    private fun selectFavoritePlace(type: FavoriteType) {
        // With no saved favorite of this type the user is sent to the favorites screen; otherwise
        // the favorite's id, address, lat and lng become a MapLocation.
        val favorite = viewModel.getFavoritePlace(type)
        if (favorite == null) {
            navigateToFavMore()
        } else {
            returnLocation(
                MapLocation(
                    id = favorite.id,
                    address = favorite.address,
                    latitude = favorite.lat,
                    longitude = favorite.lng,
                ),
            )
        }
    }

    private fun navigateToFavMore() {
        // The favorites screen gets the view model's current location and a marker saying it was
        // opened from here.
        findNavController().navigate(
            R.id.fav_more_fragment,
            bundleOf(
                "favMoreSearchAtLocation" to viewModel.getCurrentLocation(),
                "fromPickLocation" to true,
            ),
        )
    }

    private fun returnLocation(location: MapLocation) {
        // The flag is null when there is no payload, so only an explicit true turns on the
        // enriched address check. This changes the passed object before it is returned.
        if (keepSelectionFlag == true) location.isCheckEnrichedDataAddressInfo = true
        // Without a payload nothing happens, so the location is neither returned nor used for
        // navigation.
        val payload = (activity as? PickLocationActivity)?.getPayload()
        if (payload != null) {
            findNavController().navigate(PickLocationFragmentDirections.actionToFragmentSubmitLocation(location))
        }
    }

    private fun applyPickLocationPayload() {
        val payload = (activity as? PickLocationActivity)?.getPayload()
        if (payload != null) {
            // Logs the payload when present and only warns when absent, so setup still continues
            // without one.
            Timber.d("MapDEBUG RESULT_PICK_LOCATION = `%s`", payload.toString())
            val currentLocation = payload.center
            viewModel.setCurrentLocation(currentLocation)
        } else Timber.w("MapDEBUG RESULT_PICK_LOCATION can't be null")

        payload?.let {
            // The favorites row follows showFavoriteView; with no payload its visibility is left
            // unchanged.
            if (it.showFavoriteView) {
                viewBinding.quickSearch.show()
            } else {
                viewBinding.quickSearch.gone()
            }
        }

        // Tapping the toolbar title clears focus from the search field.
        getToolbar()?.setOnClickTitle {
            viewBinding.searchView.removeFocus()
        }

        // The center address, when present, prefills the field without submitting a search.
        payload?.center?.address?.let {
            viewBinding.searchView.setQuery(it, false)
        }

        // existedItems goes to the suggestion adapter as a list of Double pairs; the cast is
        // unchecked, so element types are not verified here.
        payload?.existedItems?.let {
            @Suppress("UNCHECKED_CAST")
            suggestionAdapter.setItems(it as List<Pair<Double, Double>>)
        }

        // Stored last so that returnLocation can read it later.
        keepSelectionFlag = payload?.checkEnrichedDataAddressInfo
    }
}
