/*
 * Gson model of media links used by products and features: icon, image and video URLs, each with a
 * separate mobile variant. Any of the six may be null.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

data class AssetsObjectDTO(
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("iconMobileUrl") val iconMobileUrl: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("imageMobileUrl") val imageMobileUrl: String? = null,
    @SerializedName("videoUrl") val videoUrl: String? = null,
    @SerializedName("videoMobileUrl") val videoMobileUrl: String? = null
)
