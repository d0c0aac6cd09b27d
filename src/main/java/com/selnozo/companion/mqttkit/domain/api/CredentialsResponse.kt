/*
 * Gson target for credential fields, all kept as text, including the expiration. Because every
 * parameter has a default, Kotlin adds a no-argument constructor, so keys absent from the response
 * stay null.
 */
package com.selnozo.companion.mqttkit.domain.api

import com.google.gson.annotations.SerializedName

data class CredentialsResponse(
                               @SerializedName("accessKeyId")
                               var accessKeyId: String? = null,
                               @SerializedName("expiration")
                               var expiration: String? = null,
                               @SerializedName("secretKeyId")
                               var secretKeyId: String? = null,
                               @SerializedName("sessionToken")
                               var sessionToken: String? = null
)
