/*
 * Top of the survey tree: a template key and name over question groups, each holding questions
 * with their answers.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

class RatingSurveyTemplateDto {
    @SerializedName("key")
    private lateinit var key: String

    @SerializedName("name")
    private lateinit var name: String

    @SerializedName("questionGroups")
    private lateinit var questionGroups: ArrayList<RatingSurveyQuestionGroupDto>

}
