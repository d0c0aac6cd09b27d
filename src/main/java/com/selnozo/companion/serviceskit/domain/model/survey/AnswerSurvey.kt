/*
 * One survey answer: a required score plus an optional image, text or string resource.
 */
package com.selnozo.companion.serviceskit.domain.model.survey

class AnswerSurvey(
    val score: Int,
    val imageRes: Int? = null,
    val content: String? = null,
    val contentRes: Int? = null,
)
