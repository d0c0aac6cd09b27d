package com.selnozo.companion.biometricskit.data.manager

/**
 * The outcome of a biometric check or prompt, as AccountAuthenticator handles it (its `when` covers
 * every entry, so adding one means handling it there).
 */
enum class BiometricResult {
    /** A match; the prompt's AuthenticationResult comes with it. */
    AuthenticationSuccess,
    /** One rejected attempt; the prompt stays open. */
    AuthenticationFailed,
    /** The stored key cannot be used any more. */
    KeyUnrecoverable,
    /** Locked out after too many attempts. */
    ManyAttemptsError,
    /** The enrolled biometrics changed since the key was made. */
    InvalidatedKeyError,
    /** No usable biometric hardware. */
    HardwareUnavailableException,
    /** No biometrics enrolled on the device. */
    FeatureUnavailableException,
    /** Any other prompt error. */
    AuthenticationError,
    /** The user closed the prompt or chose its negative button. */
    UserCancelled,
    /** Biometrics are not set up for this account yet. */
    NeedSetId;

    companion object {
        /** Biometrics cannot be used on this device (canAuthenticate's negative answer). */
        val Unavailable: BiometricResult get() = HardwareUnavailableException
    }
}
