/*
 * Gson holder for one device value with its update time; every field is nullable.
 */
package com.selnozo.companion.mqttkit.domain.response

import com.google.gson.annotations.SerializedName

data class ModelMqttDto(
    @SerializedName("deviceKey")
    val deviceKey: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("lastUpdateTime")
    val lastUpdateTime: Long?
)
