package com.selnozo.companion.biometricskit.data.manager

import androidx.fragment.app.Fragment
import com.selnozo.companion.biometricskit.data.model.AuthenticationResult
import com.selnozo.companion.biometricskit.utils.BiometricCallback

interface IBiometricsManager {
    fun isHardwareAvailable(): Boolean
    /** Whether this account (null: any account) has biometrics set up. */
    fun hasBiometricKey(accountEmailAddress: String? = null): Boolean
    /**
     * Both the address and the returned alias may be null, so callers must handle null.
     */
    fun getKeyAlias(accountEmailAddress: String?): String?
    /** Forgets the enrolled account: that of [currentEmail] (null: any), always when [forceRemove] or [isBiometricOnly]. */
    fun turnOffBiometricRemoveKeyStore(currentEmail: String? = null, forceRemove: Boolean = false, isBiometricOnly: Boolean = false)
    fun showBiometricPrompt(
        context: Fragment,
        emailAddress: String,
        checkDisable: Boolean,
        callback: BiometricCallback,
        messageResID: Int?,
        negativeButtonResID: Int?,
        removeOldKey: Boolean
    )

    /**
     * The prompt as AccountAuthenticator opens it: [titleResId] is the prompt title,
     * [negativeButtonResId] the negative button text (null: Cancel); [isUpdateFingerprint]
     * re-enrolls [userEmail].
     */
    fun showBiometricPrompt(
        fragment: Fragment,
        userEmail: String,
        biometricsCallback: BiometricCallback,
        isHiddenEmailUser: Boolean = false,
        titleResId: Int? = null,
        negativeButtonResId: Int? = null,
        isUpdateFingerprint: Boolean = false
    ) = showBiometricPrompt(fragment, userEmail, false, biometricsCallback, titleResId, negativeButtonResId, isUpdateFingerprint)

    /**
     * Callers may omit the callback and rely on the returned Boolean alone.
     */
    fun canAuthenticate(cb: ((BiometricResult) -> Unit)? = null): Boolean
    fun checkBiometricEnabled(accountEmailAddress: String, isSkipCheckExpire: Boolean = false): Boolean
    fun checkKeyExpiry(email: String, callback: (AuthenticationResult) -> Unit)
}
