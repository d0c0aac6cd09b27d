/*
 * Gson model of one search hit, a lighter post summary carrying only id, title, content and
 * postedAt strings.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class SearchItemEntity(
    @SerializedName("ID")
    var id: String?,
    @SerializedName("Title")
    var title: String?,
    @SerializedName("Content")
    var content: String?,
    @SerializedName("PostedAt")
    var postedAt: String?,
)
