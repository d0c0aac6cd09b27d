/*
 * Gson model that describes one vehicle by id, model, name and image URL. A key missing from the
 * JSON leaves its field null.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class VehicleInfoDto(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("vehicleId")
    val vehicleId: String? = null,
    @SerializedName("vehicleModel")
    val vehicleModel: String? = null,
    @SerializedName("vehicleName")
    val vehicleName: String? = null
)
