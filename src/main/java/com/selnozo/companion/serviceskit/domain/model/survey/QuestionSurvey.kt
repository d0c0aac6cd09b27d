/*
 * One survey question with its id, text and integer type.
 */
package com.selnozo.companion.serviceskit.domain.model.survey

class QuestionSurvey(
    val id: String,
    val question: String,
    val type: Int,
)
