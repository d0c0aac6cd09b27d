/*
 * Sends car model, version, language and country as a user-guide request body, each property under
 * its annotated JSON key.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

class UserGuideRequest(
    @SerializedName("carModel")
    private val carModel: String?,
    @SerializedName("version")
    private val version: Int?,
    @SerializedName("lang")
    private val lang: String?,
    @SerializedName("country")
    private val country: String?
)
