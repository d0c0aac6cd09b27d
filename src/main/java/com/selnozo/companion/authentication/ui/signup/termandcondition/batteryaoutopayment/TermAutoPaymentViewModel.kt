/*
 * Loads privacy text for a given DataPrivacyType and records that the user accepted the
 * auto-payment term. loadTermCondition subscribes the request built by getTermConditionTask and
 * keeps its one Disposable, so a repeat call cancels the earlier load and onCleared releases it.
 * The request shows a progress dialog on subscribe and sends errors to handleError.
 * acceptAutoPaymentTerm updates settings and reports the outcome through saveResult.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.batteryaoutopayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.applySchedulers
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.utils.DataPrivacyType

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

@HiltViewModel
class TermAutoPaymentViewModel @Inject constructor(
    private val registerRepository: RegisterRepository,
    private val settingRepository: SettingRepository
) : BaseViewModel() {
    private var disposable: Disposable? = null

    private val termConditionLiveData = MutableLiveData<String>()

    private val saveResultLiveData = SingleLiveData<Boolean>()

    val saveResult: SingleLiveData<Boolean> get() = saveResultLiveData
    val termCondition: LiveData<String> get() = termConditionLiveData

    /**
     * doFinally hides the progress dialog after success, after error, or when the load is
     * disposed, so the dialog never stays open.
     */
    private fun getTermConditionTask(dataPrivacyType: DataPrivacyType): Single<String> {
        return registerRepository.getDataPrivacy(
            null,
            dataPrivacyType
        ).applySchedulers().doOnError { handleError(it) }
            .doOnSubscribe { showProgress(ProgressType.ProgressDialog) }
            .doFinally { hideProgress() }.doOnSuccess { termConditionLiveData.postValue(it) }
    }

    /**
     * Disposing here stops a pending content load from delivering a result after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        disposable = null
    }

    // Loads the content only once, and only while the network is available.
    fun loadTermCondition(dataPrivacyType: DataPrivacyType?,networkState: NetworkState) {
        // A null type is ignored. A failed load leaves the value null, so a later call retries.
        if (dataPrivacyType != null && termCondition.value == null && networkState == NetworkState.AVAILABLE) {
            // If a load is still in flight and the value is still null, a second call cancels it
            // and starts over.
            disposable?.dispose()
            disposable = getTermConditionTask(dataPrivacyType).subscribe({ }, { })
        }
    }

    fun acceptAutoPaymentTerm() {
        val task = settingRepository.updateSettings(
            acceptTermAndCondition = true
        ).doOnComplete {
            settingRepository.onAutoPaymentTermAccepted()
            saveResultLiveData.postValue(true)
        }
        // saveResult gets true from doOnComplete above and false from the lambda given here.
        trackCompletable(task) { saveResultLiveData.postValue(false) }

    }

}
