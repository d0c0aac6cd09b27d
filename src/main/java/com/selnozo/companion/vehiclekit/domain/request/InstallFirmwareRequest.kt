/*
 * Gson request body asking to install a campaign's firmware on the vehicle with the given VIN.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

data class InstallFirmwareRequest(
    @SerializedName("campaignId")
    private var campaignId: String,

    @SerializedName("vinCode")
    private var vinCode: String
)
