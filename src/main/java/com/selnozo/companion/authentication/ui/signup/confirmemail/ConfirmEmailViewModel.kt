/*
 * Resends the confirmation email through the register repository and reports success to the
 * confirm-email screen as a true value posted to a single live-data stream.
 */
package com.selnozo.companion.authentication.ui.signup.confirmemail

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConfirmEmailViewModel @Inject constructor(
    private val registerRepository: RegisterRepository
) : BaseViewModel() {
    /**
     * The private setter lets only this view model post results.
     */
    var resendEmailLiveData: SingleLiveData<Boolean> = SingleLiveData()
        private set

    fun resendEmail(email: String) {
        // Posts true only when the completable completes; an error posts no value here.
        subscribeCompletable(
            registerRepository.resendEmail(email)
                .doOnComplete { resendEmailLiveData.postValue(true) }
        )
    }

}
