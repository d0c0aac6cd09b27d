/*
 * Gson model of search results: a nullable SearchItemEntity list, with total kept as a string.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class SearchEntityResponse(
    @SerializedName("Items")
    var items: List<SearchItemEntity>?,
    @SerializedName("Total")
    var total: String?,
)
