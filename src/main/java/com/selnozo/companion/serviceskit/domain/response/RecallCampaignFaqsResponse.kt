/*
 * Wraps the recall FAQ list, which is null when the reply lacks faqs.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class RecallCampaignFaqsResponse(
    @SerializedName("faqs")
    val faqs: List<RecallCampaignFaqDto>? = null
)
