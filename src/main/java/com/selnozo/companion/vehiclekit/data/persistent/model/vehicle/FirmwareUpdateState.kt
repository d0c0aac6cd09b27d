/*
 * Names the firmware-update progress states, each tied to a distinct integer code from 0 to 7.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class FirmwareUpdateState(val value: Int) {
    IDLE(0),
    DOWNLOADING(1),
    DOWNLOADED(2),
    UPDATING(3),
    PENDING(4),
    PAUSED(5),
    DOWNLOAD_FAILED(6),
    FAIL_SAFE_ERROR(7);

    companion object {
        private val map = FirmwareUpdateState.values().associateBy(FirmwareUpdateState::value)
    }
}
