/*
 * Shows a list of EV charging stations near the device, using an activity-scoped view model for
 * data and an inner ListAdapter for the rows. searchStations builds a search payload from the
 * current location, the configured map radius and any filter options, then hands it to the view
 * model. Results come back through uiState, and bindState either submits them to the adapter or
 * shows the empty view. A search runs after location permission is granted on first creation, on
 * every resume, and whenever the filter screen returns options. The toolbar end icon opens that
 * filter screen and is marked active while isFiltered is true.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimenPx
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflateBindingDetached
import com.selnozo.companion.core.extensions.mapToPropertyNotNull
import com.selnozo.companion.core.extensions.setOnSingleClickListener
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.localizedContext
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.LocationShared
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.FragmentNearbyChargingStationListBinding
import com.selnozo.companion.feature.navigation.databinding.ItemNearbyChargingStationBinding
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.map.filter.FilterChargingStationActivity
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NearbyChargingStationListFragment :
    Hilt_NearbyChargingStationListFragment<FragmentNearbyChargingStationListBinding>(
        FragmentNearbyChargingStationListBinding::inflate
    ) {

    @Inject
    lateinit var configManager: BuildConfigManager

    @Inject
    lateinit var herePositioningProvider: HEREPositioningProvider

    override fun getPositioningProvider(): HEREPositioningProvider = herePositioningProvider

    /**
     * Shared with the host activity, so any fragment of that activity using activityViewModels
     * gets this same instance and its uiState.
     */
    private val viewModel: NearbyChargingStationListViewModel by activityViewModels()

    /**
     * Null means no filter. It changes only when the filter screen returns non-null options, and
     * every later search includes it.
     */
    private var filterOptions: SearchChargingStationPayload.VnFilterChargingStationOptions? = null

    /**
     * Makes the permission request and first search happen only on the first onFragmentCreated
     * call for this fragment instance.
     */
    private var firstLoad = true

    private val filterLauncher =
        registerForActivityResult(FilterChargingStationActivity.createFilterContract()) { options ->
            if (options == null) return@registerForActivityResult
            filterOptions = options
            searchStations()
        }

    override fun toolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .showToolbar(true)
            .showBackButton(true)
            .setMainToolbarNavIconResId(0)
            .rightIcon(R.drawable.ic_filter_state)
            .title(R.string.CA40100_nearby_charging_stations)
            .build()

    override fun provideViewModel(): BaseViewModel = viewModel
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        bindState()

        if (firstLoad) {
            firstLoad = false
            // The block runs only once permission is granted. The denied case is handled by
            // onLocationPermissionDenied.
            requestLocationPermission {
                // Runs in androidViewLifecycleScope, so the work is tied to this fragment's view.
                // searchStations is called only after getLastKnownLocation returns.
                androidViewLifecycleScope.launch {
                    LocationShared.getLastKnownLocation(requireContext())
                    searchStations()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the list each time the fragment resumes. If lastLocation is still null,
        // for example before permission is granted, searchStations does nothing.
        searchStations()
    }

    private fun setupRecyclerView() {
        binding.rvStations.apply {

            // Adds a 0.5dp divider, rounded to whole pixels, with 16dp insets on both sides.
            addItemDecoration(
                InsetDividerDecoration(
                    height = DimensionUtils.dpToPx(0.5f).roundToInt(),
                    dividerColor = ContextCompat.getColor(context, R.color.white_op_40),
                    orientation = 1,
                    insetStartPx = context.getDimenPx(R.dimen.dimen16dp),
                    insetEndPx = context.getDimenPx(R.dimen.dimen16dp)
                )
            )

            adapter = NearbyChargingStationAdapter()
        }
    }

    private fun showNoResults() {
        binding.apply {
            rvStations.gone()
            viewNoResults.visible()

            // A plain empty result needs no settings action, so the settings button and summary
            // text are hidden.
            btnOpenSettings.gone()
            tvSummary.gone()
            tvTitle.setText(R.string.common_sorry_no_results)
        }
    }

    override fun onLocationPermissionDenied() {
        binding.apply {
            rvStations.gone()
            viewNoResults.visible()

            tvSummary.visible()
            btnOpenSettings.visible()
            tvTitle.setText(R.string.msg_no_location_data)
            tvSummary.setText(R.string.msg_enable_location)

            // The "package:" URI targets this app's own settings page, where the user can enable
            // location access.
            btnOpenSettings.setOnSingleClickListener {
                settingsLauncher()
                    .launch(
                        Uri.parse("package:" + requireContext().packageName)
                    )
            }
        }
    }

    private fun bindState() {
        // Locations
        viewModel.uiState
            .mapToPropertyNotNull(NearbyChargingStationListViewModel.UiState::locations)
            .onEach {
                // A null data value is skipped, so only an actual list, empty or not, changes what
                // is shown.
                val locations = it.valueOrNull ?: return@onEach
                if (locations.isEmpty()) {
                    showNoResults()
                } else {
                    binding.rvStations.visible()
                    binding.viewNoResults.gone()

                    // ListAdapter compares the new list against the old one with
                    // MapLocation.diffCallback, so only changed rows are rebound.
                    currentAdapter().submitList(locations)
                }
            }
            .launchIn(androidViewLifecycleScope)

        // Filter
        viewModel.uiState
            .mapToPropertyNotNull(NearbyChargingStationListViewModel.UiState::isFiltered)
            .onEach {
                // Highlights the filter icon while the results are filtered.
                getToolbar()?.setActivatedIconEnd(it)
            }
            .launchIn(androidViewLifecycleScope)
    }

    override fun onToolbarIconEnd() {
        filterLauncher.launch(Unit)
    }

    private fun searchStations() {
        // Nothing is requested when there is no current location, and the list keeps its last
        // content.
        lastLocation
            ?.toGeoCoordinates()
            ?.let {
                // The search radius comes from configManager.mapConfig().distance, and
                // filterOptions may be null.
                viewModel.search(
                    SearchChargingStationPayload.createWithFilters(
                        textSearch = getString(R.string.common_charging),
                        category = MapLocationCategory.EV_CHARGING_STATION,
                        searchAt = it,
                        distance = configManager.mapConfig()
                            .distance,
                        vnOptions = filterOptions
                    )
                )
            }
    }

    /**
     * This cast holds because setupRecyclerView installs this adapter before bindState starts
     * collecting.
     */
    private fun currentAdapter() = binding.rvStations.adapter as NearbyChargingStationAdapter

    inner class NearbyChargingStationAdapter :
        ListAdapter<MapLocation, NearbyChargingStationViewHolder>(MapLocation.diffCallback()) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): NearbyChargingStationViewHolder {
            return parent.inflateBindingDetached(ItemNearbyChargingStationBinding::inflate).run {
                NearbyChargingStationViewHolder(this)
            }
        }

        override fun onBindViewHolder(holder: NearbyChargingStationViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    inner class NearbyChargingStationViewHolder(private val binding: ItemNearbyChargingStationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MapLocation) {
            // Items without charging station data return early, so none of their row views are
            // updated.
            val chargingStation = item.chargingStation ?: return

            binding.apply {
                tvTitle.setText(chargingStation.name)

                // The private label appears only for stations that are not public.
                labelPrivateStation.visibility =
                    if (chargingStation.isPublic) View.GONE else View.VISIBLE

                tvAddress.setText(chargingStation.address)

                listPlaceIcon.setImageResource(chargingStation.iconListResId)
                // The distance comes from item.lengthInMeters and is formatted by
                // TextUtils.formatDistance, with "---" as its second argument.
                tvListPlaceIcon.setText(
                    TextUtils.formatDistance(itemView.context, item.lengthInMeters, "---")
                )

                // Tapping a row opens the station detail screen for this station's id, through
                // this fragment's nav controller.
                root.setOnSingleClickListener {
                    findNavController().navigate(
                        NearbyChargingStationListFragmentDirections.toNearbyChargingStationDetails(chargingStation.id)
                    )
                }

                // The status label and the open label both use localizedContext() of the item
                // view's context.
                tvEvseStatus.setText(chargingStation.getEvseStatusText(itemView.context.localizedContext()))
                val open = chargingStation.openTime

                // The opening-hours row is shown only when openingHours is non-null. Its text is
                // the common_open_colon string followed by the hours.
                if (open != null) {
                    tvOpen.setText(
                        "${itemView.context.localizedContext().getString(R.string.common_open_colon)} $open"
                    )
                    tvOpen.visible()
                } else {
                    tvOpen.gone()
                }
            }
        }
    }
}
