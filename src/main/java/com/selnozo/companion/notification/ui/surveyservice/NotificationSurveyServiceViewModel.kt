/*
 * Backs the survey-service notification screen by adding a survey flag and survey navigation to
 * the shared notification detail view model. requestSurvey asks the rating repository for survey
 * info and posts whether the survey is completed to a LiveData, which the UI reads through
 * getSurveyAvailability. openSurvey passes a SurveyData to the navigator inside a Bundle.
 */
package com.selnozo.companion.notification.ui.surveyservice

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.serviceskit.data.repository.RatingServiceRepository
import com.selnozo.companion.serviceskit.domain.model.SurveyData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationSurveyServiceViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val appNavigator: INavigator,
    private val ratingServiceRepository: RatingServiceRepository,
) : NotificationDetailViewModel(notificationManager) {
    /**
     * Kept private and mutable here, while the UI sees it only as read-only LiveData.
     */
    private val surveyAvailability = MutableLiveData<Boolean>()

    val getSurveyAvailability: LiveData<Boolean>
        get() = surveyAvailability

    fun requestSurvey(
        idCode: String,
        tokenInvi: String?
    ) {
        // Only success is handled, so after a failed request the flag keeps its earlier value, or
        // has none yet.
        trackSingle(
            ratingServiceRepository.getSurveyInfoFromDMS(idCode, tokenInvi).doOnSuccess {
                // postValue can be called from whatever thread the Single emits on, since no
                // switch to the main thread is made here. A null isCompleted counts as false.
                surveyAvailability.postValue(it.isCompleted == true)
            },
        )
    }

    fun openSurvey(context: Context, rating: SurveyData) {
        appNavigator.navigateToVideoList(
            context,
            Bundle().apply {
                // SurveyData is stored with putParcelable under "survey_data", so it has to be
                // Parcelable.
                putParcelable("survey_data", rating)
            }
        )
    }
}
