/*
 * Backs the reset-password screens with two flows. resetPassword requests a reset for an account
 * name and reports the outcome on resultRelay. signOut logs out and posts the outcome to
 * signOutLiveData. Both chains are only built here and passed to BaseViewModel's tracking helpers,
 * and their doOnComplete/doOnError callbacks run only when a chain is subscribed. user reads the
 * user relay's current value on every access rather than keeping a copy.
 */
package com.selnozo.companion.settings.ui.accountsetting.resetpassword

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.authenticationkit.data.repository.LoginRepository
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.utils.verifyPhone.ResetPasswordResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountResetPasswordViewModel @Inject constructor(
    private val settingRepository: SettingRepository,
    private val userManager: IUserManager,
    private val loginRepository: LoginRepository,
) : BaseViewModel() {

    /** Relay to accept result of sending forgot password */
    val resultRelay: PublishRelay<ResetPasswordResult> = PublishRelay.create()

    // get current user
    val user: User?
        get() = userManager.userRelay.currentValue()

    /**
     * Stays empty until a logout attempt finishes, then holds true for success or false for
     * failure.
     */
    val signOutLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Reset user password
     * @param accountName account name of user
     */
    fun resetPassword(accountName: String) {
        val observable = settingRepository.resetPassword(accountName)
            .doOnComplete {
                // Success carries the account name so observers can show it.
                resultRelay.accept(ResetPasswordResult(accountName, true))
            }
            .doOnError {
                // Failure carries only the error message, leaving the account name out.
                resultRelay.accept(ResetPasswordResult(success = false, message = it.message))
            }
        trackObservable(observable)
    }

    fun signOut() {
        val completable = loginRepository.logout()
            .observeOnMain()
            .doOnComplete {
                signOutLiveData.value = true
            }
            .doOnError {
                signOutLiveData.value = false
            }
        trackCompletable(completable)
    }
}
