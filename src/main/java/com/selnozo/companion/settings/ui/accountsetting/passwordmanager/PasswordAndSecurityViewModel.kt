/*
 * Backs a password and security screen: it reads the current user from the user manager's relay,
 * keeps a biometric-on flag in biometricSuccess, and reports password-reset outcomes through
 * resetPasswordRelay. refreshBiometricState sets the flag from the manager's enabled and hardware
 * checks for the current username. startBiometricAuthentication sets it to true when the manager's
 * callback fires, and turnOffBiometrics clears it and removes the key store.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager
import com.selnozo.companion.biometricskit.data.model.AuthenticationResult
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.verifyPhone.ResetPasswordResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PasswordAndSecurityViewModel @Inject constructor(
    private val userManager: IUserManager,
    private val biometricManager: IBiometricsManager,
    private val settingRepository: SettingRepository,
    private val buildConfigManager: BuildConfigManager,
) : BaseViewModel() {

    val user: User?
        get() = userManager.userRelay.currentValue()

    val biometricSuccess = MutableLiveData<Boolean>()

    /**
     * Reads false until any value has been set, so callers never see null.
     */
    val isBiometricSuccess
        get() = biometricSuccess.value ?: false

    fun startBiometricAuthentication() {
        // With no current user, an empty username is passed to the key check.
        biometricManager.checkKeyExpiry(user?.username ?: "") { authenticationResult ->
            onAuthenticationSuccess(authenticationResult)
        }
    }

    fun turnOffBiometrics() {
        // setValue must run on the main thread, so this is meant for UI-driven calls.
        biometricSuccess.value = false
        biometricManager.turnOffBiometricRemoveKeyStore(isBiometricOnly = true)
    }

    private fun onAuthenticationSuccess(authenticationResult: AuthenticationResult) {
        // postValue is used because the manager's callback may arrive off the main thread; the
        // result's contents are not read here.
        biometricSuccess.postValue(true)
    }

    fun refreshBiometricState() {
        // Takes only the first valid user value and then completes; the subscription is added to
        // disposables so clearing the ViewModel ends it.
        userManager.userRelay
            .unwrapValid()
            .take(1)
            .subscribe {
                // True only when both checks pass, for example enabled but no hardware gives
                // false; a null username also gives false.
                biometricSuccess.value = it.username?.let { userName ->
                    biometricManager.checkBiometricEnabled(userName) && biometricManager.isHardwareAvailable()
                } ?: false
            }
            .addTo(disposables)
    }

    /**
     * PublishRelay does not replay, so a result emitted before the screen subscribes is lost.
     */
    val resetPasswordRelay: PublishRelay<ResetPasswordResult> = PublishRelay.create()

    val isDeleteAccountDsrFormEnabled: Boolean
        get() = buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_DELETE_ACCOUNT_DSR_FORM)

    fun requestPasswordReset(accountName: String) {
        trackObservable(
            settingRepository.resetPassword(accountName)
                .doOnComplete {
                    // On success the account name is echoed back as the email so the screen can
                    // show where the reset was sent.
                    resetPasswordRelay.accept(
                        ResetPasswordResult(
                            email = accountName,
                            success = true
                        )
                    )
                }
                .doOnError {
                    // On failure no email is set, only the error message.
                    resetPasswordRelay.accept(
                        ResetPasswordResult(
                            success = false,
                            message = it.message
                        )
                    )
                }
        )
    }
}
