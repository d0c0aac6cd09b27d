/*
 * Gson body for the charging schedule setting: a nullable on/off flag, a setting time and a
 * peak-off window, with the time and window values sent as strings.
 */
package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

data class ChargingScheduleSettingRequest(
    @SerializedName("isEnable")
    val isEnable: Boolean?,
    @SerializedName("settingTime")
    val settingTime: String?,
    @SerializedName("peakOffHourStart")
    val peakOffHourStart: String?,
    @SerializedName("peakOffHourEnd")
    val peakOffHourEnd: String?
)
