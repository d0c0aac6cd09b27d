/*
 * Routes account-authentication requests to a dialog or to the system biometric prompt, and
 * reports the outcome through callbacks the caller supplies. The entry point first fills in a
 * default title and message for password and biometric requests, then picks the UI from the dialog
 * type: a settings or info dialog, a password dialog, or a biometric prompt shown through the
 * biometrics manager. Biometric outcomes come back to an anonymous callback. Depending on the
 * result and the authentication mode, it reports success or failure, or calls the entry point
 * again with a new dialog type, such as a fallback to the password dialog. Shared preferences
 * supply the current email, the stored biometric record and a login-block start time that can stop
 * a biometric success from being reported.
 */
package com.selnozo.companionapp.authenticator

import javax.inject.Inject
import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.selnozo.companion.authentication.ui.enterpassword.EnterPasswordDialogFragment
import com.selnozo.companion.biometricskit.data.manager.BiometricResult
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager
import com.selnozo.companion.biometricskit.data.model.UserBiometric
import com.selnozo.companion.biometricskit.utils.BiometricCallback
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.storage.resetLoginAttempts
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.openSettings
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.managers.IAccountAuthenticator.AuthenticationMode
import com.selnozo.companion.core.managers.IAccountAuthenticator.BiometricDialogType
import com.selnozo.companion.core.managers.IAccountAuthenticator.VFAuthenticationResult
import com.selnozo.companionapp.R
import java.lang.ref.WeakReference

/**
 * Holds no mutable state of its own. Everything that lasts between calls lives in prefs, which is
 * read for the current user email, the serialized UserBiometric record, the login-block start time
 * and the flag for the fingerprint-changed popup.
 */
