/*
 * Open base for paged request bodies that serializes Count (default 10) and Position. Subclasses
 * forward both values and add their own keys, which Gson writes alongside the inherited ones.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

open class PageRequest(
    @SerializedName("Count")
    private val count: Int = 10,
    @SerializedName("Position")
    private val position: String?
)
