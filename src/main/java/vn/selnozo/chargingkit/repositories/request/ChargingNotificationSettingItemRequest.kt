/*
 * Gson body for one notification threshold setting, with a minimum and maximum and a list of
 * choices plus a separate other entry.
 */
package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so Gson by default omits fields that are left
 * unset.
 */
data class ChargingNotificationSettingItemRequest(
    @SerializedName("min")
    val min: Int? = null,
    @SerializedName("max")
    val max: Int? = null,
    @SerializedName("isEnable")
    val isEnable: Boolean? = null,
    @SerializedName("values")
    val values: List<SettingItemRequest>? = null,
    @SerializedName("other")
    val other: SettingItemRequest? = null
)
