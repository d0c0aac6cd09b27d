/*
 * Gson model whose single nullable hasUnread flag maps the JSON key HasUnread.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class UnreadResponse(
    @SerializedName("HasUnread")
    var hasUnread: Boolean?,
)
