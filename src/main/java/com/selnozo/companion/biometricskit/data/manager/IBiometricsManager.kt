package com.selnozo.companion.biometricskit.data.manager

import androidx.fragment.app.Fragment
import com.selnozo.companion.biometricskit.utils.BiometricCallback

interface IBiometricsManager {
    fun isHardwareAvailable(): Boolean
    fun hasBiometricKey(accountEmailAddress: String): Boolean
    /**
     * Both the address and the returned alias may be null, so callers must handle null.
     */
    fun getKeyAlias(accountEmailAddress: String?): String?
    fun turnOffBiometricRemoveKeyStore(currentEmail: String? = null, forceRemove: Boolean = false)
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
     * Callers may omit the callback and rely on the returned Boolean alone.
     */
    fun canAuthenticate(cb: ((Any?) -> Unit)? = null): Boolean
    fun checkBiometricEnabled(accountEmailAddress: String, isSkipCheckExpire: Boolean = false): Boolean
    fun checkKeyExpiry(email: String, callback: (Any?) -> Unit)
}
