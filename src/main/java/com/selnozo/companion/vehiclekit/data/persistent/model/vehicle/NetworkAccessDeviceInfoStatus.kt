package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

/**
 * Values must stay unique, since the companion map is keyed on them.
 */
enum class NetworkAccessDeviceInfoStatus(val value: Int) {
    RUNNING(0x0), // 0x0: Running
    DRX(0x1), // 0x1: DRX
    SHUTDOWN(0x2), // 0x2: Shutdown
    UNKNOWN(0x7); // 0x7: Unknown

    companion object {
        private val map = values().associateBy(NetworkAccessDeviceInfoStatus::value)
    }
}
