/*
 * Carries a sign-up success flag, defaulting to false, with an optional message and error code.
 */
package com.selnozo.companion.authentication.ui.signup

data class SignUpResult(
    val isSuccess: Boolean = false,
    val message: String? = null,
    val errorCode: String? = null
)
