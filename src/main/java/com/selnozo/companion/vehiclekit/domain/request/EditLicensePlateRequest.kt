/*
 * Gson request body that changes the license plate recorded for the vehicle with the given VIN.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class EditLicensePlateRequest constructor(
    @SerializedName("licensePlate")
    private var licensePlate: String? = null,

    @SerializedName("vinCode")
    private var vinCode: String? = null
)
