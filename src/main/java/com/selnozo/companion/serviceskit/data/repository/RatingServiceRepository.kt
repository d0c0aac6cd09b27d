/*
 * Contract for survey work built on RxJava: answering a survey completes without a value, while
 * fetching survey info yields one DTO or an error.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.request.survey.AnswerSurveyRequest
import com.selnozo.companion.serviceskit.domain.response.SurveyInfoDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface RatingServiceRepository {
    fun answerSurvey(id: String, answers: AnswerSurveyRequest): Completable
    fun getSurveyInfoFromDMS(surveyId: String, inviteId: String?): Single<SurveyInfoDto>
}
