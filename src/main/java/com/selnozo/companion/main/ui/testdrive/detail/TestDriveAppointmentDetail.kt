/*
 * Groups the flows a test drive appointment detail screen works with: fetch, cancel and reschedule
 * triggers go in as Input, and the loaded appointment, a cancel signal and an appointment to
 * reschedule come out as Output.
 */
package com.selnozo.companion.main.ui.testdrive.detail

import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment
import kotlinx.coroutines.flow.Flow

sealed class TestDriveAppointmentDetail {
    class Input(
        val fetchTrigger : Flow<String>,
        val cancelTrigger : Flow<String>,
        val reScheduleTrigger : Flow<Any?>
    ) : TestDriveAppointmentDetail()
    class Output(
        val onTestDriveAppointment: Flow<TestDriveAppointment>,
        val onCancelSuccess : Flow<Unit>,
        val onReschedule: Flow<TestDriveAppointment>
    ) : TestDriveAppointmentDetail()
}
