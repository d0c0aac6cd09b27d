/*
 * Turns the screen's trigger flows into the flows it observes for one test drive appointment. A
 * fetch trigger loads the appointment into a state flow. A cancel trigger runs the cancel request
 * and resets the booking. A reschedule trigger re-emits the loaded appointment.
 */
package com.selnozo.companion.main.ui.testdrive.detail

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class TestDriveAppointmentDetailViewModel @Inject constructor(
    private val testDriveBookingManager: ITestDriveBookingManager,
    private val vehicleManager: IVehicleManager,
    private val buildConfigMgr: BuildConfigManager,
) : BaseViewModel() {

    private val currentVehicleType: VehicleType?
        get() = vehicleManager.vehicleListRelay.currentValue()?.vehicleType

    /**
     * Recomputed on each read, so it follows the current vehicle list; the vehicle type may be
     * null when no list value is available.
     */
    val isNavigationSupported: Boolean
        get() = buildConfigMgr.isFeatureSupported(MarketFeatures.NAVIGATION, currentVehicleType)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun transform(input: TestDriveAppointmentDetail.Input): TestDriveAppointmentDetail.Output {
        // Each call to transform creates its own holder and launches its own fetch collection,
        // which lasts as long as viewModelScope. The initial null is hidden from the output by
        // filterNotNull.
        val appointmentSubject = MutableStateFlow<TestDriveAppointment?>(null)

        // flatMapLatest cancels the previous detail request when a new id arrives. After catch
        // handles an error, only that inner flow ends, so a later trigger can still fetch.
        input.fetchTrigger
            .flatMapLatest { id ->
                trackFlow(testDriveBookingManager.observeTestDriveDetail(id),
                    ProgressType.ProgressDialog)
                    .catch { handleError(it, true) }
                    .onEach {
                        appointmentSubject.emit(it)
                    }
            }
            .launchIn(viewModelScope)

        // With WhileSubscribed, cancel triggers are collected only while cancelSuccess has a
        // subscriber. It has no replay, so results emitted with no collector are lost.
        val cancelSuccess = input.cancelTrigger.flatMapLatest {
            trackFlow(testDriveBookingManager.observeTestDrive(it),
                ProgressType.ProgressDialog)
                .catch { error -> handleError(error, true) }
                .onEach {
                    // Runs for each cancel result before subscribers of cancelSuccess receive it.
                    testDriveBookingManager.resetBooking()
                }
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

        // Re-emits the currently loaded appointment on every reschedule request
        val reScheduleSuccess = input.reScheduleTrigger
            .map {
                // If no appointment has loaded yet, this is null and the request is dropped.
                appointmentSubject.value
            }
            .filterNotNull()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

        return TestDriveAppointmentDetail.Output(
            appointmentSubject.filterNotNull(),
            cancelSuccess,
            reScheduleSuccess
        )
    }
}
