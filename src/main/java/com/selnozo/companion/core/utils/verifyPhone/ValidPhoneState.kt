/*
 * Valid phone input state holding a private flag that defaults to false.
 */
package com.selnozo.companion.core.utils.verifyPhone

data class ValidPhoneState(private val isDataValid: Boolean = false) : InputPhoneState()
