/*
 * Declares no navigation actions; its empty companion only gives a static scope.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard

class ChargingTargetDetailFragmentDirections private constructor() {
    companion object
}
