/*
 * Gson request body pairing a question id with its answer, sent under JSON key answer1.
 */
package com.selnozo.companion.serviceskit.domain.request.survey

import com.google.gson.annotations.SerializedName

class AnswerOfQuestionRequest(
    @SerializedName("questionId")
    private val questionId: String?,
    @SerializedName("answer1")
    private val answer: String?
)
