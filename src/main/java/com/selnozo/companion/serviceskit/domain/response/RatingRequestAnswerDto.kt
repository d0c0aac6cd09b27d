package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Properties are private, so values are set through the constructor and read back only by Gson.
 */
data class RatingRequestAnswerDto(
    /**
     * Content of answer
     */
    @SerializedName("content") private val content: String,

    /**
     * Key of answer
     */
    @SerializedName("key") private val key: String,

    /**
     * Score of answer
     */
    @SerializedName("score") private val score: Int,

    /**
     * Question of answer
     */
    @SerializedName("question") private val question: RatingRequestQuestionDto
)
