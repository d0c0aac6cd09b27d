/*
 * Holds a place where a vehicle is picked up or returned, as coordinates and an address, and can
 * be passed between Android components as a Parcelable. Value equality, hashing and toString are
 * written by hand over the same three fields.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Location pick up or return vehicle
 *
 */
@Parcelize
class Location(val lat: Double, val long: Double, val address: String) : Parcelable {
    val latitude get() = lat
    val longitude get() = long

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Location) return false
        // Double.compareTo gives a total order, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Double.hashCode.
        if (lat.compareTo(other.lat) != 0) return false
        if (long.compareTo(other.long) != 0) return false
        if (address != other.address) return false
        return true
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + long.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String {
        return "Location(lat=$lat, long=$long, address=$address)"
    }


}
