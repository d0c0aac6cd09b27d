/*
 * Top level of the category tree read from JSON: the sub-sector and model strings with their
 * CategoryGroupDto list.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

class CategorySubSectorDto(
    @SerializedName("categorySubSector")
    val categorySubSector: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("categoryGroups")
    val categoryGroups: List<CategoryGroupDto>? = null
)
