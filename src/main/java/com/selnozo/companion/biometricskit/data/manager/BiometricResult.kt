package com.selnozo.companion.biometricskit.data.manager

/**
 * Adding an entry forces every exhaustive when over this enum to handle it.
 */
enum class BiometricResult {
    Unavailable,
    NotEnrolled,
    Disabled,
    Success,
    ConfirmPwToEnable,
    Failed,
    UserCanceled,
    CLickNegative,
    ManyAttempts,
    BiometricChanged,
}
