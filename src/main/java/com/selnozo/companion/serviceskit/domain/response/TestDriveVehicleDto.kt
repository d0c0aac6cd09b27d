package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Test drive vehicle parsed by Gson, all fields nullable; TestDriveVehicle.fromDto keeps every
 * field except glVehiceImg.
 */
data class TestDriveVehicleDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("glVehiceImg") val glVehiceImg: String? = null
)
