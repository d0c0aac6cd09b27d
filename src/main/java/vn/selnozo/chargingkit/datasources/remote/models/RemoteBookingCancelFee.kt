/*
 * Maps a cancellation-fee JSON object onto three nullable fields, and keys that are absent stay
 * null through the null defaults.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteBookingCancelFee(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("cancelFee")
    val cancelFee: Long? = null,
    @SerializedName("applyCancelFee")
    val applyCancelFee: Boolean? = null
)
