/*
 * Names the two survey sources a SurveyData can carry.
 */
package com.selnozo.companion.serviceskit.domain.model

enum class SurveyFromType{
    DMS,

    Qualtrics
}
