/*
 * Lists service centers near a location and lets the user pick one, handing the choice back to the
 * previous screen as a fragment result. Arguments go to the view model in onCreate. Once the view
 * exists, the views are wired, device location detection starts, and LiveData observers drive the
 * list, the empty view, the selection highlight and the address text. Every new location, whether
 * detected, picked on the map or refreshed, is passed to viewModel.getServiceCenters. Picking a
 * row or going back publishes the current selection under SERVICE_CENTER_SELECT_KEY, and the
 * toolbar end text clears the selection.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getAddressFromLocation
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.main.ui.booking.servicestep.DetectUserLocationUtils
import com.selnozo.companion.main.ui.glcomplaint.showroom.adapter.GlShowRoomAdapter
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.picklocation.PickLocationPayload
import com.selnozo.companion.map.picklocation.RequestPickLocation
import com.selnozo.companion.map.picklocation.ResultPickLocation
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentShowroomProvinceGlBinding
import com.selnozo.companion.serviceskit.domain.model.GlServiceCenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class GlShowRoomProvinceFragment : Hilt_GlShowRoomProvinceFragment<FragmentShowroomProvinceGlBinding>(FragmentShowroomProvinceGlBinding::inflate) {

    private val viewModel by viewModels<GlShowroomProvinceViewModel>()

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * Holds the detection helper for as long as the fragment lives, so it stays referenced while
     * detection is running.
     */
    private var detectUserLocationUtils: DetectUserLocationUtils? = null
    /**
     * Reads the adapter from the current binding on every access, so it only works after
     * setupViews has installed a GlShowRoomAdapter; before that the cast fails.
     */
    private val serviceCenterAdapter: GlShowRoomAdapter
        get() = viewBinding.rvServiceCenter.adapter as GlShowRoomAdapter
    /**
     * The end text starts out as the delete label; updateToolbarEndAction later shows or hides it
     * depending on whether a center is selected.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration? {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(true)
            .setTitleRes(R.string.CA70110_select_service_center)
            .setMenuText(R.string.common_btn_delete)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val locationPickerLauncher = registerForActivityResult(
        RequestPickLocation()
    ) { result ->
        onLocationPicked(result)
    }

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    /**
     * setupViews must run before setupObservers so the adapter exists when the first list or
     * selection arrives.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        detectUserLocation()
        setupObservers()
    }

    /**
     * Loading arguments here, before any view is created, lets the view model hold its state
     * before the observers first read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadArguments(arguments)
    }

    /**
     * The result carries whatever selection the view model holds at this moment. That may be null
     * if nothing was chosen or the selection was cleared, so callers get a result on every back
     * path through here.
     */
    override fun handleBack(navigateUp: Boolean) {
        setFragmentResult(
            SERVICE_CENTER_SELECT_KEY,
            bundleOf(SERVICE_CENTER_SELECT_KEY to viewModel.selectedServiceCenterLiveData.value),
        )
        super.handleBack(navigateUp)
    }

    private fun setupObservers() {
        observeViewModel()
    }

    /**
     * The disabled branch blanks the text and turns off clicks without resetting the colour,
     * because the enabled branch sets the colour again each time.
     */
    private fun updateToolbarEndAction(isEnable: Boolean) {
        if (isEnable) {
            getToolbar()?.setTextIconEnd(
                R.string.common_btn_delete
            )
            getToolbar()?.setTextIconEndColor(R.color.colorButtonBlue)
            getToolbar()?.setTextIconEndEnabled(true)
        } else {
            getToolbar()?.setTextIconEnd("")
            getToolbar()?.setTextIconEndEnabled(false)
        }
    }

    private fun setupViews() {
        getToolbar()?.setOnClickTextEnd {
            onToolbarEndClick()
        }
        viewBinding.viewLocation.setDebouncedClickListener {
            onViewLocationClick(it)
        }
        viewBinding.rvServiceCenter.run {
            adapter = GlShowRoomAdapter {
                onServiceCenterClick(it)
            }
            // A 0.5dp line rounded to whole pixels; on a 3x density screen 1.5 rounds to 2 px.
            val verticalInterval = DimensionUtils.dpToPx(0.5f).roundToInt()
            val colorDivider = ContextCompat.getColor(context, R.color.white_op_16)
            addItemDecoration(
                InsetDividerDecoration(
                    verticalInterval,
                    colorDivider,
                    1,
                    startOffset = context.getDimensionPixels(R.dimen.dimen58dp),
                    endOffset = context.getDimensionPixels(R.dimen.dimen16dp)
                )
            )
        }
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onViewLocationClick(v: View) {
        pickLocation()
    }

    /**
     * handleBack reads selectedServiceCenterLiveData right after this call, so the published
     * result reflects the view model's state at that point.
     */
    private fun onServiceCenterClick(position: Int) {
        viewModel.selectServiceCenter(position)
        handleBack()
    }

    /**
     * The spinner is hidden at once rather than when loading ends. The reload reuses the last
     * location, which is null if none has been detected or picked yet.
     */
    private fun onRefresh() {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        viewModel.getServiceCenters(viewModel.locationLiveData.value)
    }

    private fun onToolbarEndClick() {
        viewModel.clearSelectedServiceCenter()
    }

    /**
     * Opens the map on the current location, labelled with the address shown on screen. Without a
     * location, it falls back to the default location for the build's market.
     */
    private fun pickLocation() {
        val currentLocation = viewModel.locationLiveData.value
        val initLat = currentLocation?.latitude
        val initLon = currentLocation?.longitude
        var mapLocation: MapLocation?
        if (initLat != null && initLon != null) {
            mapLocation = MapLocation(
                address = viewBinding.tvYourLocation.text.toString(),
                latitude = initLat,
                longitude = initLon
            )
        } else {
            mapLocation = MapLocaleHelper.getLocationForMarket(
                buildConfigManager.getMarket()
            )
        }
        locationPickerLauncher.launch(
            PickLocationPayload.create(
                center = mapLocation
            )
        )
    }


    private fun observeViewModel() {
        viewModel.serviceCentersLiveData.observe(viewLifecycleOwner) {
            onServiceCentersChanged(it)
        }
        viewModel.selectedServiceCenterLiveData.observe(viewLifecycleOwner) {
            onSelectedCenterChanged(it)
        }
        viewModel.locationLiveData.observe(viewLifecycleOwner) {
            showLocationText(it)
        }
    }

    private fun onServiceCentersChanged(serviceCenters: List<GlServiceCenter>) {
        serviceCenterAdapter.submitList(serviceCenters)
        viewBinding.emptyView.visibility = if (serviceCenters.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The adapter update is posted so it runs after the RecyclerView's pending work, such as a
     * list just submitted. The toolbar updates immediately.
     */
    private fun onSelectedCenterChanged(centerSelect: GlServiceCenter?) {
        viewBinding.rvServiceCenter.post {
            updateSelectedCenter(centerSelect)
        }
        updateToolbarEndAction(centerSelect != null)
    }

    private fun updateSelectedCenter(centerSelect: GlServiceCenter?) {
        serviceCenterAdapter.setSelectedCenter(centerSelect)
    }

    /**
     * A null location leaves the old text in place. Locations without an address, such as those
     * built from device coordinates, are reverse geocoded. If the fragment is detached, context is
     * null and the text becomes null.
     */
    private fun showLocationText(it: MapLocation?) {
        if (it == null) return
        val address = it.address ?: context?.getAddressFromLocation(it.latitude, it.longitude)
        viewBinding.tvYourLocation.run {
            text = address
            setTextColor(Color.WHITE)
        }
    }

    /**
     * A cancelled pick gives no location, so nothing is reloaded.
     */
    private fun onLocationPicked(pickLocationResult: ResultPickLocation?) {
        val mapLocation = pickLocationResult?.mapLocation ?: return
        Timber.d("requestPickLocation -> $mapLocation")
        viewModel.getServiceCenters(mapLocation)
    }

    private fun detectUserLocation() {
        // only override user detected location  the first time the user access this screen
        if (viewModel.locationLiveData.value != null) return
        detectUserLocationUtils = DetectUserLocationUtils(requireContext()) {
            onUserLocationDetected(it)
        }.apply {
            detectLocation()
        }
    }

    /**
     * Only the coordinates are kept. The address is resolved later by showLocationText.
     */
    private fun onUserLocationDetected(location: Location) {
        val mapLocation = MapLocation(
            latitude = location.latitude,
            longitude = location.longitude
        )
        viewModel.getServiceCenters(mapLocation)
    }

    companion object {
        /**
         * Used both as the fragment result request key and as the bundle key for the selected
         * center.
         */
        const val SERVICE_CENTER_SELECT_KEY = "SERVICE_CENTER_SELECT_KEY"
    }
}
