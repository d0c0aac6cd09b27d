/*
 * Gson shape of one event alert: begin, end and alarm times as Long values, plus an Int state and
 * a minutes count, all optional.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import com.google.gson.annotations.SerializedName

data class EventAlert(
    @SerializedName("begin")
    var begin: Long? = null,
    @SerializedName("end")
    var end: Long? = null,
    @SerializedName("alarmTime")
    var alarmTime: Long? = null,
    @SerializedName("state")
    var state: Int? = null,
    @SerializedName("minutes")
    var minutes: Int? = null
)
