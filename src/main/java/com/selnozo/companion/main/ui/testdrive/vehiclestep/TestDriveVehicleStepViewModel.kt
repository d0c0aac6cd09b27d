/*
 * Holds the vehicle list and the chosen vehicle for the test drive vehicle step. loadVehicles
 * collects the booking manager's observeSelection flow and publishes each list. It also restores a
 * selection whose id matches the vehicle already stored in the manager. The inherited enabled
 * state is recomputed after every load, error or pick, and is true exactly when a vehicle is
 * selected. confirmVehicle turns the selection into TestDriveInfo.Vehicle on the inherited info
 * LiveData.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepViewModel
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
class TestDriveVehicleStepViewModel @Inject constructor(
    testDriveBookingManager: ITestDriveBookingManager
) : BaseTestDriveStepViewModel(testDriveBookingManager) {

    private val vehicleListLiveData = MutableLiveData<List<TestDriveVehicle>>()
    val vehicleListData: LiveData<List<TestDriveVehicle>>
        get() = vehicleListLiveData

    private val selectedVehicleLiveData = MutableLiveData<TestDriveVehicle?>()
    val selectedVehicleData: LiveData<TestDriveVehicle?>
        get() = selectedVehicleLiveData

    /**
     * Reads the selection synchronously, so it must follow any direct .value assignment to stay in
     * step.
     */
    private fun updateContinueEnabled() {
        mutableEnabledLiveData.value = selectedVehicleLiveData.value != null
    }

    /**
     * Each call launches a separate collection in viewModelScope, which ends when the view model
     * is cleared. flowOn moves only the upstream producer to IO, while onStart, onEach and catch
     * run in the collector's context.
     */
    private fun loadVehicles(flow: TestDriveScheduleFlow) {
        getBookingManager().observeSelection()
            .flowOn(Dispatchers.IO)
            .onStart { showLoading(ProgressType.ProgressDialog) }
            .onCompletion { resetState() }
            .catch {
                handleError(it)
                updateContinueEnabled()
            }
            .onEach { list ->
                vehicleListLiveData.postValue(list)
                // If the stored vehicle has id 7 and the list holds an entry with id 7, that list
                // entry becomes the selection. With no match, the previous selection stays.
                val vehicle = getBookingManager().getVehicle()
                if (vehicle != null) {
                    val selectedVehicle = list.find { it.id == vehicle.vehicle.id }
                    selectedVehicle?.let {
                        selectedVehicleLiveData.value = it
                    }
                }
                updateContinueEnabled()
            }
            .launchIn(viewModelScope)
    }

    private fun resetFlowDetails(flow: TestDriveScheduleFlow) {
        flow.isEnabled
    }

    override fun applyFlow(flow: TestDriveScheduleFlow) {
        super.applyFlow(flow)
        // Vehicles load here only for a reschedule on the second step; otherwise only the enabled
        // state is refreshed.
        if (flow.isReschedule && isSecondStep()) {
            resetFlowDetails(flow)
            loadVehicles(flow)
        }
        updateContinueEnabled()
    }

    override fun applyFlowUpdate(flow: TestDriveScheduleFlow) {
        super.applyFlowUpdate(flow)
        // trigger vehicle loading on vehicle step update
        loadVehicles(flow)
    }

    fun onVehicleSelected(position: Int) {
        // Ignores clicks before any list arrives or outside it. For example, with three vehicles,
        // position 3 is dropped.
        val vehicles = vehicleListLiveData.value ?: return
        if (position !in vehicles.indices) return
        selectedVehicleLiveData.value = vehicles[position]
        updateContinueEnabled()
    }

    fun confirmVehicle(flow: TestDriveScheduleFlow) {
        // Publishes nothing when no vehicle is selected.
        val vehicle = selectedVehicleLiveData.value ?: return
        mutableInfoLiveData.value = TestDriveInfo.Vehicle(vehicle)
    }
}
