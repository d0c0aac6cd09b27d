/*
 * Runs the password-reset request for the forgot-password screen and publishes its outcome through
 * result, which the fragment observes. reset() clears both LiveData values between views.
 */
package com.selnozo.companion.authentication.ui.signup.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authentication.ui.signup.ForgotPasswordResult
import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.observeOnMain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
  private val registerRepository: RegisterRepository
) :
  BaseViewModel() {

  private val mutableState: MutableLiveData<Any?> = MutableLiveData()
  val state: LiveData<Any?>
    get() = mutableState

  private val mutableResult: MutableLiveData<ForgotPasswordResult?> = MutableLiveData()
  val result: LiveData<ForgotPasswordResult?>
    get() = mutableResult

  fun reset() {
    mutableState.value = null
    mutableResult.value = null
  }

  fun requestPasswordReset(accountName: String) {
    // observeOnMain places the callbacks on the main thread, which setting LiveData's value
    // requires. Completion records success with the account name; an error records failure with
    // only the throwable's message and no email.
    trackObservable(registerRepository.forgotPassword(accountName).observeOnMain()
      .doOnComplete { mutableResult.value = ForgotPasswordResult(accountName, true) }
      .doOnError { mutableResult.value =
        ForgotPasswordResult(
          isSuccess = false,
          message = it.message
        )
      })
  }
}
