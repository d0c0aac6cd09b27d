/*
 * A keyed group of support-request categories read from JSON. categories stays null when its key
 * is absent.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

class CategoryGroupDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("categories")
    val categories: List<CategoryDto>? = null
)
