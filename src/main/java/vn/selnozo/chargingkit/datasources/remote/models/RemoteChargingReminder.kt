/*
 * Holds one charging reminder that Gson maps from the JSON keys named in each SerializedName;
 * every property is mutable and declared non-null.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteChargingReminder(
    @SerializedName("createTime")
    var createTime: Long,
    @SerializedName("id")
    var id: String,
    @SerializedName("reminderSOC")
    var reminderSOC: Int,
    @SerializedName("reminderTime")
    var reminderTime: Long,
    @SerializedName("type")
    var type: String,
    @SerializedName("vehicleId")
    var vehicleId: String
)
