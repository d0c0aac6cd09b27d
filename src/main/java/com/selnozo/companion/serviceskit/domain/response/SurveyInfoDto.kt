/*
 * Gson fills this survey response reflectively: the JSON array under value becomes questions, and
 * the completed flag becomes isCompleted.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

class SurveyInfoDto {

    @SerializedName("@odata.context")
    private lateinit var odataContext: String

    @SerializedName("value")
    val questions: List<QuestionSurveyDto>? = null

    @SerializedName("completed")
    val isCompleted: Boolean? = null
}
