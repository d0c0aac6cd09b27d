/*
 * Gson body for a charging reminder, holding a SOC value, a time and a type string.
 */
package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

/**
 * Properties are mutable with defaults of 0, 0L and an empty string, so an instance can be created
 * empty and filled in later.
 */
data class ChargingReminderRequest(
    @SerializedName("reminderSOC")
    var reminderSOC: Int = 0,
    @SerializedName("reminderTime")
    var reminderTime: Long = 0L,
    @SerializedName("type")
    var type: String = ""
)
