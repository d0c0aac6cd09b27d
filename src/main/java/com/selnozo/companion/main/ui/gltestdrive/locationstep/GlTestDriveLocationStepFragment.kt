/*
 * Shows service centers near a location the user chooses, lets them select one, and passes that
 * choice on through GlTestDriveLocationStepViewModel. Coordinates come from the map picker, from
 * pull-to-refresh reusing the stored location, or from device location detection. Each path ends
 * in fetchServiceCenters, with or without a Location. The view model's LiveData then drives the
 * adapter, the empty view and the shared tvYourLocation label. Callers pass a
 * TestDriveScheduleFlow into onStepEnter and onRestartStep, and those two methods may start
 * location detection or ask for permission first.
 */
package com.selnozo.companion.main.ui.gltestdrive.locationstep

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.main.ui.booking.address.AddressListActivity
import com.selnozo.companion.main.ui.booking.servicestep.DetectUserLocationUtils
import com.selnozo.companion.main.ui.gltestdrive.locationstep.adapter.GlServiceCenterAdapter
import com.selnozo.companion.main.ui.gltestdrive.schedule.BaseGlTestDriveStepViewModel
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.picklocation.PickLocationPayload
import com.selnozo.companion.map.picklocation.RequestPickLocation
import com.selnozo.companion.map.picklocation.ResultPickLocation
import com.selnozo.companion.map.wrapper.support.LocationPermissionSupporter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlTestDriveLocationStepBinding
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class GlTestDriveLocationStepFragment :
    Hilt_GlTestDriveLocationStepFragment<FragmentGlTestDriveLocationStepBinding>(FragmentGlTestDriveLocationStepBinding::inflate) {

    /**
     * Scoped to this fragment and also returned by getViewModel, so the base class and this
     * fragment work on the same instance.
     */
    private val locationViewModel by viewModels<GlTestDriveLocationStepViewModel>()
    /**
     * Created in setupViews, and every use is a safe call, so list or selection updates that
     * arrive while it is null are dropped.
     */
    private var serviceCenterAdapter: GlServiceCenterAdapter? = null
    /**
     * Holds the most recent detector; each detection start replaces the previous instance.
     */
    private var detectUserLocationUtils: DetectUserLocationUtils? = null

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * The result is destructured into a change flag and a province, and the province is forwarded
     * only when the flag is true.
     */
    private val provinceLauncher = registerForActivityResult(
        AddressListActivity.SelectProvinceTestDriveActivityResultContract()
    ) { (isProvinceProvinceChange, provinceSelected) ->
        if (isProvinceProvinceChange) {
            locationViewModel.onProvinceSelected(provinceSelected)
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; results are handled by onLocationPicked.
     */
    private val pickLocationLauncher = registerForActivityResult(RequestPickLocation(), ::onLocationPicked)

    override fun getViewModel(): BaseGlTestDriveStepViewModel = locationViewModel

    companion object {
        fun newInstance(): GlTestDriveLocationStepFragment {
            return GlTestDriveLocationStepFragment()
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    override fun bindObservers() {
        super.bindObservers()

        locationViewModel.serviceCentersLive
            .observeNonNullOnce(this, ::onServiceCentersChanged)
        locationViewModel.selectedServiceCenterLive
            .observe(this, ::onCenterUpdated)
        // This observer and the selected-location observer below both write tvYourLocation, so
        // whichever emits last decides the label.
        locationViewModel.provinceLive
            .observe(this, ::showProvince)
        locationViewModel.selectedPositionLive
            .observeNonNullOnce(this, ::notifyItemChangedAt)
        locationViewModel.getSelectedLocation()
            .observe(this, ::showLocationText)
    }

    private fun onServiceCentersChanged(listServiceCenter: List<GlServiceCenter>) {
        serviceCenterAdapter?.submitList(listServiceCenter)
        // The empty view follows the list size here; showProgress hides it again while loading.
        viewBinding.emptyView.isVisible = listServiceCenter.isEmpty()
    }

    private fun onCenterUpdated(center: GlServiceCenter?) {
        // The selection update is posted to the RecyclerView's message queue instead of running
        // inline, so it runs after the work already queued on that view.
        viewBinding.rvServiceCenter.post {
            updateCenterAdapter(center)
        }
    }

    private fun updateCenterAdapter(center: GlServiceCenter?) {
        serviceCenterAdapter?.setSelectedServiceCenter(center)
    }

    private fun showProvince(province: Province?) {
        if (province == null) {
            // A null province falls back to a placeholder string; otherwise the province's street
            // is shown.
            viewBinding.tvYourLocation.text = getString(R.string.CA70110_province_city)
        } else {
            viewBinding.tvYourLocation.text = province.street
        }
    }

    private fun notifyItemChangedAt(i: Int) {
        // Passing a payload lets the adapter do a partial rebind of that row instead of a full
        // rebind.
        serviceCenterAdapter?.notifyItemChanged(i, 12)
    }

    private fun showLocationText(location: MapLocation?) {
        // A null location also makes isNullOrEmpty true, so both null and empty addresses clear
        // the label.
        if (location?.address.isNullOrEmpty()) {
            viewBinding.tvYourLocation.text = ""
        } else {
            viewBinding.tvYourLocation.text = location?.address
        }
    }

    private fun setupViews() = with(viewBinding) {
        llYourLocation.setDebouncedClickListener { onPickLocationClick(it) }

        rvServiceCenter.apply {
            serviceCenterAdapter = GlServiceCenterAdapter(
                { position -> onServiceCenterClick(position) },
                { position -> onServiceCenterDetailClick(position) }
            )
            adapter = serviceCenterAdapter

            // For example, at density 3.0 the value 0.5 dp becomes 1.5 px and rounds to 2 px,
            // while at density 1.0 it becomes 0.5 px and roundToInt gives 1 px, because ties round
            // upward.
            val dividerSize = DimensionUtils.dpToPx(0.5f).roundToInt()
            val dividerColor = ContextCompat.getColor(context, R.color.white_op_16)
            val insetHorizontal = context.getDimensionPixels(R.dimen.dimen58dp)
            val insetEnd = context.getDimensionPixels(R.dimen.dimen16dp)
            addItemDecoration(
                InsetDividerDecoration(
                    dividerSize = dividerSize,
                    dividerColor = dividerColor,
                    itemViewType = 1,
                    insetStart = insetHorizontal,
                    insetEnd = insetEnd
                )
            )
        }

        // Pull-to-refresh re-queries centers for the stored location instead of detecting the
        // device location again.
        swipeRefreshLayout.setOnRefreshListener { onRefreshLocation() }
    }

    private fun onServiceCenterDetailClick(position: Int) {
        locationViewModel.onServiceCenterClicked(position)
    }

    private fun onServiceCenterClick(position: Int) {
        locationViewModel.onServiceCenterSelected(position)
    }

    private fun onRefreshLocation() {
        // The spinner is stopped at once, and any loading feedback comes from showProgress
        // instead.
        viewBinding.swipeRefreshLayout.isRefreshing = false
        val mapLocation = locationViewModel.getSelectedLocation().value
        if (mapLocation != null) {
            // Copies the stored coordinates into an Android Location so the coordinate overload of
            // fetchServiceCenters is used.
            val location = Location("")
            location.latitude = mapLocation.latitude
            location.longitude = mapLocation.longitude
            locationViewModel.fetchServiceCenters(location)
        } else {
            locationViewModel.fetchServiceCenters()
        }
    }

    private fun onPickLocationClick(view: View) {
        val request = PickLocationPayload.create(locationViewModel.currentMapLocation)
        pickLocationLauncher.launch(request)
    }

    /**
     * A null result, such as a cancelled picker, is ignored entirely, and the label and list keep
     * their current state.
     */
    private fun onLocationPicked(location: ResultPickLocation?) {
        Timber.d("registerForActivityResult: Run")
        location?.let { result ->
            val mapLocationDto = result.mapLocation
            if (mapLocationDto?.address.isNullOrEmpty()) {
                viewBinding.tvYourLocation.text = ""
            } else {
                viewBinding.tvYourLocation.text = mapLocationDto?.address
            }

            val lat = result.mapLocation?.latitude
            val lng = result.mapLocation?.longitude
            // If either coordinate is missing, the no-argument fetch is used instead of a partial
            // Location.
            if (lat != null && lng != null) {
                val requestLocation = Location("")
                requestLocation.latitude = lat
                requestLocation.longitude = lng
                locationViewModel.fetchServiceCenters(requestLocation)
            } else {
                locationViewModel.fetchServiceCenters()
            }
        }
    }

    fun applyScheduleFlow(scheduleFlow: TestDriveScheduleFlow) {
        locationViewModel.confirmLocation(scheduleFlow)
    }

    fun resetState() {
        locationViewModel.resetSelection()
    }

    /**
     * Disables the base toolbar and its refresh layout, because this screen uses its own
     * swipeRefreshLayout.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(false)
            .build()
    }

    /**
     * Location detection runs only for a reschedule, but advanceFlow is called in every case,
     * right after detection is started or the dialog is shown.
     */
    fun onRestartStep(scheduleFlow: TestDriveScheduleFlow) {
        if (scheduleFlow.isReschedule) {
            val locationPermissionSupporter = LocationPermissionSupporter()
            if (locationPermissionSupporter.hasAllPermissions(requireContext())) {
                // The view model's fetchServiceCenters is passed as the callback that receives
                // detection results.
                detectUserLocationUtils = DetectUserLocationUtils(requireContext(), locationViewModel::fetchServiceCenters)
                detectUserLocationUtils?.detectLocation()
            } else {
                showPermissionRationale()
            }
        }
        locationViewModel.advanceFlow(scheduleFlow)
    }

    fun onStepEnter(scheduleFlow: TestDriveScheduleFlow) {
        locationViewModel.updateFlow(scheduleFlow)
        autofillUserLocation()
    }

    private fun showPermissionRationale() {
        // Only the right button starts detection, and dismissing or declining leaves the list from
        // any earlier fetch unchanged.
        OptionsDialogFragment.show(
            childFragmentManager,
            cancelable = true,
            title = context?.getString(R.string.CA70802_allow_capp_to),
            subTitle = getString(R.string.CA70802_we_will_use),
            rightButton = R.string.common_btn_allow,
            leftButton = R.string.CA70802_dont_allow,
            onRightButtonClick = {
                startLocationDetection()
            },

            )
    }

    private fun startLocationDetection() {
        detectUserLocationUtils = DetectUserLocationUtils(requireContext(), locationViewModel::fetchServiceCenters)
        detectUserLocationUtils?.detectLocation()
    }

    /**
     * Acts only on the second step. It clears the user address and fetches centers without
     * coordinates first, so the list fills even if detection never returns. When permission is
     * granted, detection then fetches again with the device location.
     */
    private fun autofillUserLocation() {

        if (!locationViewModel.isSecondStep()) {
            return
        }
        locationViewModel.resetUserAddress()
        locationViewModel.fetchServiceCenters()
        val locationPermissionSupporter = LocationPermissionSupporter()
        if (locationPermissionSupporter.hasAllPermissions(requireContext())) {
            detectUserLocationUtils = DetectUserLocationUtils(requireContext(), locationViewModel::fetchServiceCenters)
            detectUserLocationUtils?.detectLocation()

        } else {
            showPermissionRationale()
        }

    }

    override fun showProgress(progress: ProgressType) {
        super.showProgress(progress)

        // Hides the empty state while progress shows, so it does not overlap the loader;
        // onServiceCentersChanged sets it again.
        viewBinding.emptyView.gone()
    }
}
