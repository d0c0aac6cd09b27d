/*
 * Mutable heating and cooling levels for the cushion and backrest of the driver and passenger
 * seats, eight Int values in all.
 */
package com.selnozo.companion.map.model

data class SeatHvacData(
    var driverCushionHeating: Int,
    var driverBackRestHeating: Int,
    var driverCushionCooling: Int,
    var driverBackRestCooling: Int,

    var passengerCushionHeating: Int,
    var passengerBackRestHeating: Int,
    var passengerCushionCooling: Int,
    var passengerBackRestCooling: Int
)
