/*
 * Search body sent as Query, Page and PageSize, with pageSize defaulting to 10. Page is passed
 * through unchanged. It is a plain class, so it has no generated equals or copy.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

class SearchRequest(
    @SerializedName("Query")
    private val query: String,
    @SerializedName("Page")
    private val page: Int,
    @SerializedName("PageSize")
    private val pageSize: Int = 10
)
