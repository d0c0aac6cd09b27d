/*
 * Identifies the question that an answer refers to, by id only.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class RatingRequestQuestionDto(
    /**
     * ID of question
     */
    @SerializedName("id") private val id: String
)
