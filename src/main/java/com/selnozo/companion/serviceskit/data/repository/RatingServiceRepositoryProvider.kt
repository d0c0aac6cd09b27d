/*
 * Passes survey calls to the rating API, adding only an unwrap of the response envelope when
 * survey info is fetched.
 */
package com.selnozo.companion.serviceskit.data.repository

import javax.inject.Inject

import com.selnozo.companion.serviceskit.data.api.RatingServiceApi
import com.selnozo.companion.serviceskit.domain.request.survey.AnswerSurveyRequest
import com.selnozo.companion.serviceskit.domain.response.SurveyInfoDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RatingServiceRepositoryProvider @Inject constructor(private val api: RatingServiceApi) : RatingServiceRepository {

    override fun answerSurvey(id: String, answers: AnswerSurveyRequest): Completable {
        return api.submitSurveyAnswer(id, answers)
    }

    override fun getSurveyInfoFromDMS(surveyId: String, inviteId: String?): Single<SurveyInfoDto> {
        // The third API argument is passed as null here, and a null data field becomes an error
        // signal carrying a NullPointerException rather than an item.
        return api.getSurvey(surveyId, inviteId, null).map { response ->
            response.data ?: throw NullPointerException("HERE-17")
        }
    }
}
