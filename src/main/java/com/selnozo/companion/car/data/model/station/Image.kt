/*
 * Gson-mapped image entry holding two optional links.
 */
package com.selnozo.companion.car.data.model.station

import com.google.gson.annotations.SerializedName

data class Image(@SerializedName("thumbnail") var thumbnail: String?,
                 @SerializedName("url") var url: String?) {
    /**
     * Prefers the thumbnail and falls back to url, so it is null only when both are.
     */
    val thumbnailOrUrl: String? get() = thumbnail ?: url
}
