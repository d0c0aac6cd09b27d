/*
 * Gson request body with campaignId and vinCode, both private, serialized under those same JSON
 * names.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

data class CancelScheduleForInstallRequest(
    @SerializedName("campaignId")
    private var campaignId: String,

    @SerializedName("vinCode")
    private var vinCode: String
)
