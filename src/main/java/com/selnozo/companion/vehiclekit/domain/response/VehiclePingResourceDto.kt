/*
 * Holds one reported resource reading: numeric resource, instance and object ids, a device key,
 * and the value and its update time as raw strings.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

data class VehiclePingResourceDto(
    @SerializedName("resourceId")
    val resourceId: Int?,

    @SerializedName("instanceId")
    val instanceId: Int?,

    @SerializedName("objectId")
    val objectId: Int?,

    @SerializedName("deviceKey")
    val deviceKey: String?,

    @SerializedName("value")
    val value: String?,

    @SerializedName("lastUpdateTime")
    val lastUpdateTime: String?,
)
