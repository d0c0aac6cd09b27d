/*
 * Wraps the category list returned by the server; the list may be null.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class CategoryEntityResponse(
    @SerializedName("Categories") val categories: List<CategoryEntity>?
)
