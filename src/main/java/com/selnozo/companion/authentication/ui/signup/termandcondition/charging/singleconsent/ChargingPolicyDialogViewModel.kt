/*
 * Drives a charging-policy dialog: loadPolicyText fetches policy text for a DataPrivacyType into
 * result, acceptConsent sends a consent update to the server, and skipReminderAtCharging stores a
 * local opt-out flag. When an update succeeds, the matching accepted flag is also saved through
 * SettingRepository and consentUpdated gets true, while a failed update gives false. Text-loading
 * errors go only to errorMessage, never to consentUpdated.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.utils.DataPrivacyType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChargingPolicyDialogViewModel @Inject constructor(
    private val registerRepository: RegisterRepository,
    private val settingRepository: SettingRepository,
    private val preferences: AppSharedPreference,
) : BaseViewModel() {

    /**
     * Kept private and mutable so only this class writes it; observers see only the read-only
     * result view.
     */
    private var mutableResult = MutableLiveData<String>()
    val result: LiveData<String> = mutableResult
    val errorMessage = SingleLiveData<String>()
    /**
     * Carries only the outcome of acceptConsent: true after both the server update and the local
     * save, false on failure.
     */
    val consentUpdated = SingleLiveData<Boolean>()

    /**
     * Only the two charging types start a request; any other type returns at once without touching
     * consentUpdated, so an observer waiting on it gets no value.
     */
    fun acceptConsent(dataPrivacyType: DataPrivacyType) {
        when (dataPrivacyType) {
            DataPrivacyType.ChargingServiceTerm -> {
                // doOnComplete runs the local save only after the server Completable finishes, so
                // a failed request never marks the term accepted locally.
                subscribeCompletable(
                    settingRepository.updateConsentSettings(hasAcceptedTermsOfUseForChargingService = true)
                        .doOnComplete { onServiceTermAccepted() },
                    ProgressType.ProgressDialog
                ) { onServiceTermFailed(it) }
            }

            DataPrivacyType.ChargingServicePrivacyPolicy -> {
                subscribeCompletable(
                    settingRepository.updateConsentSettings(hasAcceptedPrivacyPolicyForChargingService = true)
                        .doOnComplete { onPrivacyPolicyAccepted() },
                    ProgressType.ProgressDialog
                ) { onPrivacyPolicyFailed(it) }
            }

            else -> {}
        }
    }

    /**
     * Unlike acceptConsent, this passes no progress type, and a failure goes to errorMessage as
     * the error's message.
     */
    fun loadPolicyText(dataPrivacyType: DataPrivacyType) {
        subscribeSingle(
            registerRepository.getDataPrivacy(null, dataPrivacyType)
                .doOnSuccess { mutableResult.postValue(it) }
        ) { postErrorMessage(it) }
    }

    private fun onServiceTermAccepted() {
        settingRepository.saveChargingServiceTermAccepted()
        consentUpdated.postValue(true)
    }

    /**
     * The error detail is dropped, so observers learn only false.
     */
    private fun onServiceTermFailed(error: ViewModelState.Error) {
        consentUpdated.postValue(false)
    }

    private fun onPrivacyPolicyAccepted() {
        settingRepository.saveChargingServicePrivacyPolicyAccepted()
        consentUpdated.postValue(true)
    }

    private fun onPrivacyPolicyFailed(error: ViewModelState.Error) {
        consentUpdated.postValue(false)
    }

    private fun postErrorMessage(error: ViewModelState.Error) {
        errorMessage.postValue(error.error)
    }

    fun skipReminderAtCharging() {
        // The flag is stored per signed-in user, keyed by the current e-mail.
        preferences.put("IN_NOT_REMIND_POPUP_CHARGING_CONSENT_AT_CHARGING" + preferences.getString("current_user_email"), true)
    }
}
