/*
 * One survey question with its text, id, type and answer list; reading a lateinit field that Gson
 * never set throws UninitializedPropertyAccessException.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

class RatingSurveyQuestionDto {
    @SerializedName("content")
    private lateinit var content: String

    @SerializedName("id")
    private lateinit var id: String

    @SerializedName("type")
    private lateinit var type: String

    @SerializedName("answers")
    private lateinit var answers: List<RatingSurveyAnswerDto>

}
