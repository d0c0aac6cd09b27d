package com.selnozo.companion.main.ui.testdrive.detail

import kotlinx.coroutines.flow.Flow

/**
 * Groups the trigger flows (Input) and the result flows (Output) of the appointment detail screen.
 */
sealed class TestDriveAppointmentDetail {
    class Input(
        val fetchTrigger : Flow<Any?>,
        val cancelTrigger : Flow<Any?>,
        val reScheduleTrigger : Flow<Any?>
    ) : TestDriveAppointmentDetail()
    class Output(
        val onTestDriveAppointment: Flow<Any?>,
        val onCancelSuccess : Flow<String>,
        val onReschedule: Flow<Any?>
    ) : TestDriveAppointmentDetail()
}
