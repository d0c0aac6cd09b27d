/*
 * Parcelable survey parameters whose parcel code @Parcelize generates. Only surveyType and
 * titleSurvey are required, and every other field may stay null.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
open class SurveyData(
    val surveyType: SurveyFromType,
    val titleSurvey: Int,
    val key: String? = null,
    val code: String? = null,
    val customerId: String? = null,
    val inviteId: String? = null,
    val surveyUrl: String? = null
) : Parcelable
