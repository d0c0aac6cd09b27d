/*
 * Holds per-model geofencing switches read from the JSON keys VFe34 and VF8, with value-based
 * equals, hashCode and toString.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor. The init block
 * copies the arguments into the private fields that Gson fills.
 */
class GeofencingFlag(isEnableGeofencingVfe34: Boolean? = null, isEnableGeofencingVf8: Boolean? = null) {
    @SerializedName("VFe34")
    private var geofencingVfe34Enabled: Boolean? = null

    @SerializedName("VF8")
    private var geofencingVf8Enabled: Boolean? = null

    init {
        this.geofencingVfe34Enabled = isEnableGeofencingVfe34
        this.geofencingVf8Enabled = isEnableGeofencingVf8
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GeofencingFlag) {
            return false
        }

        if (geofencingVfe34Enabled != other.geofencingVfe34Enabled) {
            return false
        }
        if (geofencingVf8Enabled != other.geofencingVf8Enabled) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = geofencingVfe34Enabled?.hashCode() ?: 0
        // For example, VFe34 true and VF8 null give 1231 * 31 + 0 = 38161, while the reverse gives
        // 1231, so the order of the fields matters.
        result = 31 * result + (geofencingVf8Enabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GeofencingFlag(isEnableGeofencingVfe34=$geofencingVfe34Enabled, isEnableGeofencingVf8=$geofencingVf8Enabled)"
    }
}
