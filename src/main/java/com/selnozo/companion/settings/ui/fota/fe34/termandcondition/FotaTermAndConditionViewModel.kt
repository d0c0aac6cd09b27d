/*
 * Fetches a terms text for a campaign and key in the current locale, decodes it from Base64 and
 * publishes it as a TermResult, then sends the user's agreement using the VIN held by the vehicle
 * manager. Results flow through RxJava into LiveData on the main thread. The agree button state is
 * derived from two relays that the view must push into: it turns true only while both are true.
 * The isFetchingTerm flag and the already-loaded check keep repeated loadTerm calls from starting
 * duplicate requests.
 */
package com.selnozo.companion.settings.ui.fota.fe34.termandcondition

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.bindToLiveDataLogged
import com.selnozo.companion.core.extensions.getTermsButtonLabelRes
import com.selnozo.companion.core.extensions.getTermsTitleRes
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class FotaTermAndConditionViewModel @Inject constructor(
    private val fotaRepository: FotaRepository,
    private val vehicleManager: IVehicleManager,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    private val _termResult = MutableLiveData<TermResult>()
    val termResult: LiveData<TermResult> get() = _termResult

    private val _agreeTermResult = MutableLiveData<AgreeTermResult>()
    val agreeTermResult: LiveData<AgreeTermResult> get() = _agreeTermResult

    private val _isAgreeEnabled = MutableLiveData(false)
    val isAgreeEnabled: MutableLiveData<Boolean> get() = _isAgreeEnabled

    val termsReadRelay = BehaviorRelay.createDefault(false)
    val checkedRelay = BehaviorRelay.createDefault(false)
    private var isFetchingTerm = false

    init {
        // combineLatest emits only once both relays have a value, and both start as false, so the
        // first emission is false. After that, any change to either relay re-evaluates the AND.
        Observable.combineLatest(termsReadRelay, checkedRelay,
            BiFunction { t1: Boolean, t2: Boolean -> t1 && t2 }
        ).bindToLiveDataLogged(_isAgreeEnabled).addTo(disposables)
    }

    fun getTermsButtonLabelRes(): Int = buildConfigManager.getTermsButtonLabelRes()

    fun getTermsTitleRes(): Int = buildConfigManager.getTermsTitleRes()

    fun loadTerm(campaignId: String, key: String) {
        // A failed load leaves textTerm null, so a later call retries. A successful but empty text
        // also counts as not loaded.
        if (termResult.value?.textTerm?.isNotEmpty() == true || isFetchingTerm)
            return
        // The flag is set before subscribing, so a second call made while this request is pending
        // returns early.
        isFetchingTerm = true
        subscribeSingle(fotaRepository.getTermsConditions(campaignId, key, VFLocale.sharedInstance.formattedLanguageTag)
            // The term text is delivered Base64-encoded
            .map { termFota ->
                String(Base64.decode(termFota.name ?: "", Base64.DEFAULT))
            }
            .observeOnMain()
            .doOnSuccess {
                // The flag is cleared on both the success and the error path, otherwise no later
                // loadTerm could ever run.
                isFetchingTerm = false
                _termResult.value = TermResult(true, it)
            }
            .doOnError {
                isFetchingTerm = false
                _termResult.value = TermResult(false, null)
            }
            )
    }

    fun republishTermResult() {
        // Assigning the same instance again makes LiveData notify its observers once more, without
        // any network call.
        termResult.value?.let { _termResult.value = it }
    }

    fun submitAgreement(campaignId: String, key: String) {
        val vin = vehicleManager.vehicleListRelay.currentValue()?.vinCode
        // Without a VIN no request is sent and agreeTermResult is left unchanged, so observers get
        // no result at all.
        vin?.let {
            subscribeCompletable(fotaRepository.agreeTermsConditions(campaignId, key, it).observeOnMain()
                .doOnComplete { _agreeTermResult.value = AgreeTermResult(true) }, onError = {
                    Timber.e(it.error)
                    _agreeTermResult.value = AgreeTermResult(false)
                })
        }
    }
}
