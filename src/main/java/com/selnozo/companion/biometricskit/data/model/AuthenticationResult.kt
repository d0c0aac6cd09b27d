/*
 * Holds the outcome of an authentication: a success flag plus an optional account name and
 * message.
 */
package com.selnozo.companion.biometricskit.data.model

data class AuthenticationResult(
    val success: Boolean = false,
    val accountName: String? = null,
    val message : String? = null
)
