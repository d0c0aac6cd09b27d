/*
 * One configurable threshold inside the charging notification settings.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Holds min and max bounds, its own on/off flag, a list of choices and a separate other entry. All
 * are null when absent from the JSON.
 */
data class RemoteChargingNotificationSettingItem(
    @SerializedName("min")
    val min: Int? = null,
    @SerializedName("max")
    val max: Int? = null,
    @SerializedName("isEnable")
    val isEnable: Boolean? = null,
    @SerializedName("values")
    val values: List<RemoteSettingItem>? = null,
    @SerializedName("other")
    val other: RemoteSettingItem? = null
)
