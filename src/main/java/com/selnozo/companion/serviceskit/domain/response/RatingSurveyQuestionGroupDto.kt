/*
 * Names one group of survey questions; a survey template holds a list of these groups.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

class RatingSurveyQuestionGroupDto {

    @SerializedName("name")
    private lateinit var name: String

    @SerializedName("questions")
    private lateinit var questions: ArrayList<RatingSurveyQuestionDto>
}
