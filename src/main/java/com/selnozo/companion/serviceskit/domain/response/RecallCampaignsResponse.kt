/*
 * Wraps the recall campaign list, which is null when campaigns is absent.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class RecallCampaignsResponse(
    @SerializedName("campaigns")
    val campaigns: List<RecallCampaignDto>? = null
)
