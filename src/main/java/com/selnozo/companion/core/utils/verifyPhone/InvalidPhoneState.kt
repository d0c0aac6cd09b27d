/*
 * Invalid phone input state carrying an optional integer error value.
 */
package com.selnozo.companion.core.utils.verifyPhone

data class InvalidPhoneState(val phoneError: Int? = null) : InputPhoneState()
