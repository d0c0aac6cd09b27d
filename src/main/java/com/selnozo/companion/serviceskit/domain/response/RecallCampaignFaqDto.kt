/*
 * One question-and-answer pair, listed through RecallCampaignFaqsResponse.faqs; either side may be
 * null.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class RecallCampaignFaqDto(
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("answer")
    val answer: String? = null
)
