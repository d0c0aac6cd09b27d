/*
 * Paged request body that adds CategoryID to the Count and Position keys inherited from
 * PageRequest. Count defaults to 10, and both values are forwarded to the parent rather than
 * stored again.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

class CategoryPageRequest(
    count: Int = 10,
    position: String?,
    @SerializedName("CategoryID")
    private val categoryID: String
) : PageRequest(count, position)
