/*
 * Lists the fixed states a charging dashboard can show: plugged-in standby or waiting, charging,
 * completed, fault and idle.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard

sealed class ChargingViewState {
    object StandbyAndPluggedIn : ChargingViewState()
    object WaitingAndPluggedIn : ChargingViewState()
    object Charging : ChargingViewState()
    object Completed : ChargingViewState()
    object Fault : ChargingViewState()
    object Idle : ChargingViewState()
}
