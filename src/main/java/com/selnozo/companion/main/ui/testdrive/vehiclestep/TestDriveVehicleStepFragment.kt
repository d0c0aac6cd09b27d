/*
 * Runs the vehicle-choice step of test drive scheduling as a list screen backed by
 * TestDriveVehicleStepViewModel. setupRecyclerView builds the adapter, whose item clicks send a
 * position to the view model. The observers in observeViewModel push the vehicle list and the
 * current selection back into that adapter. The host drives the step through onStepResumed,
 * scheduleFlowSubmit and onNextClicked, which each pass a TestDriveScheduleFlow straight to the
 * view model. The observers use mAdapter, so they must not deliver before setupRecyclerView has
 * run.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepFragment
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepViewModel
import com.selnozo.companion.main.ui.testdrive.vehiclestep.adapter.VehicleAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentVehicleStepBinding
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestDriveVehicleStepFragment :
    Hilt_TestDriveVehicleStepFragment<FragmentVehicleStepBinding>(
        FragmentVehicleStepBinding::inflate
    ) {

    companion object {
        fun newInstance(): TestDriveVehicleStepFragment = TestDriveVehicleStepFragment()
    }

    /**
     * Late-initialised in setupRecyclerView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: VehicleAdapter

    val viewModel: TestDriveVehicleStepViewModel by viewModels()

    /**
     * Hands the base step fragment the same view model instance, typed as the shared step base
     * class.
     */
    override fun getViewModel(): BaseTestDriveStepViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // The step shows no pull-to-refresh layout and builds its toolbar configuration as
        // disabled.
        return ToolbarConfiguration.Builder().setHasRefreshLayout(false).setEnabled(false).build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val recyclerView = viewBinding.rvVehicle
        mAdapter = VehicleAdapter { position ->
            viewModel.onVehicleSelected(position)
        }
        recyclerView.adapter = mAdapter
        // Converts the 12dp resource to whole pixels so each item gets that bottom gap.
        val spacingBottom = recyclerView.resources.getDimensionPixelSize(R.dimen.dimen12dp)
        recyclerView.addItemDecoration(
            MarginItemDecoration(bottom = spacingBottom, orientation = 1)
        )
    }

    fun onStepShown() {
        // No-op
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.vehicleListData.observeNonNullOnce(this) { testDrives ->
            mAdapter.submitList(testDrives)
        }
        viewModel.selectedVehicleData.observeNonNullOnce(this) { selectedVehicle ->
            mAdapter.setSelectedVehicle(selectedVehicle)
        }
    }

    fun onStepResumed(flow: TestDriveScheduleFlow) {
        viewModel.applyFlow(flow)
    }

    fun scheduleFlowSubmit(flow: TestDriveScheduleFlow) {
        // If the view is already gone, view is null and nothing is posted. Otherwise the update
        // runs 300 ms later on the view's thread.
        view?.postDelayed({
            viewModel.applyFlowUpdate(flow)
        }, 300)
    }

    fun onNextClicked(flow: TestDriveScheduleFlow) {
        // The view model publishes nothing when no vehicle is selected.
        viewModel.confirmVehicle(flow)
    }
}
