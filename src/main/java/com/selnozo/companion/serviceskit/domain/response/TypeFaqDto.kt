package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * FAQ type parsed by Gson; the JSON key field_slug is mapped to fieldSlug, and all fields may be
 * null.
 */
data class TypeFaqDto(
    @SerializedName("tid") val tid: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("langcode") val langcode: String? = null,
    @SerializedName("field_slug") val fieldSlug: String? = null
)
