/*
 * Gson request body pairing a VIN with a profile name; both lateinit fields can be filled only
 * through reflection.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class VehicleProfileNameRequest {
    @SerializedName("vinCode")
    private lateinit var vinCode: String

    @SerializedName("profileName")
    private lateinit var profileName: String
}
