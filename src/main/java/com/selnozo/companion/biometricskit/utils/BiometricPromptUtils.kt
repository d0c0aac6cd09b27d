/*
 * Builds androidx BiometricPrompt instances and their PromptInfo for a fragment, and translates
 * prompt events into BiometricResult values handed to a BiometricCallback. The public
 * createBiometricPrompt wraps the fragment and callback in SoftReferences. The private overload
 * resolves them and returns null when the fragment is gone or has no context. Each event re-reads
 * the callback reference, so results are dropped once it is cleared.
 */
package com.selnozo.companion.biometricskit.utils

import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selnozo.companion.biometricskit.R
import com.selnozo.companion.biometricskit.data.manager.BiometricResult
import java.lang.ref.SoftReference
import timber.log.Timber

object BiometricPromptUtils {

    private fun createBiometricPrompt(
        fragmentReference: SoftReference<Fragment>,
        callbackReference: SoftReference<BiometricCallback>
    ): BiometricPrompt? {
        // A cleared reference or a detached fragment yields null instead of a prompt.
        val fragment = fragmentReference.get() ?: return null
        val context = fragment.context ?: return null
        val executor = ContextCompat.getMainExecutor(context)
        val authCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errCode, errString)
                Timber.d("errCode is $errCode and errString is: $errString - fragment: ${fragmentReference.get()}")
                // Errors are reported only while the callback is still reachable; otherwise the
                // event is ignored.
                val callback = callbackReference.get() ?: return
                when (errCode) {
                    // Both a system cancel and the negative button count as a user cancellation.
                    BiometricPrompt.ERROR_USER_CANCELED -> callback.onResult(BiometricResult.UserCancelled, null)
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> callback.onResult(BiometricResult.UserCancelled, null)
                    // Temporary and permanent lockout map to the same result.
                    BiometricPrompt.ERROR_LOCKOUT, BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> callback.onResult(BiometricResult.ManyAttemptsError, null)
                    BiometricPrompt.ERROR_NO_BIOMETRICS -> callback.onResult(BiometricResult.FeatureUnavailableException, null)
                    BiometricPrompt.ERROR_HW_UNAVAILABLE, BiometricPrompt.ERROR_HW_NOT_PRESENT -> callback.onResult(BiometricResult.HardwareUnavailableException, null)
                    else -> {
                        // Every other error code maps to AuthenticationError.
                        callback.onResult(BiometricResult.AuthenticationError, null)
                    }
                }
            }

            // A rejected attempt; the prompt stays open for another try.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Timber.d("onAuthenticationFailed")
                callbackReference.get()?.onResult(BiometricResult.AuthenticationFailed, null)
            }


            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                Timber.i("Authentication was successful. callback = ${callbackReference.get()}")
                // Only this path forwards the non-null androidx result.
                callbackReference.get()?.onResult(BiometricResult.AuthenticationSuccess, result)
            }
        }

        return BiometricPrompt(fragment, executor, authCallback)
    }

    fun createBiometricPrompt(
        fragment: Fragment,
        callback: BiometricCallback
    ): BiometricPrompt? {
        // The GC may clear these references under memory pressure, and the prompt then silently
        // stops reporting.
        return createBiometricPrompt(SoftReference(fragment), SoftReference(callback))
    }

    fun createPromptInfo(
        context: Context,
        title: Int? = null,
        subtitle: Int? = null,
        description: Int? = null,
        negActionText: Int? = null
    ): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .apply {
                // Each text is set only when its resource id is given.
                title?.let {
                    setTitle(context.getString(it))
                }
                subtitle?.let {
                    setSubtitle(context.getString(it))
                }
                description?.let {
                    setDescription(context.getString(it))
                }
                // Turns off confirmation, so passive biometrics finish without an extra tap.
                setConfirmationRequired(false)
                // The negative button is always set, falling back to the shared cancel string when
                // no id is given.
                setNegativeButtonText(context.getString(negActionText ?: R.string.common_btn_cancel))
                // On Android 11 and later the prompt accepts only strong biometrics; older
                // versions keep the builder default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    setAllowedAuthenticators(BIOMETRIC_STRONG)
            }.build()
    }
}
