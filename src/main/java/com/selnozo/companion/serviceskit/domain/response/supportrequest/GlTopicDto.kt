/*
 * Gson-mapped topic with an id and a name, both nullable.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

data class GlTopicDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
)
