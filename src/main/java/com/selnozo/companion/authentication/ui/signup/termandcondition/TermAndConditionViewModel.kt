/*
 * Loads a terms text from the register repository, Base64-decodes it into a UTF-8 string and
 * publishes it through the read-only termCondition LiveData. The screen calls loadTermCondition,
 * which starts the request only when no text is held yet and the network is available. It keeps at
 * most one request subscription, which it disposes when a new fetch starts and when the ViewModel
 * is cleared. The title, button label and register-flag lookups read from the injected build
 * config manager.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.getTermsButtonLabelRes
import com.selnozo.companion.core.extensions.getTermsTitleRes
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.managers.NetworkState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class TermAndConditionViewModel @Inject constructor(
    private val registerRepository: RegisterRepository,
    buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    private var disposable: Disposable? = null
    private val termConditionLiveData = MutableLiveData<String>()
    private val buildConfigManagerLocal = buildConfigManager

    val termCondition: LiveData<String>
        get() = termConditionLiveData

    /**
     * The side effects run in chain order: any error goes to handleError, loading shows on
     * subscribe, resetState runs on success, error or disposal, and postValue publishes the
     * decoded text.
     */
    private fun getTermConditionTask(
        language: String,
        termAndConditionType: String
    ): Single<String> {
        return registerRepository.getTermCondition(language, termAndConditionType)
            .subscribeOnIo()
            .map {
                // The response content is Base64 text, so it is decoded before it reaches the
                // LiveData.
                val term = it.content
                return@map Base64.decode((term ?: ""), Base64.DEFAULT).toString(Charsets.UTF_8)
            }
            .doOnError { error -> handleError(error) }
            .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
            .doFinally { retry(this) }
            .doOnSuccess { termConditionLiveData.postValue(it) }
    }

    private fun retry(viewModel: TermAndConditionViewModel) {
        viewModel.resetState()
    }

    fun getTitleResId(): Int {
        return buildConfigManagerLocal.getTermsTitleRes()
    }

    fun getButtonLabelResId(): Int {
        return buildConfigManagerLocal.getTermsButtonLabelRes()
    }

    fun loadTermCondition(
        networkState: NetworkState,
        termAndConditionType: String,
        language: String
    ) {
        // Once a value is held, later calls such as from a recreated screen do nothing, and while
        // offline no request starts.
        if (termCondition.value == null && networkState == NetworkState.AVAILABLE) {
            // Drops any earlier subscription so that two requests never post results at once.
            disposable?.run {
                disposable?.dispose()
                disposable = null
            }
            // Both handlers are empty because results and errors are already handled inside the
            // chain, and the error handler keeps RxJava from reporting an unhandled error.
            disposable = getTermConditionTask(
                language,
                termAndConditionType,
            ).subscribe({ }, { })
        }
    }

    fun isAccountRegisterGlEnabled(): Boolean =
        buildConfigManagerLocal.isFeatureEnabled(MarketFeatures.ACCOUNT_REGISTER_GL)

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        disposable = null
    }
}
