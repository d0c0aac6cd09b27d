/*
 * Shows one stored trip: its departure time, duration and distance, its waypoints as a list and,
 * when there are at least two waypoints, as markers on a mini map. The view model loads the trip
 * from the fragment arguments and publishes it as LiveData; each value it publishes redraws the
 * text, the list and the map. Deleting goes through a confirmation dialog, then the view model's
 * delete call, and its delete event closes the screen. The navigate button and mini map show only
 * when the route-history market feature is enabled.
 */
package com.selnozo.companion.map.trip.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.FragmentTripHistoryDetailBinding
import com.selnozo.companion.map.model.Trip
import com.selnozo.companion.map.model.Waypoint
import com.selnozo.companion.map.model.WaypointItem
import com.selnozo.companion.map.model.WaypointType
import com.selnozo.companion.map.widget.MiniMapView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class TripHistoryDetailFragment :
    Hilt_TripHistoryDetailFragment<FragmentTripHistoryDetailBinding>(FragmentTripHistoryDetailBinding::inflate) {
    companion object
    private val tripViewModel: TripHistoryDetailViewModel by viewModels()

    @Inject
    lateinit var buildConfigManager: BuildConfigManager
    /**
     * Reused across bindings and cleared before each refill, so markers from an earlier trip value
     * are not passed to the map again.
     */
    private val markerOptions = arrayListOf<Any>()

    override fun provideViewModel(): BaseViewModel =
        tripViewModel

    /**
     * Read from the binding each time rather than kept in a field, so it always matches the
     * current view; it only works after setupViews has set the adapter.
     */
    private val tripHistoryAdapter: TripHistoryDetailAdapter
        get() = viewBinding.tripList.adapter as TripHistoryDetailAdapter

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setEnabled(true)
        .setHasBackButton(true)
        .setHasRefreshLayout(false)
        .setTitleRes(R.string.CA50602_trip_details)
        .build()

    /**
     * Views are set up before observing, because bindTrip reaches the list adapter through a cast
     * that needs the adapter to be set already.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
        loadArguments()
    }

    private fun loadArguments() {
        tripViewModel.loadTrip(arguments)
    }

    private fun setupViews() = with(viewBinding) {
        deleteTripButton.text = getString(R.string.CA50602_delete_trip_history)
        deleteTripButton.setOnClickListener {
            showDeleteConfirmDialog()
        }
        navigateButton.isVisible = isRouteHistoryEnabled()
        navigateButton.setOnClickListener {
            // Clicks before a trip has loaded, or on a trip with no waypoints, do nothing.
            val trip = tripViewModel.getTripDataLive().value ?: return@setOnClickListener
            val waypoint = trip.waypoints.firstOrNull() ?: return@setOnClickListener
            // Opens the map page with the trip's first waypoint
            val arguments = bundleOf(
                "open_page_position" to 21,
                "WAYPOINT_TO_MAP" to waypoint
            )
            iNavigator.navigateToNotificationSettings(
                requireContext(),
                bundle = arguments
            )
        }
        miniMapView.apply {
            // Ties the map to the view lifecycle, not the fragment's, so it follows the view being
            // created and destroyed.
            viewLifecycleOwner.lifecycle.addObserver(this)
            isVisible = isRouteHistoryEnabled()
        }
        // With no item animator, rows are not animated when a new list is submitted.
        tripList.itemAnimator = null
        tripList.adapter = TripHistoryDetailAdapter()
    }
    private fun isRouteHistoryEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_START_WITH_ROUTE_HISTORY)
    }
    private fun observeViewModel() = with(tripViewModel) {
        // Null trip values are ignored, leaving the last bound trip on screen.
        getTripDataLive().observe(viewLifecycleOwner) { trip ->
            bindTrip(trip ?: return@observe)
        }
        getDeleteEvent().observe(viewLifecycleOwner) {
            handleBack(false)
        }
    }

    private fun showDeleteConfirmDialog() {
        OptionsDialogFragment.show(
            childFragmentManager,
            isOneAction = true,
            titleRes = R.string.CA50201_confirm_delete,
            contentRes = R.string.CA50201_are_you_sure_to_delete_this_trip_history,
            negativeTextRes = R.string.common_btn_no,
            positiveTextRes = R.string.CA70101_yes_delete_it,
            onButtonAction = {
                tripViewModel.deleteTripHistory()
            }
        )
    }

    private fun updateWaypoints(wayPoints: List<Waypoint>) {
        val waypointItems = mutableListOf<WaypointItem>()
        // The first waypoint always becomes StartPoint, even when it is the only one; for example
        // 3 waypoints give Start, Stop, End, and 1 waypoint gives just Start with no End.
        wayPoints.forEachIndexed { index, waypoint ->
            if (index == 0) {
                waypointItems.add(WaypointItem(waypoint, WaypointType.StartPoint))
            } else if (index == wayPoints.size - 1) {
                waypointItems.add(WaypointItem(waypoint, WaypointType.EndPoint))
            } else {
                waypointItems.add(WaypointItem(waypoint, WaypointType.StopPoint))
            }
        }
        tripHistoryAdapter.submitList(waypointItems)
    }

    private fun bindTrip(trip: Trip) {
        viewBinding.apply {
            departureTimeText.text = CAppUnitConverter.formatLongDateTime(
                dateInput = trip.startTime,
                locale = requireContext().getLocale()
            )
            // Renders as "duration (distance)", with both parts formatted for the current context.
            timeDistanceText.text = "%s (%s)".format(
                TimeUtils.formatDurationText(requireContext(), trip.durationSeconds),
                TextUtils.formatDistance(requireContext(), trip.distance)
            )
            updateWaypoints(trip.waypoints)
            miniMapView.apply {
                // A route needs at least two points, so with zero or one waypoint the map is
                // hidden and no markers are added.
                if (trip.waypoints.isEmpty() || trip.waypoints.size == 1) {
                    miniMapView.gone()
                } else {
                    markerOptions.clear()
                    // For 4 waypoints this gives a car marker at index 0, numbered pins "1" and
                    // "2" for the stops, and an end pin at index 3.
                    trip.waypoints.forEachIndexed { index, waypoint ->
                        if (index == 0) {
                            markerOptions.add(MiniMapView.MakerOption(R.drawable.ic_map_car, GeoCoordinates(waypoint.latitude, waypoint.longitude)))
                        } else if (index == trip.waypoints.size - 1) {
                            markerOptions.add(MiniMapView.MakerOption(R.drawable.ic_pin_end_route, GeoCoordinates(waypoint.latitude, waypoint.longitude)))
                        } else {
                            markerOptions.add(MiniMapView.PinViewOption(index.toString(), GeoCoordinates(waypoint.latitude, waypoint.longitude)))
                        }
                    }
                    // The list holds both marker and pin options, so it is typed Any and spread
                    // into the map's variadic call.
                    addMarkers(*markerOptions.toTypedArray())
                }
            }
        }
    }
}
