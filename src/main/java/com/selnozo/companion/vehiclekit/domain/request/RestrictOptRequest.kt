/*
 * Gson request body carrying a nullable vinCode and a required code; both are private, so
 * serialization is their only reader.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class RestrictOptRequest(
    @SerializedName("vinCode")
    private val vinCode: String?,
    @SerializedName("code")
    private val code: String
)
