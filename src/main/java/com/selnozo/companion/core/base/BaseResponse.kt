/*
 * Generic Gson envelope for API responses, carrying metadata, code, message, a typed data payload
 * and a revision. Every field is nullable, so fields missing from the JSON stay null.
 */
package com.selnozo.companion.core.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("metadata") @Expose val metadata: Any? = null,
    @SerializedName("code") @Expose val responseCode: Int? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("data") @Expose val data: T? = null,
    @SerializedName("revision") @Expose val revision: String? = null
)
