/*
 * Declares no navigation actions: the private constructor blocks instances, and the companion is
 * empty.
 */
package vn.selnozo.charginguikit.ui.glcharging.history

class GLChargingHistoryFragmentDirections private constructor() {
    companion object
}
