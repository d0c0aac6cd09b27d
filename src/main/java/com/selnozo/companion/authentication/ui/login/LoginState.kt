/*
 * Login screen states: a sign-in outcome with an optional error and code, or a lockout flag with
 * the seconds left.
 */
package com.selnozo.companion.authentication.ui.login

sealed class LoginState {
    data class LoginResult(val success: Boolean,
                           val error: Any? = null,
                           val errorCode: String? = null
    ) : LoginState()
    data class Blocked(val blocked : Boolean, val timeLeft: Long) : LoginState()
}
