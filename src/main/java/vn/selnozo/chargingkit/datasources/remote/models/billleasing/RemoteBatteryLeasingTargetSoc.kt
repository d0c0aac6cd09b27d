/*
 * Holds the target state-of-charge setting read from JSON.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

/**
 * block defaults to false, while target defaults to null.
 */
data class RemoteBatteryLeasingTargetSoc(
    @SerializedName("block")
    val block: Boolean? = false,
    @SerializedName("target")
    val target: Int? = null
)
