/*
 * Holds a battery leasing package change that Gson reads from JSON.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, so absent keys simply stay null.
 */
data class RemoteBatteryLeasingNewPackage(
    @SerializedName("applyDateTimestamp")
    val applyDateTimestamp: Long? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("packageTypeName")
    val packageTypeName: String? = null
)
