/*
 * Shows the details of one charging station picked by id from the station list held in an
 * activity-scoped view model. The id comes from the navigation arguments. When the fragment is
 * created it subscribes to the list's UI state and finds the location with that id. Each matching
 * emission runs bindStation, which fills the text, status, plug, amenity and image views and then
 * rewires the action buttons to that station. The view model is obtained from the host activity,
 * so other fragments of that activity share its state.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.appendColored
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.mapToPropertyNotNull
import com.selnozo.companion.core.extensions.setOnSafeClick
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.toSerializable
import com.selnozo.companion.core.extensions.visibleIf
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.gallery.GalleryManager
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.FragmentNearbyChargingStationDetailsBinding
import com.selnozo.companion.feature.navigation.widget.ChargingStationInfoBottomSheetFragment
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.utils.MapShareUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import vn.selnozo.chargingkitapi.models.ChargingStation

@AndroidEntryPoint
class NearbyChargingStationDetailsFragment : Hilt_NearbyChargingStationDetailsFragment<FragmentNearbyChargingStationDetailsBinding>(
    FragmentNearbyChargingStationDetailsBinding::inflate
) {
    /**
     * Taken from the host activity rather than this fragment, so the locations read here are the
     * same ones any sibling fragment loaded. It is also exposed as baseViewModel.
     */
    private val listViewModel: NearbyChargingStationListViewModel by activityViewModels()
    private val navArgs: NearbyChargingStationDetailsFragmentArgs by navArgs()
    /**
     * Read from the navigation arguments on every access, with no cached copy.
     */
    private val stationId: String?
        get() = navArgs.stationIdArg

    override fun toolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setVisible(true)
            .setShowBackButton(true)
            .showDivider(false)
            .setTitleRes(R.string.CA40101_charging_station_details)
            .build()

    override fun baseViewModel(): BaseViewModel =
        listViewModel

    /**
     * Only emissions whose locations property is non-null and whose value list is non-null reach
     * bindStation. Other emissions are dropped, so the screen keeps showing the last station it
     * bound.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        listViewModel.uiState
            .mapToPropertyNotNull(NearbyChargingStationListViewModel.UiState::locations)
            .mapNotNull { validity ->
                validity.valueOrNull?.firstOrNull { it.id == stationId }
            }
            .onEach(::bindStation)
            .launchIn(androidViewLifecycleScope)
    }

    /**
     * A location without a chargingStation is skipped entirely, leaving every view as it was.
     * Otherwise the views are refreshed and the buttons are rebound on each emission.
     */
    private fun bindStation(location: MapLocation) {
        val chargingStation = location.chargingStation ?: return
        bindName(chargingStation.stationName)
        bindAddress(chargingStation.stationAddress)
        bindDistance(location.lengthInMeters)
        bindStatus(chargingStation)
        bindPorts(chargingStation)
        bindAmenities(chargingStation)
        bindImages(chargingStation)
        bindReportVisibility(chargingStation)
        setupActionButtons(chargingStation)
    }

    /**
     * Each listener captures the station passed in, so rebinding after a new emission points every
     * button at the latest station data.
     */
    private fun setupActionButtons(station: ChargingStation) {
        binding.btnReportChargingInfo.setOnSafeClick {
            val appId = station.appId
            val accessToken = station.accessToken
            val clientKey = station.clientKey

            // The whole station goes into the bundle under KEY_EXTRA_CHARGING_STATION, not just
            // these three fields.
            if (appId != null && accessToken != null && clientKey != null) {
                iNavigator.navigate(
                    requireContext(),
                    bundleOf(
                        "KEY_EXTRA_CHARGING_STATION" to station
                    )
                )
            }
        }

        // The shared text is the two coordinate parts joined by a comma. For example, coordinates
        // (10.5, 106.7) give "10.5,106.7".
        binding.btnShare.setOnSafeClick {
            MapShareUtils.shareText(
                requireContext(),
                getString(R.string.CA20101_share),
                "${station.coordinates?.first},${station.coordinates?.second}"
            )
        }

        binding.btnInfo.setOnSafeClick {
            ChargingStationInfoBottomSheetFragment
                .newInstance(station)
                .show(childFragmentManager, null)
        }

        // The event is logged before the directions are opened.
        binding.btnGetDirections.setOnSafeClick {
            fLog.logEvent(
                FLogKey.NavigationGetDirection
            )
            // Uses the same comma-joined coordinate string as the share button.
            MapShareUtils.openMapDirections(
                context = requireContext(),
                location = "${station.coordinates?.first},${station.coordinates?.second}",
                travelMode = "d"
            )
        }

        // The images are not passed through the navigation call. They are stored in GalleryManager
        // under a freshly generated key, and only that key goes to the gallery screen, which opens
        // in view-only mode.
        binding.viewChargingStationImages.onOpenGallery = { gallery ->
            val id = GalleryManager.generateKey()
            GalleryManager.putData(id, GalleryManager.Data(gallery = gallery.toSerializable()))

            iNavigator.navigateToGallery(
                requireContext(),
                id,
                2,
                isContainRemove = false
            )
        }
    }

    private fun bindName(stationName: String?) {
        binding.tvTitle.text = stationName
    }

    private fun bindAddress(stationAddress: String?) {
        binding.tvAddress.text = stationAddress
    }

    private fun bindReportVisibility(chargingStation: ChargingStation) {
        val appId = chargingStation.appId
        val accessToken = chargingStation.accessToken
        val clientKey = chargingStation.clientKey

        // The button shows only when all three values are present and non-empty. For example, an
        // empty clientKey hides it even if the other two are set.
        val isVisible = !appId.isNullOrEmpty() && !accessToken.isNullOrEmpty() && !clientKey.isNullOrEmpty()

        binding.btnReportChargingInfo.visibleIf(isVisible)
    }

    private fun bindImages(chargingStation: ChargingStation) {
        val images = chargingStation.images

        // A null image list hides the view and skips binding entirely.
        if (images == null) {
            binding.viewChargingStationImages.gone()
            return
        }

        // An empty list also hides the view, but it is still bound.
        binding.viewChargingStationImages.isVisible = images.isNotEmpty()
        binding.viewChargingStationImages.setImages(images)
    }

    private fun bindStatus(chargingStation: ChargingStation) {
        with(binding.viewStatus) {
            // The private-station label belongs to the outer binding, not viewStatus, so it is
            // reached explicitly. It shows whenever the station is not public.
            binding.tvPrivateStation.run {
                isVisible = !chargingStation.isPublic
            }

            evseStatusText.text = chargingStation.getEvseStatusText(requireContext())

            val openTime = chargingStation.openTime

            // The opening time is prefixed with the localized "open" label; when it is null the
            // line is hidden.
            if (openTime != null) {
                openText.text = "${getString(R.string.common_open_colon)} $openTime"
                openText.show()
            } else {
                openText.gone()
            }
        }
    }

    /**
     * A null distance leaves the text unchanged from any earlier binding. Otherwise the travel
     * duration is derived from the distance by MapUtils and shown first, followed by the formatted
     * distance in parentheses.
     */
    private fun bindDistance(distanceInMeter: Double?) {
        distanceInMeter?.let {
            val durationInMinute = MapUtils.distanceToSeconds(it)
            val durationStr = MapUtils.formatDuration(requireContext(), durationInMinute)
            binding.tvDurationDistance.text = durationStr
            val distance = " (${TextUtils.formatDistance(requireContext(), it)})"
            binding.tvDurationDistance.appendColored(distance, R.color.white_op_60)
        }
    }

    private fun bindPorts(chargingStation: ChargingStation) {
        binding.viewChargingStationPlugs.bindStation(
            chargingStation
        )
    }

    private fun bindAmenities(chargingStation: ChargingStation) {
        binding.viewReadBeforeCharging.bindStation(
            chargingStation
        )
    }
}
