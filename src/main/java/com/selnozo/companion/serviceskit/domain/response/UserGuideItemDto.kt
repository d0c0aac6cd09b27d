package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Recursive user guide node parsed by Gson: both childs and level3 hold further UserGuideItemDto
 * lists, so the tree can nest to any depth. Content arrives as html with css and cssOrigin
 * strings, and every field may be null.
 */
data class UserGuideItemDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("html") val html: String? = null,
    @SerializedName("css") val css: String? = null,
    @SerializedName("cssOrigin") val cssOrigin: String? = null,
    @SerializedName("warningCode") val warningCode: String? = null,
    @SerializedName("hrefAnchor") val hrefAnchor: List<String>? = null,
    @SerializedName("childs") val childs: List<UserGuideItemDto>? = null,
    @SerializedName("level3") val level3: List<UserGuideItemDto>? = null
)
