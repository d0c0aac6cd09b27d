/*
 * Shows a settings screen with two entries, time fencing and geofencing, each labelled on or off,
 * and opens the matching detail screen when one is tapped. Observers on the view model's LiveData
 * are registered in onCreate, so they exist before onContentViewCreated wires the click listeners
 * and asks the view model to resend values and load feature flags, time fencing and geofencing.
 * Incoming data sets the on/off labels, and the feature-flag pair decides which entries and the
 * divider between them are visible. Click handlers read the current LiveData value at tap time
 * instead of keeping their own copy.
 */
package com.selnozo.companion.settings.ui.timefencing.fencing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.settings.ui.timefencing.timefencing.TimeFencingFragment
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.GeoFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.TimeFencing
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentFencingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FencingFragment :
    Hilt_FencingFragment<FragmentFencingBinding>(FragmentFencingBinding::inflate) {
    private val viewModel by viewModels<FencingViewModel>()
    private val fencingViewModel get() = viewModel

    /**
     * Observers use the fragment itself as lifecycle owner and are attached here, which runs once
     * per fragment instance, rather than each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setupClickListeners()
        loadFencingData()
    }

    // ==================================================================================
    // Setup & Configuration
    // ==================================================================================

    /**
     * Configures click listeners for navigation
     */
    private fun setupClickListeners() {
        // The vehicle type is read once, when the listeners are set up, and captured by the click
        // lambda, so a later change of vehicle is not seen by the time fencing tap.
        val vehicle = fencingViewModel.getVehicle()
        val type = vehicle?.vehicleType
        fencingViewModel.loadFeatureFlags()
        with(viewBinding) {
            itemTimeFencing.setDebouncedClickListener {
                onTimeFencingClicked(type, it)
            }

            itemGeofencing.setDebouncedClickListener {
                onGeoFencingClicked(it)
            }
        }
    }

    private fun onTimeFencingClicked(type: VehicleType?, view: View) {
        // The VF6 to VF9 check comes first, so a type matching both checks takes that branch; a
        // null type or one matching neither makes the tap do nothing.
        when {
            type?.isVf6To9() == true -> {
                fLog.logEvent(FLogKey.TimeFencing)
                // This may still be null if time fencing has not loaded yet, and it is passed to
                // createArguments as it is.
                val fencingVfe35 = fencingViewModel.timeFencingLiveData.value
                findNavController().navigate(
                    R.id.action_fencingFragment_to_timeFencingFragment,
                    TimeFencingFragment.createArguments(fencingVfe35)
                )
            }

            type?.isVfe34() == true -> {
                fLog.logEvent(FLogKey.TimeFencing)
                findNavController().navigate(R.id.action_fencingFragment_to_vFe34TimeFencingFragment)
            }

            else -> {
                // No-op for unsupported types
            }
        }
    }

    private fun onGeoFencingClicked(view: View) {
        val geoFencing = fencingViewModel.geoFencingLiveData.value
        // A geofencing tap is ignored until geoFencingLiveData holds a value, so early taps before
        // loading finishes do nothing.
        if (geoFencing != null) {
            fLog.logEvent(FLogKey.GeoFencing)
            val action = FencingFragmentDirections.actionToGeoFencingFragment(geoFencing)

            findNavController().navigate(action)
        }
    }

    /**
     * Loads all fencing data (refresh and fetch)
     */
    private fun loadFencingData() {
        fencingViewModel.resendValues()
        fencingViewModel.loadTimeFencing()
        fencingViewModel.loadGeoFencing()
    }

    // ==================================================================================
    // LiveData Observers
    // ==================================================================================

    /**
     * Observes all LiveData streams from ViewModel
     */
    private fun observeViewModel() {
        observeSwitchStatus()
        observeTimeFencingStatus()
        observeGeoFencingStatus()
        observeFenceVisibilityFlags()
    }

    /**
     * Observes time fencing status and updates UI
     */
    private fun observeTimeFencingStatus() {
        fencingViewModel.timeFencingLiveData.observeNonNullOnce(this) { fencingVfe35 ->
            updateTimeFencingStatus(fencingVfe35)
        }
    }

    /**
     * Observes switch status and updates UI
     */
    private fun observeSwitchStatus() {
        // Both the switch status and the time fencing status write tvTimeActive, so whichever
        // update arrives last decides the label.
        fencingViewModel.enabledLiveData.observeNonNullOnce(this) { isEnable ->
            updateSwitchText(isEnable)
        }
    }

    /**
     * Observes geofence status and updates UI
     */
    private fun observeGeoFencingStatus() {
        fencingViewModel.geoFencingLiveData.observeNonNullOnce(this) { geoFencing ->
            updateGeoFencingStatus(geoFencing)
        }
    }

    /**
     * Observes combined fence visibility flags
     */
    private fun observeFenceVisibilityFlags() {
        // The pair is read as first for time fencing and second for geofencing in
        // onFencingStatesChanged.
        fencingViewModel.featureFlagsLiveData.observeNonNullOnce(this) { onFencingStatesChanged(it) }
    }

    /**
     * Updates time fencing status UI
     */
    private fun updateTimeFencingStatus(timeFencingVfe35: TimeFencing) {
        // A null fencingList or one with no entry whose activated is exactly true gives off; for
        // example two entries with activated true and null give on, while null and false give off.
        val activeTimeFencings = timeFencingVfe35.fencingList?.filter {
            it.activated == true
        }

        val hasActiveTimeFencing = !activeTimeFencings.isNullOrEmpty()

        if (hasActiveTimeFencing) {
            viewBinding.tvTimeActive.setText(R.string.common_on)
        } else {
            viewBinding.tvTimeActive.setText(R.string.common_off)
        }
    }

    /**
     * Updates geofence status UI
     */
    private fun updateGeoFencingStatus(geoFencing: GeoFencing) {
        // Same rule as time fencing: only entries with activated equal to true count, and a null
        // geoList shows off.
        val activeGeoFences = geoFencing.geoList?.filter {
            it.activated == true
        }

        val hasActiveGeoFence = !activeGeoFences.isNullOrEmpty()

        if (hasActiveGeoFence) {
            viewBinding.tvGeoActive.setText(R.string.common_on)
        } else {
            viewBinding.tvGeoActive.setText(R.string.common_off)
        }
    }

    /**
     * Shows/hides both fencing items based on feature availability
     */
    private fun onFencingStatesChanged(states: Pair<Boolean, Boolean>) {
        // Example: (true, false) shows only time fencing, (false, false) hides both, and the
        // divider is shown only when both flags are true.
        when {
            states.first && states.second -> showBothFencingItems()
            states.first -> showTimeFencingOnly()
            states.second -> showGeoFencingOnly()
            else -> hideFencingItems()
        }
    }

    /**
     * Hides all fencing items
     */
    private fun hideFencingItems() {
        with(viewBinding) {
            itemTimeFencing.gone()
            viewLineDivide.gone()
            itemGeofencing.gone()
        }
    }

    /**
     * Updates switch text based on enabled/disabled status
     */
    private fun updateSwitchText(isEnabled: Boolean) {
        // This label is the same one updateTimeFencingStatus sets, so this flag can override the
        // result computed from the fencing list and the reverse.
        if (isEnabled) {
            viewBinding.tvTimeActive.setText(R.string.common_on)
        } else {
            viewBinding.tvTimeActive.setText(R.string.common_off)
        }
    }

    /**
     * Shows only geofencing
     */
    private fun showGeoFencingOnly() {
        with(viewBinding) {
            itemGeofencing.show()
            viewLineDivide.gone()
            itemTimeFencing.gone()
        }
    }

    /**
     * Shows only time fencing
     */
    private fun showTimeFencingOnly() {
        with(viewBinding) {
            itemTimeFencing.show()
            viewLineDivide.gone()
            itemGeofencing.gone()
        }
    }

    /**
     * Shows both fencing items
     */
    private fun showBothFencingItems() {
        with(viewBinding) {
            itemTimeFencing.show()
            viewLineDivide.show()
            itemGeofencing.show()
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // Secondary drivers are listed as an unsupported role for this screen, and no refresh
        // layout or menu is shown.
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_vehicle_operation_alerts)
            .setShowMenu(false)
            .setUnsupportedRoles(UserRole.SecondaryDriver)
            .build()
    }

    /**
     * Hands the base fragment the same view model instance used by the observers above.
     */
    override fun getViewModel(): BaseViewModel {
        return fencingViewModel
    }
}
