/*
 * Gson model that pairs a uuid string with a txpower string.
 */
package com.selnozo.companion.drivingassistKit.persitent.model

import com.google.gson.annotations.SerializedName

data class RPJsonBleReq(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("txpower")
    val txPower: String
)
