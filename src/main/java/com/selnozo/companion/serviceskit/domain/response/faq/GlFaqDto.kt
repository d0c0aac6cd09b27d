package com.selnozo.companion.serviceskit.domain.response.faq

import com.google.gson.annotations.SerializedName

/**
 * FAQ entry parsed by Gson with six nullable String fields; typeId, questionType and type are kept
 * as plain strings with no mapping.
 */
data class GlFaqDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("typeId") val typeId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("questionType") val questionType: String? = null,
    @SerializedName("type") val type: String? = null
)
