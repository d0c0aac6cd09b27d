/*
 * Holds one survey question read from JSON: its type code, its text and the id of its source
 * question.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * The no-arg constructor sets questionType to 0 and both strings to empty, so missing keys give
 * those values instead of null.
 */
class QuestionSurveyDto {
    /**
     * questionType
     */
    @SerializedName("msfp_questiontype")
    val questionType = 0

    /**
     * Noi dung cau hoi
     */
    @SerializedName("msfp_questiontext")
    val questionText = ""

    /**
     * sourceQuestionIdentifier
     */
    @SerializedName("msfp_sourcequestionidentifier")
    val sourceQuestionIdentifier = ""
}
