package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses the constructor, so a missing key still leaves a non-null property null.
 */
data class RatingRequestDataDto (
    /**
     * List of answers
     */
    @SerializedName("answers") private val answers: ArrayList<RatingRequestAnswerDto>,

    /**
     * ID of user
     */
    @SerializedName("customer") private val customer: String,

    /**
     * ID of template
     */
    @SerializedName("templateCode") private val templateCode: String
)
