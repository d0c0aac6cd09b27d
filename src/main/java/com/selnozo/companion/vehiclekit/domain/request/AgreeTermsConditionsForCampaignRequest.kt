/*
 * Gson request body that agrees to a campaign's terms for one vehicle; all three fields are
 * required, non-null strings.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

data class AgreeTermsConditionsForCampaignRequest(
    @SerializedName("campaignId")
    private var campaignId: String,

    @SerializedName("key")
    private var key: String,

    @SerializedName("vinCode")
    private var vinCode: String
)
