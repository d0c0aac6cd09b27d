/*
 * Holds a connection status and its update time as private nullable strings read from JSON.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class VehicleConnectedStatusDto {
    @SerializedName("connectedStatus")
    private val connectedStatus: String? = null

    @SerializedName("updateTime")
    private val updateTime: String? = null
}
