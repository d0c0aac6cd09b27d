/*
 * Keeps the vehicle list and the current selection for the vehicle step, loads vehicles from the
 * booking manager, and sets the inherited step flag that turns Continue on or off. A load starts
 * from updateFlow, or from advanceFlow on the second step of a reschedule. Each result is
 * published and the vehicle stored in the booking manager is chosen again by matching id. A tap
 * picks a vehicle by position, and confirmSelection writes it out as TestDriveInfo.Vehicle.
 */
package com.selnozo.companion.main.ui.gltestdrive.vehiclestep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.main.ui.gltestdrive.schedule.BaseGlTestDriveStepViewModel
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicle
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class GlTestDriveVehicleStepViewModel @Inject constructor(
    testDriveBookingManager: ITestDriveBookingManager
) : BaseGlTestDriveStepViewModel(testDriveBookingManager) {

    private val vehiclesLiveData = MutableLiveData<List<TestDriveVehicle>>()
    private val selectedVehicleLiveData = MutableLiveData<TestDriveVehicle>()

    val vehicles: LiveData<List<TestDriveVehicle>> get() = vehiclesLiveData
    val selectedVehicle: LiveData<TestDriveVehicle> get() = selectedVehicleLiveData

    private fun updateContinueEnabled() {
        // Continue is on only when a vehicle is selected, so after a load with no stored vehicle
        // it stays off until a tap.
        stepMutableData.value = selectedVehicleLiveData.value != null
    }

    private fun loadVehicles(flow: TestDriveScheduleFlow) {
        // The upstream runs on IO. The progress dialog shows at start, and resetState runs when
        // collection ends for any reason, including errors and cancellation.
        bookingManager.observeVehicles()
            .flowOn(Dispatchers.IO)
            .onStart { showLoading(ProgressType.ProgressDialog) }
            .onCompletion { resetState() }
            .catch {
                handleError(it)
                updateContinueEnabled()
            }
            .onEach {
                // postValue sends the list to observers later, while the selection below is set at
                // once with value.
                vehiclesLiveData.postValue(it)
                val selectedVehicle = bookingManager.getVehicle()
                if (selectedVehicle != null) {
                    // If the stored vehicle has id 42 and a listed vehicle has id 42, that entry
                    // is selected; if no id matches, the earlier selection stays.
                    val selection = it.find { info -> info.id == selectedVehicle.vehicle.id }
                    if (selection != null) {
                        selectedVehicleLiveData.value = selection
                    }
                }
                updateContinueEnabled()
            }
            .launchIn(viewModelScope)
    }

    private fun resetFlow(flow: TestDriveScheduleFlow) {
        // Only reads the flow type; no state is reset here.
        flow.isCreate
    }

    override fun advanceFlow(flow: TestDriveScheduleFlow) {
        super.advanceFlow(flow)
        // Only reschedule flows on the second step reload here; other flows just recompute the
        // Continue flag.
        if (flow.isReschedule && isSecondStep()) {
            resetFlow(flow)
            loadVehicles(flow)
        }
        updateContinueEnabled()
    }

    override fun updateFlow(flow: TestDriveScheduleFlow) {
        super.updateFlow(flow)
        // Every call starts a new collection in viewModelScope.
        loadVehicles(flow)
    }

    fun selectVehicleAt(position: Int) {
        val current = vehiclesLiveData.value ?: return
        // If the list has not loaded or the position is out of range, nothing changes; position 3
        // in a list of three is ignored.
        if (position in current.indices) {
            selectedVehicleLiveData.value = current[position]
            updateContinueEnabled()
        }
    }

    fun confirmSelection(flow: TestDriveScheduleFlow) {
        // With no selection, infoMutableData is left unchanged.
        val vehicle = selectedVehicleLiveData.value ?: return
        infoMutableData.value = TestDriveInfo.Vehicle(vehicle)
    }
}
