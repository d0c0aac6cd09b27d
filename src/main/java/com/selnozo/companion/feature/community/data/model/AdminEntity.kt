/*
 * Gson model of an admin who refused content: name, avatar, refusal time and reason, each
 * nullable.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class AdminEntity(
    @SerializedName("Name") val name: String?,
    @SerializedName("Avatar") val avatar: String?,
    @SerializedName("RefusedAt") val refusedAt: String?,
    @SerializedName("RefuseReason") val refuseReason: String?,
)
