package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * FAQ category as parsed by Gson; each field defaults to null when its key is absent.
 */
data class CategoryFaqDto(
    @SerializedName("categoryId") val categoryId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("parentId") val parentId: String? = null
)
