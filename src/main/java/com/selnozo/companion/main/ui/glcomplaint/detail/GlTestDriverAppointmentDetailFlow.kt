package com.selnozo.companion.main.ui.glcomplaint.detail

import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveCancelReason
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTestDriverAppointmentDetails
import kotlinx.coroutines.flow.Flow

/**
 * Groups the appointment detail screen's trigger streams (Input) with the results they produce
 * (Output).
 */
sealed class GlTestDriverAppointmentDetailFlow {
    class Input(
        val fetchTrigger: Flow<String>,
        val reScheduleTrigger: Flow<Unit>,
        val updateInfoTrigger: Flow<Unit>,
        val fetchCancelReason: Flow<Unit>
    ) : GlTestDriverAppointmentDetailFlow()

    /**
     * Each stream reports the result of the matching Input trigger .
     */
    class Output(
        val onTestDriveAppointment: Flow<GlTestDriverAppointmentDetails>,
        val onReschedule: Flow<GlTestDriverAppointmentDetails>,
        val onUpdateInfo: Flow<GlTestDriverAppointmentDetails>,
        val onGetListCancelReason: Flow<List<GlTestDriveCancelReason>>
    ) : GlTestDriverAppointmentDetailFlow()
}
