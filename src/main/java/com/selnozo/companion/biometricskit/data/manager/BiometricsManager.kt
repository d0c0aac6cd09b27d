/*
 * Keeps at most one enrolled account, stored as JSON under a single preference key, and reads and
 * decodes it again for every query, so no copy is held in memory. findAccount is the shared gate:
 * it returns the stored account only when the email matches, and the key, expiry and
 * authentication checks all go through it. showBiometricPrompt checks enrollment when asked, then
 * device support, and optionally clears the old entry. Only a successful prompt writes a new entry
 * carrying the current refresh token, and it does so before the result is passed on. Clearing
 * writes an empty string, which storedAccount reads back as no account.
 */
package com.selnozo.companion.biometricskit.data.manager

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.selnozo.companion.biometricskit.data.model.AuthenticationResult
import com.selnozo.companion.biometricskit.data.model.UserBiometric
import com.selnozo.companion.biometricskit.utils.BiometricCallback
import com.selnozo.companion.biometricskit.utils.BiometricPromptUtils
import com.selnozo.companion.core.base.storage.AppSharedPreference
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Biometric sign-in for one account. The enrolled account (its email, expiry flag and refresh
 * token) is kept as a UserBiometric in the "account_use_biometric" preference; the prompt itself
 * is androidx BiometricPrompt with strong biometrics.
 */
class BiometricsManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
    private val prefs: AppSharedPreference
) : IBiometricsManager {

    /**
     * A missing or empty value means no account. JSON that fails to parse is caught by runCatching
     * and also gives null, so a corrupt entry acts like no enrollment instead of throwing.
     */
    private fun storedAccount(): UserBiometric? = prefs.getStringSafely(KEY_ACCOUNT)
        ?.takeIf { it.isNotEmpty() }
        ?.let { runCatching { gson.fromJson(it, UserBiometric::class.java) }.getOrNull() }

    private fun store(account: UserBiometric?) {
        // Null is written as an empty string rather than removing the key, and storedAccount
        // treats that string as no account.
        prefs.put(KEY_ACCOUNT, account?.let { gson.toJson(it) } ?: "")
    }

    /** The enrolled account when it belongs to this email, else null. */
    fun findAccount(email: String): UserBiometric? = storedAccount()?.takeIf { it.accountEmailAddress == email }

    /** Keeps the session's current refresh token with the enrolled account of this email. */
    fun authenticate(email: String, callback: (AuthenticationResult) -> Unit) {
        val account = findAccount(email)
        // The refresh token is read from the "refresh_token" preference at call time and replaces
        // the stored one. Nothing is written for an email that is not enrolled.
        if (account != null) store(account.copy(refreshToken = prefs.getStringSafely("refresh_token")))
        // Success depends only on whether this email is enrolled. Expiry is not checked here,
        // while checkKeyExpiry does check it.
        callback(AuthenticationResult(success = account != null, accountName = email))
    }

    override fun isHardwareAvailable(): Boolean {
        val status = BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG)
        // Only the two hardware error codes count as unavailable. Any other status, such as no
        // biometrics enrolled on the device, returns true, whereas canAuthenticate requires
        // BIOMETRIC_SUCCESS.
        return status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE &&
            status != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
    }

    /**
     * A null email asks whether any account is enrolled; a non-null email asks whether that email
     * is the enrolled one.
     */
    override fun hasBiometricKey(accountEmailAddress: String?): Boolean =
        if (accountEmailAddress == null) storedAccount() != null else findAccount(accountEmailAddress) != null

    override fun getKeyAlias(accountEmailAddress: String?): String? =
        accountEmailAddress?.let { findAccount(it) }?.let { "biometric_${it.accountEmailAddress}" }

    override fun turnOffBiometricRemoveKeyStore(currentEmail: String?, forceRemove: Boolean, isBiometricOnly: Boolean) {
        // Clears the entry when forced, when biometric-only, when no email is given, or when the
        // current email owns it. Otherwise another account's entry is kept.
        if (forceRemove || isBiometricOnly || currentEmail == null || storedAccount()?.accountEmailAddress == currentEmail) store(null)
    }

    override fun showBiometricPrompt(
        context: Fragment,
        emailAddress: String,
        checkDisable: Boolean,
        callback: BiometricCallback,
        messageResID: Int?,
        negativeButtonResID: Int?,
        removeOldKey: Boolean
    ) {
        // An email that is not enrolled, or whose entry has expired, ends here with NeedSetId and
        // a null auth result, before device support is checked.
        if (checkDisable && !checkBiometricEnabled(emailAddress)) {
            callback.onResult(BiometricResult.NeedSetId, null)
            return
        }
        if (!canAuthenticate()) {
            callback.onResult(BiometricResult.HardwareUnavailableException, null)
            return
        }
        // Passing true as forceRemove clears whatever account is stored, even one that belongs to
        // another email.
        if (removeOldKey) turnOffBiometricRemoveKeyStore(emailAddress, true)
        val enrolling = object : BiometricCallback() {
            override fun onResult(result: BiometricResult, authResult: BiometricPrompt.AuthenticationResult?) {
                if (result == BiometricResult.AuthenticationSuccess) {
                    // Only AuthenticationSuccess writes an entry. It is marked not expired, takes
                    // the refresh token as it is at success time, and replaces any other account.
                    // The write happens before the caller's callback runs, so that callback can
                    // already find the account.
                    store(UserBiometric(emailAddress, false, prefs.getStringSafely("refresh_token")))
                }
                callback.onResult(result, authResult)
            }
        }
        pendingCallback = enrolling
        // When no prompt can be created, the method returns and the caller's callback is not
        // called.
        val prompt = BiometricPromptUtils.createBiometricPrompt(context, enrolling) ?: return
        prompt.authenticate(
            BiometricPromptUtils.createPromptInfo(
                context.requireContext(),
                title = messageResID,
                negActionText = negativeButtonResID
            )
        )
    }

    /** Held so that the prompt's soft reference to it stays alive until the result arrives. */
    private var pendingCallback: BiometricCallback? = null

    override fun canAuthenticate(cb: ((BiometricResult) -> Unit)?): Boolean {
        val available = BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        // The optional callback gets AuthenticationSuccess or Unavailable as a status report; no
        // prompt is shown.
        cb?.invoke(if (available) BiometricResult.AuthenticationSuccess else BiometricResult.Unavailable)
        return available
    }

    override fun checkBiometricEnabled(accountEmailAddress: String, isSkipCheckExpire: Boolean): Boolean =
        findAccount(accountEmailAddress)?.let { isSkipCheckExpire || !it.isBiometricExpired } ?: false

    override fun checkKeyExpiry(email: String, callback: (AuthenticationResult) -> Unit) {
        val account = findAccount(email)
        // Success requires an entry that is both enrolled for this email and not expired.
        callback(AuthenticationResult(success = account != null && !account.isBiometricExpired, accountName = email))
    }

    private companion object {
        const val KEY_ACCOUNT = "account_use_biometric"
    }
}
