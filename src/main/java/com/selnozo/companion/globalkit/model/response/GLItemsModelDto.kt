/*
 * Gson model wrapping a JSON "items" array of GLOverdueBillModelDto entries.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class GLItemsModelDto(
    @SerializedName("items")
    val items: List<GLOverdueBillModelDto>? = null
)
