/*
 * Trunk position as Closed (code 0) or Opened (code 1), indexed by integer code.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class TrunkStatus(val value: Int) {
    Closed(0),
    Opened(1);

    companion object {
        private val map = values().associateBy(TrunkStatus::value)
    }
}
