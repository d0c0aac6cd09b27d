/*
 * Forms a user-guide version-check body with UserGuideRequest's four keys plus updatedAt and
 * revision, each written by Gson under its annotated name.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

class UserGuideCheckVersionRequest(
    @SerializedName("carModel")
    private val carModel: String?,
    @SerializedName("version")
    private val version: Int?,
    @SerializedName("lang")
    private val lang: String?,
    @SerializedName("country")
    private val country: String?,
    @SerializedName("updatedAt")
    private val updatedAt: String?,
    @SerializedName("revision")
    private val revision: String?
)
