/*
 * Holds a mutable success flag, defaulting to false, and an optional integer message.
 */
package com.selnozo.companion.authentication.ui.signup

data class AccountExistResult(
    var success: Boolean = false,
    var message: Int? = null
)
