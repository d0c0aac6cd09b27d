/*
 * Shows the test-drive service centers as a list and lets the user pick a province and a center,
 * with all state held in TestDriveLocationStepViewModel. The host screen drives the step through
 * applyFlow, loadFlowAndLocate, submitFlow and clearSelection. User input goes to the view model:
 * province picks via the activity-result launcher, and list taps via the adapter callbacks.
 * LiveData observers push center lists, the selection and the province label back into the views.
 * On loadFlowAndLocate in the second step, with no stored location, it either detects the device
 * location or fetches centers straight away.
 */
package com.selnozo.companion.main.ui.testdrive.locationstep

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.main.ui.booking.address.AddressListActivity
import com.selnozo.companion.main.ui.booking.locationstep.adapter.ServiceCenterAdapter
import com.selnozo.companion.main.ui.booking.servicestep.DetectUserLocationUtils
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepFragment
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepViewModel
import com.selnozo.companion.map.wrapper.support.GnssSupporter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentTestDriveLocationStepBinding
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class TestDriveLocationStepFragment : Hilt_TestDriveLocationStepFragment<FragmentTestDriveLocationStepBinding>(FragmentTestDriveLocationStepBinding::inflate) {
    /**
     * The safe cast gives null if the service is missing; autofillUserLocation treats null as
     * permission to try detection anyway.
     */
    private val locationManager by lazy { requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager }
    private val gnssSupporter by lazy { GnssSupporter() }
    private val viewModel: TestDriveLocationStepViewModel by viewModels()
    private var serviceCenterAdapter: ServiceCenterAdapter? = null
    private var locationDetector: DetectUserLocationUtils? = null

    /**
     * The result is a pair: first says whether a province was chosen, second holds it; a cancelled
     * pick leaves the current province untouched.
     */
    private val provinceLauncher = registerForActivityResult(AddressListActivity.SelectProvinceTestDriveActivityResultContract()) {
        it.run {
            if (first) {
                val province = second
                viewModel.selectProvince(province)
            }
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder().setHasRefreshLayout(false).setEnabled(false).build()

    override fun getViewModel(): BaseTestDriveStepViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // An empty list shows the empty view in place of rows.
        viewModel.serviceCenters.observeNonNullOnce(this) {
            serviceCenterAdapter?.submitList(it)
            viewBinding.emptyView.isVisible = it.isEmpty()
        }
        viewModel.selectedCenter.observe(this) {
            // Posting defers the highlight until work already queued on the list view has run.
            viewBinding.rvServiceCenter.post {
                serviceCenterAdapter?.setSelectedCenter(it)
            }
        }
        viewModel.selectedProvince.observe(this) {
            // A null province shows the placeholder string; otherwise its district is shown.
            viewBinding.tvCity.text = if (it == null) getString(R.string.CA70110_province_city) else it.district
        }
        viewModel.selectedPosition.observeNonNullOnce(this) {
            // Passing a payload lets RecyclerView rebind that row partially instead of fully.
            serviceCenterAdapter?.notifyItemChanged(it, 12)
        }
    }

    private fun openProvincePicker() {
        // The current province, possibly null, is the launch input for the picker.
        provinceLauncher.launch(viewModel.selectedProvince.value)
    }

    private fun setupViews() {
        viewBinding.run {
            tvCity.setDebouncedClickListener {
                openProvincePicker()
            }
            rvServiceCenter.run {
                // Tapping favorite commits the center as the selection, while tapping the row only
                // previews it.
                serviceCenterAdapter = ServiceCenterAdapter(onFavoriteClickListener = {
                    viewModel.selectServiceCenter(it)
                }, onItemClickListener = {
                    viewModel.previewServiceCenter(it)
                })
                adapter = serviceCenterAdapter
                addItemDecoration(
                    InsetDividerDecoration(
                        thickness = DimensionUtils.dpToPx(0.5f).roundToInt(),
                        color = ContextCompat.getColor(context, R.color.white_op_16),
                        1,
                        start = context.getDimensionPixels(R.dimen.dimen58dp),
                        end = context.getDimensionPixels(R.dimen.dimen16dp)
                    )
                )
            }
            swipeRefreshLayout.setOnRefreshListener {
                // The pull indicator is cleared at once; loading feedback comes from the view
                // model's own progress handling.
                swipeRefreshLayout.isRefreshing = false
                viewModel.fetchServiceCenters()
            }
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    fun getStepViewModel(): BaseTestDriveStepViewModel = viewModel

    override fun showProgress(progress: ProgressType) {
        // The empty view is hidden while loading; the serviceCenters observer shows it again if
        // the next list is empty.
        super.showProgress(progress)
        viewBinding.emptyView.gone()
    }

    private fun autofillUserLocation() {
        // Detection runs only in the second step and only while the view model has no location
        // yet.
        if (viewModel.isSecondStep() && viewModel.location == null) {
            // With GPS off, detection is skipped and centers are fetched without a location.
            if (locationManager == null || gnssSupporter.isGpsEnabled(locationManager!!)) {
                // The detector is kept in a field, and on completion it calls fetchServiceCenters.
                locationDetector = DetectUserLocationUtils(requireContext(), viewModel::fetchServiceCenters)
                locationDetector?.detectLocation()
            } else {
                viewModel.fetchServiceCenters()
            }
        }
    }

    fun applyFlow(flow: TestDriveScheduleFlow) {
        viewModel.applyFlow(flow)
    }

    /**
     * The flow must be applied before autofill, because autofill reads isSecondStep and location
     * from the updated view model.
     */
    fun loadFlowAndLocate(flow: TestDriveScheduleFlow) {
        viewModel.applyFlowUpdate(flow)
        autofillUserLocation()
    }

    fun submitFlow(flow: TestDriveScheduleFlow) {
        viewModel.confirmSelection(flow)
    }

    /**
     * Delegates to resetLocationStep to drop this step's choices.
     */
    fun clearSelection() {
        viewModel.resetLocationStep()
    }

    companion object {
        fun createFragment() = TestDriveLocationStepFragment()
    }
}
