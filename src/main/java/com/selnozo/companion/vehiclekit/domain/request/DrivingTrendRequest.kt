/*
 * Gson request body asking for a vehicle's driving trend over a time window in epoch milliseconds.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * By default the window ends now and starts 7*24*3600*1000 = 604,800,000 ms (seven days) earlier.
 */
class DrivingTrendRequest constructor(
    @SerializedName("vinCode")
    private var vinCode: String? = null,

    @SerializedName("startTime")
    private var startTime: Long = System.currentTimeMillis() - 7 * 24 * 3600 * 1000L,

    @SerializedName("endTime")
    private var endTime: Long = System.currentTimeMillis()
)
