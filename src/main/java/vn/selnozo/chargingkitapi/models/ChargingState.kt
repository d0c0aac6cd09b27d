/*
 * A closed set of singleton charger states, so a when expression can cover them all without an
 * else branch.
 */
package vn.selnozo.chargingkitapi.models

sealed class ChargingState {
    object Idle : ChargingState()
    object StandbyAndPluggedIn : ChargingState()
    object Charging : ChargingState()
    object WaitingAndPluggedIn : ChargingState()
    object Completed : ChargingState()
    object Fault : ChargingState()
}
