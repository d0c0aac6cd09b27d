/*
 * Gson request body naming, by a required VIN, the vehicle to select.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class PutSelectVehicleRequest constructor(
    @SerializedName("vinCode")
    private var vinCode: String
)
