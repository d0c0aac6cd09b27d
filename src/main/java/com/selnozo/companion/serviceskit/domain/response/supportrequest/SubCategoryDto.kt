/*
 * Gson-mapped key and value pair for a sub-category, each null when the JSON omits it.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

data class SubCategoryDto(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
)
