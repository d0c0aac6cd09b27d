/*
 * Sealed root for phone input validation states, valid or invalid.
 */
package com.selnozo.companion.core.utils.verifyPhone

sealed class InputPhoneState
