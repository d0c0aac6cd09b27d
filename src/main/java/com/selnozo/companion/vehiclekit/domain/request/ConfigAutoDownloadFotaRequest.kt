/*
 * Gson request body that sets the FOTA auto-download connection option for the vehicle with the
 * given VIN.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

data class ConfigAutoDownloadFotaRequest(
    @SerializedName("connection")
    private var connection: String,

    @SerializedName("vinCode")
    private var vinCode: String
)
