/*
 * Gson-mapped reply of the station search: a nullable code and the page of stations, read through
 * stations as an empty list when data is absent.
 */
package com.selnozo.companion.car.data.model.station

import com.google.gson.annotations.SerializedName

data class StationResponse(@SerializedName("code") var code: Int?,
                           @SerializedName("data") var data: List<Station>?) {
    val stations: List<Station> get() = data ?: emptyList()
}
