/*
 * Closed set of verification kinds, currently only phone number, each exposing its string value.
 */
package com.selnozo.companion.core.utils.verifyPhone

sealed class VerifyType(val value: String) {
    object PHONE_NUMBER : VerifyType("PHONE_NUMBER")
}
