/*
 * Loads the charging service term text, saves acceptance of both charging consents, and stores a
 * per-user do-not-remind flag. loadChargingTerm shows progress while it fetches. On success it
 * puts the text into content. On failure it parses the error into a state marked to show a dialog
 * and emits it through errorStateResult. acceptChargingConsent sends both consent flags in one
 * update, marks both accepted locally and emits true, or emits false from the executeCompletable
 * lambda.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeDefault
import com.selnozo.companion.core.utils.DataPrivacyType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChargingConsentDialogViewModel  @Inject constructor(
    private val registerRepository: RegisterRepository,
    private val settingRepository: SettingRepository,
    private val prefs: AppSharedPreference
) : BaseViewModel() {



    /**
     * Carries one-time error events, each built with setShouldShowDialog(true).
     */
    private val errorState : SingleLiveData<ViewModelState.Error> = SingleLiveData()
    private val consentState : SingleLiveData<Boolean> = SingleLiveData()
    private val contentLiveData = MutableLiveData<String>()
    val content: LiveData<String>
        get() = contentLiveData

    val errorStateResult: SingleLiveData<ViewModelState.Error> get() = errorState
    val consentStateResult: SingleLiveData<Boolean> get() = consentState

    fun acceptChargingConsent() {
        // Both consent flags go in a single settings update, so they are saved together rather
        // than one at a time.
        val task = settingRepository.updateSettings(
            acceptChargingConsent = true,
            acceptNewChargingConsent = true
        ).doOnComplete {
            settingRepository.onChargingConsentAccepted()
            settingRepository.onNewChargingConsentAccepted()
            consentState.postValue(true)
        }
        // This call shows the progress dialog for acceptance. loadChargingTerm shows its own in
        // doOnSubscribe.
        executeCompletable(task, ProgressType.ProgressDialog) {
            consentState.postValue(false)
        }
    }

    fun loadChargingTerm(){
        val task = registerRepository.getDataPrivacy(null, DataPrivacyType.ChargingServiceTerm)
            .doOnSubscribe { showProgress(ProgressType.ProgressDialog) }
            .doOnSuccess {
                contentLiveData.postValue(it)
            }
            .doOnError {
                // This local val shadows the field, which is why the next line uses the qualified
                // this@ reference.
                val errorState = appErrorManager.mapError(it)
                errorState.shouldNotify = true
                this@ChargingConsentDialogViewModel.errorState.postValue(errorState)
            }
            .doFinally { hideProgress() }
        // Adding the subscription to the base class's disposables ties its lifetime to that
        // collection.
        task.subscribeDefault().addTo(disposables)
    }

    // The flag is stored per signed-in user email.
    fun doNotRemindAgain(){
        // The key is the fixed prefix joined directly to the stored email, with no separator. For
        // a stored value x, the key ends in ...AT_CHARGINGx.
        prefs.put("IN_NOT_REMIND_POPUP_CHARGING_CONSENT_AT_CHARGING" + prefs.getString("current_user_email"),true)
    }

}
