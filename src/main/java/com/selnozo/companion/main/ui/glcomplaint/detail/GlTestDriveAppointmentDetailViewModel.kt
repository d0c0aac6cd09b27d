/*
 * Exposes one test-drive appointment's details to a screen and relays the screen's actions.
 * transform cancels any earlier detail collection, follows the latest appointment id from
 * fetchTrigger and writes each status result into detailState. The reschedule and update-info
 * triggers then emit that cached value. Cancel reasons come from the booking stream, and
 * cancelAppointment resets the booking after the cancel call emits. Fetching must store details
 * before those triggers can produce anything.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlCancelAppointmentRequest
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTestDriverAppointmentDetails
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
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
class GlTestDriveAppointmentDetailViewModel @Inject constructor(
    private val testDriveBookingManager: ITestDriveBookingManager,
    private val vehicleManager: IVehicleManager
) :
    BaseViewModel() {

    /**
     * Stays null until the first status result arrives; the Output built by transform filters
     * nulls, so observers see only loaded details.
     */
    val detailState: MutableStateFlow<GlTestDriverAppointmentDetails?> =
        MutableStateFlow(value = null)

    /**
     * Holds the detail collection started by the latest transform call, so that a repeated call
     * can stop it first.
     */
    private var collectJob: Job? = null

    fun loadAppointments() {
        // Requests page 0 with size 10; the result is tracked but not stored here.
        testDriveBookingManager.getHistoryPage(0, 10)
            .let { trackFlow(it, ProgressType.NoProgress) }
            .launchIn(viewModelScope)
    }

    /**
     * Loads and tracks the appointment details.
     */
    fun transform(input: GlTestDriverAppointmentDetailFlow.Input): GlTestDriverAppointmentDetailFlow.Output {
        // Without this, calling transform twice would leave two collectors writing detailState.
        collectJob?.cancel()
        // Step 1: Fetch booking details and cache it
        collectJob = input.fetchTrigger
            .flatMapLatest { appointmentId ->
                testDriveBookingManager.observeTestDriveStatus(appointmentId)
            }.let { trackFlow(it, ProgressType.ProgressDialog) }
            .onEach { result ->
                detailState.value = result
                // Called after every result, not only after failures.
                resetState()
            }.launchIn(viewModelScope)

        // Step 2: Use cached data to provide various pieces of information
        val reScheduledFlow = input.reScheduleTrigger
            .map {
                // Reads the value when the trigger fires, so a trigger that fires before any
                // detail is loaded is dropped by filterNotNull.
                detailState.value
            }.filterNotNull().shareIn(
                viewModelScope, SharingStarted.WhileSubscribed()
            )
        // Same as the reschedule flow: it emits only the cached details and needs no new request.
        val updatedInfoFlow = input.updateInfoTrigger
            .map {
                detailState.value
            }.filterNotNull().shareIn(
                viewModelScope, SharingStarted.WhileSubscribed()
            )
        // Each trigger restarts the booking observation, and a null reason list becomes an empty
        // list. An error calls resetState and ends the flow without a value.
        val cancelReasonFlow = input.fetchCancelReason.flatMapLatest { _ ->
            testDriveBookingManager.observeBookings().map { bookingMan ->
                bookingMan.glTestDriveCancelReason ?: arrayListOf()
            }
        }.catch { err ->
            resetState()
        }.let { trackFlow(it, ProgressType.ProgressDialog) }.shareIn(
            viewModelScope, SharingStarted.WhileSubscribed()
        )
        // The detail flow reads the state flow directly, so a new subscriber gets the latest
        // loaded details at once.
        return GlTestDriverAppointmentDetailFlow.Output(
            detailState.filterNotNull(),
            reScheduledFlow,
            updatedInfoFlow,
            cancelReasonFlow
        )
    }

    /**
     * With WhileSubscribed, the cancel call starts only when the returned flow is collected.
     */
    fun cancelAppointment(appointmentId: String, cancelAppointmentRequest: GlCancelAppointmentRequest): Flow<Unit> =
        testDriveBookingManager.cancelTestDrive(appointmentId = appointmentId, param = cancelAppointmentRequest).onEach {
            // Runs once for each value the cancel call emits.
            testDriveBookingManager.resetBooking()
        }.catch {
            // do nothing, just reset state
            resetState()
        }.let { trackFlow(it, ProgressType.ProgressDialog) }.shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed()
        )

    fun isVehicleValid(): Boolean {
        // Returns false when the relay holds null or getValueOrNull yields null.
        return vehicleManager.vehicleStatusRelay.value?.getValueOrNull() ?: false
    }

}
