/*
 * Maps air-conditioning zone layouts to integer codes; no constant uses the value 2.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class AirConditionStatus(val value: Int) {
    TwoZoneAutomatic(0),
    TwoAndAHalfZoneAutomatic(1),
    ThreeZoneAutomatic(3),
    OneZoneAutomatic(4),
}
