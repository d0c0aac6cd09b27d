/*
 * A Gson model of one chart point: a numeric label paired with a value, both nullable.
 */
package com.selnozo.companion.feature.safetydriving.data.model

import com.google.gson.annotations.SerializedName

data class ChartData(
    @SerializedName("label")
    var label: Long? = null,

    @SerializedName("value")
    var value: Double? = null,
)
