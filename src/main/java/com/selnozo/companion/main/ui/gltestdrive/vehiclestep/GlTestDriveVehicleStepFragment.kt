/*
 * Shows the test drive vehicles in a list and passes list taps and booking flow changes to its own
 * view model, which owns all the state. Data from the view model reaches the list through two
 * observers: the vehicles list is sent to the adapter and the selected vehicle is highlighted in
 * it. Taps go back as positions to selectVehicleAt. The adapter is created in
 * onContentViewCreated, so both observer callbacks need that step to have run first, or the
 * lateinit access throws.
 */
package com.selnozo.companion.main.ui.gltestdrive.vehiclestep

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.main.ui.gltestdrive.schedule.BaseGlTestDriveStepViewModel
import com.selnozo.companion.main.ui.testdrive.vehiclestep.adapter.VehicleAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlVehicleStepBinding
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class GlTestDriveVehicleStepFragment :
    Hilt_GlTestDriveVehicleStepFragment<FragmentGlVehicleStepBinding>({
        FragmentGlVehicleStepBinding.inflate(it)
    }) {

    private lateinit var mAdapter: VehicleAdapter
    // The view model is scoped to this fragment, so it lives as long as the fragment does.
    private val stepViewModel: GlTestDriveVehicleStepViewModel by viewModels()

    companion object {
        fun create(): GlTestDriveVehicleStepFragment = GlTestDriveVehicleStepFragment()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(false)
            .build()
    }

    override fun bindObservers() {
        super.bindObservers()
        stepViewModel.vehicles.observeNonNullOnce(this) {
            submitVehicles(it)
        }
        stepViewModel.selectedVehicle.observeNonNullOnce(this) {
            showSelectedVehicle(it)
        }
    }

    // Gives the shared base class this view model, so the common step handling works on it.
    override fun getViewModel(): BaseGlTestDriveStepViewModel = stepViewModel

    fun applyFlow(flow: TestDriveScheduleFlow) {
        stepViewModel.advanceFlow(flow)
    }

    fun applyFlowDelayed(flow: TestDriveScheduleFlow) {
        // Without a view there is nothing to post to, so the update is dropped.
        if (view == null) return
        // After 300 ms, updateFlow starts a new vehicle load in the view model.
        view?.postDelayed({
            stepViewModel.updateFlow(flow)
        }, 300)
    }

    fun onResetStep() {

    }

    fun submitSelectedVehicle(flow: TestDriveScheduleFlow) {
        // Does nothing unless a vehicle is selected; see confirmSelection in the view model.
        stepViewModel.confirmSelection(flow)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecycler()
    }

    private fun setupRecycler() {
        val recyclerView = viewBinding.rvVehicle
        mAdapter = VehicleAdapter {
            onItemClicked(it)
        }
        recyclerView.adapter = mAdapter
        val bottomSpace = recyclerView.resources.getDimensionPixelSize(R.dimen.dimen12dp)
        // Only the bottom spacing argument is non-zero: 12dp, converted to pixels for this screen.
        recyclerView.addItemDecoration(MarginItemDecoration(0, 0, 0, bottomSpace, 1))
    }

    private fun onItemClicked(position: Int) {
        Timber.d("Remy: position: $position")
        stepViewModel.selectVehicleAt(position)
    }

    private fun submitVehicles(testDrives: List<TestDriveVehicle>) {
        mAdapter.submitList(testDrives)
    }

    private fun showSelectedVehicle(selectedVehicle: TestDriveVehicle) {
        mAdapter.setSelectedVehicle(selectedVehicle)
    }
}
