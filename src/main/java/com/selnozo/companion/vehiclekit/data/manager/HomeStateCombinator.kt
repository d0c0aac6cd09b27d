package com.selnozo.companion.vehiclekit.data.manager

/**
 * The combiners that VehicleComponentManager hands to combineLatest, one per home-state stream.
 */
internal object HomeStateCombinator {
    fun mapVehicleStatus() = NetworkStatusQuad

    fun theftAlert() = TheftAlertHomeStateCombiner

    fun tirePressure() = TirePressureHomeStateCombiner

    fun charging() = ChargingHomeStateMapper

    fun gearStatus() = GearPositionHomeStateMapper

    fun gearStatusVF5() = GearPositionVF5HomeStateMapper
}
