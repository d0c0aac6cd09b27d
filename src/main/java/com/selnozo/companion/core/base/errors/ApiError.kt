/*
 * Gson target for an error body with "code" and "message" keys; a missing key leaves its field
 * null, readable only through the getters.
 */
package com.selnozo.companion.core.base.errors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiError {
    @Expose
    @SerializedName("code")
    private var errorCode: String? = null

    @SerializedName("message")
    private var errorMessage: String? = null

    fun getErrorCode(): String? {
        return errorCode
    }

    fun getErrorMessage(): String? {
        return errorMessage
    }
}
