/*
 * Notification preferences for charging sessions, read from JSON by Gson.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The switches are nullable Booleans, so a missing key reads as null, not false. remainingTime and
 * batteryLevel share one item type for their thresholds.
 */
data class RemoteChargingNotificationSetting(
    @SerializedName("isEnable")
    val isEnable: Boolean? = null,
    @SerializedName("remainingTime")
    val remainingTime: RemoteChargingNotificationSettingItem? = null,
    @SerializedName("batteryLevel")
    val batteryLevel: RemoteChargingNotificationSettingItem? = null,
    @SerializedName("isEnableChargingInterrupt")
    val isEnableChargingInterrupt: Boolean? = null,
    @SerializedName("isEnableEndCharging")
    val isEnableEndCharging: Boolean? = null,
    @SerializedName("isEnableChargingStartSession")
    val isEnableChargingStartSession: Boolean? = null
)
