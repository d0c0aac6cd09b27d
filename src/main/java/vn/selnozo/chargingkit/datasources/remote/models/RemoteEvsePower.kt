/*
 * Per-type EVSE availability from JSON; missing counts keep -1, unlike a reported zero.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteEvsePower(
    @SerializedName("numberOfAvailableEvse") val availableEvse: Int? = -1,
    @SerializedName("totalEvse") val totalEvse: Int? = -1,
    @SerializedName("type") val type: Int? = null
)
