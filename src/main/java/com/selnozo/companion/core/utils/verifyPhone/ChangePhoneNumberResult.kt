/*
 * Carries a phone-number change outcome: a success flag defaulting to false, and an untyped
 * message.
 */
package com.selnozo.companion.core.utils.verifyPhone

data class ChangePhoneNumberResult(
    val success: Boolean = false,
    val message: Any? = null
)
