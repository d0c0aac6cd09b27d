package com.selnozo.companion.main.ui.glcomplaint.detail

import kotlinx.coroutines.flow.Flow

/**
 * Groups the appointment detail screen's trigger streams (Input) with the UIState results they
 * produce (Output).
 */
sealed class GlTestDriverAppointmentDetailFlow {
    class Input(
        val fetchTrigger: Flow<Appointment>,
        val reScheduleTrigger: Flow<Pair<String, String>>,
        val updateInfoTrigger: Flow<InputEditTestDriverRequest>,
        val fetchCancelReason: Flow<Unit>
    ) : GlTestDriverAppointmentDetailFlow()

    /**
     * Each stream reports the result of the matching Input trigger wrapped in UIState.
     */
    class Output(
        val onTestDriveAppointment: Flow<UIState<Appointment>>,
        val onReschedule: Flow<UIState<String?>>,
        val onUpdateInfo: Flow<UIState<String?>>,
        val onGetListCancelReason: Flow<UIState<GlTestDriveCancelReasonResponse?>>
    ) : GlTestDriverAppointmentDetailFlow()
}
