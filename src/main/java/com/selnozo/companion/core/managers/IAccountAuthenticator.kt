/*
 * Declares the account and biometric authentication contract. A single authenticate call is
 * configured through defaulted parameters. Nested enum and sealed types describe which dialog to
 * show and how authentication ended.
 */
package com.selnozo.companion.core.managers

import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment

interface IAccountAuthenticator {
    /**
     * Every parameter except fragment has a default, so callers pass only what differs; the dialog
     * type falls back to Unrecognized.
     */
    fun authenticate(
        fragment: Fragment,
        @StringRes
        titleResId: Int? = null,
        @StringRes
        messageResId: Int? = null,
        typeShowDialog: BiometricDialogType = BiometricDialogType.Unrecognized,
        onOkClick: ((Any?) -> Unit)? = null,
        checkDisableAuth: Boolean = true,
        cancelable: Boolean = false,
        callback: ((Any?) -> Unit)? = null,
        onDismissListener: ((Any?) -> Unit)? = null,
        onBlocked: (() -> Unit)? = null,
        authResult: BiometricPrompt.AuthenticationResult? = null,
        email: String? = null,
        biometricUserClick: Boolean = true
    )

    enum class AuthenticationMode {
        Login, SetUp, Enable, VerifyAccount
    }

    /**
     * Setup, RequestAuthentication and EnterPassword each carry an AuthenticationMode, and
     * RequestAuthentication defaults to VerifyAccount.
     */
    sealed class BiometricDialogType {
        object Unrecognized : BiometricDialogType()
        data class Setup(val authenticationMode: AuthenticationMode) : BiometricDialogType()
        data class RequestAuthentication(val authenticationMode: AuthenticationMode = AuthenticationMode.VerifyAccount) : BiometricDialogType()
        data class EnterPassword(val authenticationMode: AuthenticationMode) : BiometricDialogType()
        object NotEnrolled : BiometricDialogType()
    }

    sealed class VFAuthenticationResult {
        /**
         * authResult is nullable, so a success may carry no BiometricPrompt result.
         */
        data class AuthSuccess(val authResult: BiometricPrompt.AuthenticationResult?) : VFAuthenticationResult()
        object AuthFail : VFAuthenticationResult()
        object AuthNeedLogin : VFAuthenticationResult()
    }
}
