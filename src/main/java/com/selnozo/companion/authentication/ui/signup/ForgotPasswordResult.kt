/*
 * Carries an optional email, a success flag defaulting to false, and an optional message.
 */
package com.selnozo.companion.authentication.ui.signup

data class ForgotPasswordResult(
    val emailForgot: String? = null,
    val isSuccess: Boolean = false,
    val message: String? = null
)
