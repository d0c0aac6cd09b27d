/*
 * Gson request body for the whole notification setting: three threshold items that share the item
 * request shape, plus a master switch and three event switches.
 */
package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

/**
 * Only isEnable lacks a default, so every caller must pass it explicitly, even if the value is
 * null, while all other fields may be left out.
 */
data class ChargingNotificationSettingRequest(
    @SerializedName("isEnable")
    val isEnable: Boolean?,
    @SerializedName("remainingTime")
    val remainingTime: ChargingNotificationSettingItemRequest? = null,
    @SerializedName("chargingDuration")
    val chargingDuration: ChargingNotificationSettingItemRequest? = null,
    @SerializedName("batteryLevel")
    val batteryLevel: ChargingNotificationSettingItemRequest? = null,
    @SerializedName("isEnableChargingInterrupt")
    val isEnableChargingInterrupt: Boolean? = null,
    @SerializedName("isEnableEndCharging")
    val isEnableEndCharging: Boolean? = null,
    @SerializedName("isEnableChargingSessionStart")
    val isEnableChargingSessionStart: Boolean? = null
)