class AccountAuthenticator @Inject constructor(
    private val prefs: AppSharedPreference,
    private val gson: Gson,
    private val biometricsManager: IBiometricsManager,
) : IAccountAuthenticator {

    /**
     * WAITING_BLOCK_TIME_DEF is read only by isLoginAllowed, which compares it with the seconds
     * elapsed since the stored block start time.
     */
    companion object {
        // Login block duration, in seconds.
        private const val WAITING_BLOCK_TIME_DEF = 250
    }

    /**
     * Works in two passes over typeShowDialog. The first pass supplies default string resources
     * for any title or message left null. The second pass shows the matching UI. When a biometric
     * prompt or password dialog cannot be shown, callback gets AuthFail. Nested calls from
     * createBiometricCallback and onSetupSelected pass only some arguments, so the rest take the
     * defaults declared on IAccountAuthenticator.
     */
    override fun authenticate(
        fragment: Fragment,
        @StringRes titleDialog: Int?,
        @StringRes subTitle: Int?,
        typeShowDialog: BiometricDialogType,
        onOkClick: ((Any?) -> Unit)?,
        isHiddenEmailUser: Boolean,
        cancelable: Boolean,
        callback: ((Any?) -> Unit)?,
        onDismissListener: ((Any?) -> Unit)?,
        onBlockListener: (() -> Unit)?,
        bioAuthenResult: BiometricPrompt.AuthenticationResult?,
        email: String?,
        isSetupOverLogin: Boolean
    ) {
        // Copied into vars so that caller-supplied resources win and only null ones get replaced
        // below. The resolved values then reach the biometric callback and the password dialog.
        var title = titleDialog
        var message = subTitle

        // An explicit email takes precedence. Otherwise the stored current user's email is used.
        // If both are absent, isEnabledFingerprint below is false.
        val currentEmail = email ?: prefs.getString("current_user_email")

        // Decides which default message is picked. With no email the biometric check is skipped
        // and the value is false.
        val isEnabledFingerprint =
            currentEmail?.let { biometricsManager.checkBiometricEnabled(it) } ?: false

        // Only RequestAuthentication (in VerifyAccount or SetUp mode) and EnterPassword get
        // defaults. Every other type, and RequestAuthentication in Login or Enable mode, keeps
        // title and message exactly as passed, which may be null.
        when (typeShowDialog) {
            is BiometricDialogType.RequestAuthentication -> {
                when (typeShowDialog.authenticationMode) {
                    AuthenticationMode.VerifyAccount -> {
                        if (title == null) {
                            title = R.string.common_hint_enter_password
                        }
                        if (message == null) {
                            // With biometrics enabled for this email the message is
                            // login_error_many_failed_biometric_message; otherwise it is
                            // CA20803_please_enter_your_fingerprint. EnterPassword below uses the
                            // same choice.
                            message = if (isEnabledFingerprint) {
                                R.string.login_error_many_failed_biometric_message
                            } else {
                                R.string.CA20803_please_enter_your_fingerprint
                            }
                        }
                    }

                    // SetUp defaults do not depend on isEnabledFingerprint.
                    AuthenticationMode.SetUp -> {
                        if (title == null) {
                            title = R.string.CA10001_set_up_fingerprint
                        }
                        if (message == null) {
                            message = R.string.msg_enter_pw_to_enable_fingerprint
                        }
                    }

                    else -> {}
                }
            }

            is BiometricDialogType.EnterPassword -> {
                // Same defaults as VerifyAccount above, applied whatever authentication mode the
                // EnterPassword type carries.
                if (title == null) {
                    title = R.string.common_hint_enter_password
                }
                if (message == null) {
                    message = if (isEnabledFingerprint) {
                        R.string.login_error_many_failed_biometric_message
                    } else {
                        R.string.CA20803_please_enter_your_fingerprint
                    }
                }
            }

            else -> {}
        }

        // Every dialog in the second pass is hosted by the fragment's child fragment manager.
        val fragmentManager = fragment.childFragmentManager
        // Only the NotEnrolled positive-button lambda reads the fragment through this reference.
        // If the fragment has been collected by the time the button is tapped, opening settings is
        // skipped, but onOkClick still runs.
        val weakFragment = WeakReference<Fragment>(fragment)

        when (typeShowDialog) {
            is BiometricDialogType.NotEnrolled -> {
                // Cancel just dismisses. OK opens settings through the activity and then calls
                // onOkClick with null. callback is not called on this path.
                OptionsDialogFragment.show(
                    fragmentManager,
                    titleRes = R.string.CA10103_fingerprint_not_activated,
                    messageRes = R.string.CA20803_please_activate_fingerprint,
                    negativeRes = R.string.common_btn_cancel,
                    positiveRes = R.string.common_btn_ok,
                    onPositiveCallback = {
                        weakFragment.get()?.activity?.let {
                            it.openSettings()
                        }
                        onOkClick?.invoke(null)
                    }
                )
            }

            is BiometricDialogType.Unrecognized ->
                OptionsDialogFragment.show(
                    fragmentManager,
                    titleRes = R.string.msg_title_unrecognized_fingerprint,
                    messageRes = R.string.msg_message_unrecognized_fingerprint,
                    negativeRes = R.string.common_btn_ok
                )

            is BiometricDialogType.RequestAuthentication -> {
                // Resolved the same way as currentEmail. Only a non-null email lets the prompt be
                // shown.
                val userEmail = email ?: prefs.getString("current_user_email")

                // The prompt title differs by mode: SetUp and Enable share one string, Login has
                // its own, and every other mode, such as VerifyAccount, falls to the else string.
                val titleResId = when (typeShowDialog.authenticationMode) {
                    AuthenticationMode.SetUp -> R.string.CA20803_touch_the_fingerprint
                    AuthenticationMode.Login -> R.string.CA10103_touch_the_fingerprint
                    AuthenticationMode.Enable -> R.string.CA20803_touch_the_fingerprint
                    else -> R.string.CA10103_touch_the_fingerprint_2
                }

                // Only VerifyAccount and Login get a use-password negative button. For other modes
                // it is null, which is passed on to showBiometricPrompt.
                val negativeButtonResId = when (typeShowDialog.authenticationMode) {
                    AuthenticationMode.VerifyAccount, AuthenticationMode.Login -> R.string.CA10005_use_password
                    else -> null
                }

                if (userEmail != null) {
                    // The callback captures the defaulted title and message. A later fallback to
                    // the password dialog therefore shows the same texts this call resolved.
                    val biometricCallback = createBiometricCallback(
                        fragment = fragment,
                        titleDialog = title,
                        subTitle = message,
                        typeShowDialog = typeShowDialog,
                        onOkClick = onOkClick,
                        isHiddenEmailUser = isHiddenEmailUser,
                        cancelable = cancelable,
                        callback = callback,
                        onDismissListener = onDismissListener,
                        onBlockListener = onBlockListener,
                        authResult = bioAuthenResult,
                        email = userEmail,
                        isSetupOverLogin = isSetupOverLogin
                    )

                    // True only for Enable or SetUp when isBiometricEnabled() returns true, that
                    // is, when the stored UserBiometric has isBiometricExpired set. Example: SetUp
                    // with an empty account_use_biometric preference gives false.
                    val isUpdateFingerprint = (typeShowDialog.authenticationMode == AuthenticationMode.Enable || typeShowDialog.authenticationMode == AuthenticationMode.SetUp) && isBiometricEnabled()

                    // createBiometricCallback returns null only for types other than
                    // RequestAuthentication. In this branch it is never null, so the AuthFail
                    // below is reached when no email could be found.
                    if (biometricCallback != null) {
                        biometricsManager.showBiometricPrompt(
                            fragment = fragment,
                            userEmail = userEmail,
                            isHiddenEmailUser = isHiddenEmailUser,
                            biometricsCallback = biometricCallback,
                            titleResId = titleResId,
                            negativeButtonResId = negativeButtonResId,
                            isUpdateFingerprint = isUpdateFingerprint
                        )
                        // Returning here keeps callback from also receiving the AuthFail below.
                        // From this point results arrive only through biometricCallback.
                        return
                    }
                }
                // Reached without showing any UI. The caller learns of the failure only if it
                // passed a callback.
                callback?.invoke(VFAuthenticationResult.AuthFail)
            }

            is BiometricDialogType.EnterPassword -> {
                // Like the biometric branch, a password dialog needs a known email.
                val userEmail = email ?: prefs.getString("current_user_email")
                if (userEmail != null) {
                    // The dialog takes over callback, onDismissListener and onBlocked, so it
                    // reports its own outcome. The authentication mode is forwarded so the dialog
                    // knows which flow it serves.
                    val dialogResult = EnterPasswordDialogFragment.show(
                        fm = fragment.childFragmentManager,
                        titleResId = title,
                        messageResId = message,
                        cancelable = cancelable,
                        callback = callback,
                        onDismissListener = onDismissListener,
                        onBlocked = onBlockListener,
                        authenticationResult = bioAuthenResult,
                        email = userEmail,
                        authenticationMode = typeShowDialog.authenticationMode
                    )
                    // Any non-null return counts as shown. Null falls through to AuthFail.
                    if (dialogResult != null) {
                        return
                    }
                }
                callback?.invoke(VFAuthenticationResult.AuthFail)
            }

            is BiometricDialogType.Setup -> {
                // The prompt asks whether to set up the fingerprint. Only OK continues, through
                // onSetupSelected. Cancel dismisses without calling callback.
                OptionsDialogFragment.show(
                    fragmentManager,
                    titleRes = R.string.CA10001_set_up_fingerprint,
                    messageRes = R.string.CA10001_not_set_up_fingerprint,
                    negativeRes = R.string.common_btn_cancel,
                    positiveRes = R.string.common_btn_ok,
                    onPositiveCallback = {
                        onSetupSelected(
                            typeShowDialog = typeShowDialog,
                            fragment = fragment,
                            callback = callback,
                            titleDialog = title,
                            subTitle = message,
                            onDismissListener = onDismissListener,
                            onBlockListener = onBlockListener,
                            bioAuthenResult = bioAuthenResult,
                            email = email
                        )
                    }
                )
            }
        }
    }

    /**
     * Runs only from the Setup dialog's OK button and turns the Setup type into a biometric
     * RequestAuthentication in the same mode.
     */
    private fun onSetupSelected(
        typeShowDialog: BiometricDialogType,
        fragment: Fragment,
        @StringRes titleDialog: Int?,
        @StringRes subTitle: Int?,
        callback: ((Any?) -> Unit)?,
        onDismissListener: ((Any?) -> Unit)?,
        onBlockListener: (() -> Unit)?,
        bioAuthenResult: BiometricPrompt.AuthenticationResult?,
        email: String?
    ) {
        // The cast holds because the only call site sits in the Setup branch of authenticate.
        when ((typeShowDialog as BiometricDialogType.Setup).authenticationMode) {
            // Enable passes only the fragment and callback, so title, message, listeners, prior
            // result and email take interface defaults. Inside authenticate the email then falls
            // back to the stored current user email.
            AuthenticationMode.Enable -> {
                authenticate(
                    fragment = fragment,
                    typeShowDialog = BiometricDialogType.RequestAuthentication(AuthenticationMode.Enable),
                    isHiddenEmailUser = false,
                    cancelable = true,
                    callback = callback
                )
            }

            // SetUp forwards titles, listeners, the prior biometric result and the original email,
            // and makes the prompt non-cancelable.
            AuthenticationMode.SetUp -> {
                authenticate(
                    fragment = fragment,
                    titleDialog = titleDialog,
                    subTitle = subTitle,
                    typeShowDialog = BiometricDialogType.RequestAuthentication(AuthenticationMode.SetUp),
                    isHiddenEmailUser = false,
                    cancelable = false,
                    callback = callback,
                    onDismissListener = onDismissListener,
                    onBlockListener = onBlockListener,
                    bioAuthenResult = bioAuthenResult,
                    email = email
                )
            }

            else -> {}
        }
    }

    /**
     * A missing or empty preference gives false. Otherwise the JSON is parsed with Gson into
     * UserBiometric. Malformed JSON makes Gson throw, and the exception propagates to the caller
     * of authenticate.
     */
    private fun isBiometricEnabled(): Boolean {
        val value = prefs.getString("account_use_biometric") ?: ""
        return if (value.isEmpty()) {
            false
        } else {
            // The result is the record's isBiometricExpired flag; isBiometricEnabled feeds it into
            // isUpdateFingerprint.
            gson.fromJson(value, UserBiometric::class.java).isBiometricExpired
        }
    }

    /**
     * Allows login when no block is recorded or the block has run out, and clears the login
     * attempts once it has run out.
     */
    private fun isLoginAllowed(): Boolean {
        // A start time of 0, which is also the default when the key is missing, means no block is
        // active.
        if (prefs.getLong("login_block_start_time", 0L) == 0L) return true

        // Elapsed milliseconds are divided by 1000 with whole-number division, so partial seconds
        // are dropped. Example: 249,999 ms elapsed gives 249 s, and 250 − 249 = 1 > 0, so login
        // stays blocked. At 300,000 ms it is 250 − 300 = −50 ≤ 0, so the block has expired.
        val isExpired =
            (WAITING_BLOCK_TIME_DEF - ((System.currentTimeMillis() - prefs.getLong("login_block_start_time", 0L)) / 1000)) <= 0
        if (!isExpired) return false

        // Resetting happens only after expiry is confirmed, so a block still running keeps its
        // attempt count.
        prefs.resetLoginAttempts()
        // Always true at this point, because the false case returned above.
        return isExpired
    }

    /**
     * Builds the handler that turns each BiometricResult into a callback result, a dialog, or a
     * nested authenticate call. All of its decisions depend on the mode carried by typeShowDialog.
     */
    private fun createBiometricCallback(
        fragment: Fragment,
        @StringRes titleDialog: Int?,
        @StringRes subTitle: Int?,
        typeShowDialog: BiometricDialogType,
        onOkClick: ((Any?) -> Unit)?,
        isHiddenEmailUser: Boolean,
        cancelable: Boolean,
        callback: ((Any?) -> Unit)?,
        onDismissListener: ((Any?) -> Unit)?,
        onBlockListener: (() -> Unit)?,
        authResult: BiometricPrompt.AuthenticationResult?,
        email: String,
        isSetupOverLogin: Boolean
    ): BiometricCallback? {
        // Only RequestAuthentication carries the mode the handler switches on, so other types get
        // no callback.
        if (typeShowDialog !is BiometricDialogType.RequestAuthentication) return null
        return object : BiometricCallback() {
            /**
             * authResult, the result passed into authenticate, takes precedence over the prompt's
             * own bioAuthenResult. Every success result and every fallback below forwards that
             * combined value.
             */
            override fun onResult(result: BiometricResult, bioAuthenResult: BiometricPrompt.AuthenticationResult?) {
                when (result) {
                    BiometricResult.AuthenticationSuccess -> {
                        when (typeShowDialog.authenticationMode) {
                            // Even after a biometric success, VerifyAccount goes through the
                            // login-block check. While blocked, the user is sent to the password
                            // dialog instead of receiving AuthSuccess.
                            AuthenticationMode.VerifyAccount -> {
                                if (isLoginAllowed()) {
                                    callback?.invoke(
                                        VFAuthenticationResult.AuthSuccess(
                                            authResult = authResult ?: bioAuthenResult
                                        )
                                    )
                                } else {
                                    // Re-enters authenticate with EnterPassword in VerifyAccount
                                    // mode. The password dialog then reports through the same
                                    // callback.
                                    authenticate(
                                        fragment = fragment,
                                        titleDialog = titleDialog,
                                        subTitle = subTitle,
                                        typeShowDialog = BiometricDialogType.EnterPassword(AuthenticationMode.VerifyAccount),
                                        callback = callback,
                                        onDismissListener = onDismissListener,
                                        onBlockListener = onBlockListener,
                                        bioAuthenResult = authResult ?: bioAuthenResult,
                                        email = email
                                    )
                                }
                            }

                            // Login does not report AuthSuccess. It reports AuthNeedLogin, leaving
                            // the login itself to the caller.
                            AuthenticationMode.Login -> {
                                callback?.invoke(VFAuthenticationResult.AuthNeedLogin)
                            }

                            else -> {
                                // SetUp and Enable, and any other mode not listed above, report
                                // success directly, with no login-block check.
                                callback?.invoke(
                                    VFAuthenticationResult.AuthSuccess(
                                        authResult = authResult ?: bioAuthenResult
                                    )
                                )
                            }
                        }
                    }

                    // Only Login and Enable report a failed match. For other modes this result
                    // produces no callback.
                    BiometricResult.AuthenticationFailed -> {
                        when (typeShowDialog.authenticationMode) {
                            AuthenticationMode.Login, AuthenticationMode.Enable -> {
                                callback?.invoke(VFAuthenticationResult.AuthFail)
                            }
                            else -> {}
                        }
                    }

                    // For VerifyAccount the password dialog opens directly, without going through
                    // authenticate, using the title and message resolved when the prompt was
                    // created. Other modes ignore this result.
                    BiometricResult.KeyUnrecoverable -> {
                        when (typeShowDialog.authenticationMode) {
                            AuthenticationMode.VerifyAccount -> {
                                EnterPasswordDialogFragment.show(
                                    fm = fragment.childFragmentManager,
                                    titleResId = titleDialog,
                                    messageResId = subTitle,
                                    cancelable = cancelable,
                                    callback = callback,
                                    onDismissListener = onDismissListener,
                                    onBlocked = onBlockListener,
                                    authenticationResult = authResult ?: bioAuthenResult,
                                    email = email,
                                    authenticationMode = typeShowDialog.authenticationMode
                                )
                            }
                            else -> {}
                        }
                    }

                    // The action depends on the mode: VerifyAccount falls back to the password
                    // dialog, Login and SetUp show an info dialog, and the remaining modes show a
                    // snackbar. Every mode except VerifyAccount reports AuthFail.
                    BiometricResult.ManyAttemptsError -> {
                        when (typeShowDialog.authenticationMode) {
                            AuthenticationMode.VerifyAccount -> {
                                // The toast is shown before the password dialog opens, so the user
                                // sees why the method changed.
                                fragment.requireContext().showStyledToastRes(R.string.login_error_msg_many_failed_fingerprint, ToastType.BottomFailed)
                                authenticate(
                                    fragment = fragment,
                                    titleDialog = titleDialog,
                                    subTitle = subTitle,
                                    typeShowDialog = BiometricDialogType.EnterPassword(AuthenticationMode.VerifyAccount),
                                    callback = callback,
                                    onDismissListener = onDismissListener,
                                    onBlockListener = onBlockListener,
                                    bioAuthenResult = authResult ?: bioAuthenResult,
                                    email = email
                                )
                            }

                            // The info dialog is only informative. AuthFail is sent at once,
                            // without waiting for the dialog to close.
                            AuthenticationMode.Login, AuthenticationMode.SetUp -> {
                                val fragmentManager = fragment.childFragmentManager
                                OptionsDialogFragment.show(
                                    fragmentManager = fragmentManager,
                                    titleRes = R.string.login_error_many_failed_biometric_title,
                                    messageRes = R.string.login_error_many_failed_biometric_message,
                                    negativeRes = R.string.common_btn_ok
                                )
                                callback?.invoke(VFAuthenticationResult.AuthFail)
                            }

                            else -> {
                                // Covers Enable and any other mode not handled above.
                                fragment.showFragmentSnackBarRes(R.string.login_error_msg_many_failed_active_fingerprint, SnackbarType.Failed)
                                callback?.invoke(VFAuthenticationResult.AuthFail)
                            }
                        }
                    }

                    // After a fingerprint change, VerifyAccount falls back to a password after a
                    // toast. Login shows a one-time popup offering setup. Every other mode,
                    // including Login after its popup logic, reports AuthFail.
                    BiometricResult.InvalidatedKeyError -> {
                        when (typeShowDialog.authenticationMode) {
                            AuthenticationMode.VerifyAccount -> {
                                fragment.requireContext().showStyledToastRes(R.string.msg_error_fingerprint_changed, ToastType.BottomFailed)
                                authenticate(
                                    fragment = fragment,
                                    titleDialog = titleDialog,
                                    subTitle = subTitle,
                                    typeShowDialog = BiometricDialogType.EnterPassword(AuthenticationMode.VerifyAccount),
                                    callback = callback,
                                    onDismissListener = onDismissListener,
                                    onBlockListener = onBlockListener,
                                    bioAuthenResult = authResult ?: bioAuthenResult,
                                    email = email
                                )
                            }

                            AuthenticationMode.Login -> {
                                // The stored flag makes the first-time popup with its setup offer
                                // appear only once. Later invalidations show the second popup, and
                                // only when isSetupOverLogin is true.
                                if (prefs.getBoolean("is_showed_popup_reset_biometric")) {
                                    if (isSetupOverLogin) {
                                        val fragmentManager = fragment.childFragmentManager
                                        OptionsStateDialogFragment.show(
                                            fragmentManager = fragmentManager,
                                            cancelable = true,
                                            resId = R.drawable.ic_status_failed,
                                            titleRes = R.string.login_error_fingerprint_changed_second_title,
                                            messageRes = R.string.login_error_fingerprint_changed_second_desc,
                                            positiveKeyRes = R.string.common_btn_close
                                        )
                                    }
                                } else {
                                    // The flag is stored before the dialog shows, so even a popup
                                    // dismissed with Cancel counts as shown.
                                    prefs.put("is_showed_popup_reset_biometric", true)
                                    val fragmentManager = fragment.childFragmentManager
                                    OptionsDialogFragment.show(
                                        fragmentManager = fragmentManager,
                                        titleRes = R.string.login_error_fingerprint_changed_first_title,
                                        messageRes = R.string.login_error_fingerprint_changed_first_desc,
                                        negativeRes = R.string.common_btn_cancel,
                                        positiveRes = R.string.common_btn_ok,
                                        onPositiveCallback = {
                                            authenticate(
                                                fragment = fragment,
                                                typeShowDialog = BiometricDialogType.RequestAuthentication(AuthenticationMode.SetUp),
                                                isHiddenEmailUser = false,
                                                cancelable = false,
                                                callback = callback,
                                                onBlockListener = onBlockListener,
                                                bioAuthenResult = authResult ?: bioAuthenResult,
                                                email = email
                                            )
                                        }
                                    )
                                }
                                // Sent right after the popup is shown. If the user then taps OK,
                                // the SetUp prompt reports through the same callback, which may
                                // therefore receive a second result later.
                                callback?.invoke(VFAuthenticationResult.AuthFail)
                            }
                            else -> {
                                callback?.invoke(VFAuthenticationResult.AuthFail)
                            }
                        }
                    }

                    // VerifyAccount goes to the password dialog. The other three modes show the
                    // not-enrolled settings dialog and report AuthFail, except Login without
                    // isSetupOverLogin.
                    BiometricResult.HardwareUnavailableException -> {
                        when (typeShowDialog.authenticationMode) {
                            AuthenticationMode.VerifyAccount -> {
                                EnterPasswordDialogFragment.show(
                                    fm = fragment.childFragmentManager,
                                    titleResId = titleDialog,
                                    messageResId = subTitle,
                                    cancelable = cancelable,
                                    callback = callback,
                                    onDismissListener = onDismissListener,
                                    onBlocked = onBlockListener,
                                    authenticationResult = authResult ?: bioAuthenResult,
                                    email = email,
                                    authenticationMode = typeShowDialog.authenticationMode
                                )
                            }

                            AuthenticationMode.Login, AuthenticationMode.SetUp, AuthenticationMode.Enable -> {
                                // Returns with no UI and no callback, so the caller gets no result
                                // for this case.
                                if (!isSetupOverLogin && typeShowDialog.authenticationMode == AuthenticationMode.Login) {
                                    return
                                }
                                // Runs the NotEnrolled branch of authenticate, whose OK button
                                // opens settings. AuthFail follows at once, without waiting for
                                // the dialog.
                                authenticate(
                                    fragment = fragment,
                                    typeShowDialog = BiometricDialogType.NotEnrolled,
                                    cancelable = cancelable,
                                    callback = callback
                                )
                                callback?.invoke(VFAuthenticationResult.AuthFail)
                            }
                        }
                    }

                    // VerifyAccount falls back to the password dialog, and every other mode
                    // reports AuthFail.
                    BiometricResult.FeatureUnavailableException -> {
                        when (typeShowDialog.authenticationMode) {
                            AuthenticationMode.VerifyAccount -> {
                                EnterPasswordDialogFragment.show(
                                    fm = fragment.childFragmentManager,
                                    titleResId = titleDialog,
                                    messageResId = subTitle,
                                    cancelable = cancelable,
                                    callback = callback,
                                    onDismissListener = onDismissListener,
                                    onBlocked = onBlockListener,
                                    authenticationResult = authResult ?: bioAuthenResult,
                                    email = email,
                                    authenticationMode = typeShowDialog.authenticationMode
                                )
                            }

                            else -> {
                                callback?.invoke(VFAuthenticationResult.AuthFail)
                            }
                        }
                    }

                    // Login and SetUp fall into the empty else branch, so they get neither a
                    // dialog nor a callback for this result.
                    BiometricResult.AuthenticationError -> {
                        when (typeShowDialog.authenticationMode) {
                            AuthenticationMode.VerifyAccount -> {
                                EnterPasswordDialogFragment.show(
                                    fm = fragment.childFragmentManager,
                                    titleResId = titleDialog,
                                    messageResId = subTitle,
                                    cancelable = cancelable,
                                    callback = callback,
                                    onDismissListener = onDismissListener,
                                    onBlocked = onBlockListener,
                                    authenticationResult = authResult ?: bioAuthenResult,
                                    email = email,
                                    authenticationMode = typeShowDialog.authenticationMode
                                )
                            }

                            AuthenticationMode.Enable -> {
                                callback?.invoke(VFAuthenticationResult.AuthFail)
                            }

                            else -> {}
                        }
                    }

                    // Cancelling Login, SetUp or Enable offers setup again through the Setup
                    // dialog, whose OK button runs onSetupSelected. VerifyAccount and any other
                    // mode open the password dialog instead.
                    BiometricResult.UserCancelled -> {
                        when (typeShowDialog.authenticationMode) {
                            AuthenticationMode.Login, AuthenticationMode.SetUp, AuthenticationMode.Enable -> {
                                // Same early return as for HardwareUnavailableException: a Login
                                // not flagged isSetupOverLogin ends silently.
                                if (!isSetupOverLogin && typeShowDialog.authenticationMode == AuthenticationMode.Login) {
                                    return
                                }

                                // Always sends Setup in SetUp mode, whatever the cancelled mode
                                // was. Accepting the dialog therefore leads to a SetUp biometric
                                // prompt, not to a repeat of the original mode.
                                authenticate(
                                    fragment = fragment,
                                    titleDialog = titleDialog,
                                    subTitle = subTitle,
                                    typeShowDialog = BiometricDialogType.Setup(AuthenticationMode.SetUp),
                                    onOkClick = onOkClick,
                                    isHiddenEmailUser = isHiddenEmailUser,
                                    cancelable = cancelable,
                                    callback = callback,
                                    onDismissListener = onDismissListener,
                                    onBlockListener = onBlockListener,
                                    bioAuthenResult = authResult ?: bioAuthenResult,
                                    email = email,
                                    isSetupOverLogin = isSetupOverLogin
                                )
                            }

                            else -> {
                                val fragmentManager = fragment.childFragmentManager
                                EnterPasswordDialogFragment.show(
                                    fm = fragmentManager,
                                    titleResId = titleDialog,
                                    messageResId = subTitle,
                                    cancelable = cancelable,
                                    callback = callback,
                                    onDismissListener = onDismissListener,
                                    onBlocked = onBlockListener,
                                    authenticationResult = authResult ?: bioAuthenResult,
                                    email = email,
                                    authenticationMode = typeShowDialog.authenticationMode
                                )
                            }
                        }
                    }

                    // For SetUp this continues with the password dialog in Login mode. Every other
                    // mode treats the result as a success.
                    BiometricResult.NeedSetId -> {
                        if (typeShowDialog.authenticationMode == AuthenticationMode.SetUp) {
                            authenticate(
                                fragment = fragment,
                                titleDialog = titleDialog,
                                subTitle = subTitle,
                                typeShowDialog = BiometricDialogType.EnterPassword(AuthenticationMode.Login),
                                callback = callback,
                                onDismissListener = onDismissListener,
                                onBlockListener = onBlockListener,
                                bioAuthenResult = authResult ?: bioAuthenResult,
                                email = email
                            )
                        } else {
                            // Reports success the same way as an ordinary AuthenticationSuccess in
                            // a mode without special handling.
                            callback?.invoke(
                                VFAuthenticationResult.AuthSuccess(
                                    authResult = authResult ?: bioAuthenResult
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
