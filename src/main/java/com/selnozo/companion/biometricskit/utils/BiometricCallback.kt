package com.selnozo.companion.biometricskit.utils

import androidx.biometric.BiometricPrompt
import com.selnozo.companion.biometricskit.data.manager.BiometricResult

/**
 * For prompts built by BiometricPromptUtils, results arrive on the main executor. Single rejected
 * attempts are never reported.
 */
abstract class BiometricCallback {

    /**
     * This method is for returning the result of the process
     * @param result is the [BiometricResult] for the process
     * @param authResult is an instance of [BiometricPrompt.AuthenticationResult] that only has value when [BiometricResult] is [BiometricResult.AuthenticationSuccess]
     */
    abstract fun onResult(result: BiometricResult, authResult: BiometricPrompt.AuthenticationResult?): Unit
}
