/*
 * Extension helpers that swap a null OneWayInfo or PickUpMyCarInfo for a placeholder, so callers
 * can read fields without null checks on the outer object.
 */
@file:JvmName("PickUpMyCarInfoKt")

package com.selnozo.companion.serviceskit.domain.model

/**
 * OneWayInfo
 *
 * @return return object OneWayInfo or return default object if OneWayInfo equal null
 */
public fun OneWayInfo?.orDefaultOneWayInfo(): OneWayInfo {
    // The fallback has every field null, which is the same as calling OneWayInfo() with its
    // defaults.
    return this ?: OneWayInfo(
        time = null,
        location = null,
        transportInfo = null,
        status = null,
        staffInfo = null
    )
}

/**
 * PickUpMyCarInfo
 *
 * @return return object PickUpMyCarInfo or return default object if PickUpMyCarInfo equal null
 */
public fun PickUpMyCarInfo?.orDefaultPickUpMyCarInfo(): PickUpMyCarInfo {
    // The placeholder always claims PICKUP_TRIP with no legs, so it cannot be told apart from a
    // real pick-up trip with no data.
    return this ?: PickUpMyCarInfo(type = PickUpType.PICKUP_TRIP, null, null)
}
