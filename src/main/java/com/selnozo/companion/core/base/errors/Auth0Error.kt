/*
 * Gson target for an error body with "error" and "error_description" keys, whose code getter
 * prefers fixed codes derived from the description text.
 */
package com.selnozo.companion.core.base.errors

import com.google.gson.annotations.SerializedName

class Auth0Error {
    @SerializedName("error")
    private var error: String? = null

    @SerializedName("error_description")
    private var errorDescription: String? = null

    fun getErrorCode(): String? {
        // The description is checked first, so text containing "user is blocked" yields
        // "user_blocked" whatever "error" holds; a null description falls back to error.
        return when {
            errorDescription?.contains("user is blocked") == true -> "user_blocked"
            errorDescription?.contains("invalid refresh token") == true -> "invalid_refresh_token"
            else -> error
        }
    }

    fun getErrorDescription(): String? {
        return errorDescription
    }
}
