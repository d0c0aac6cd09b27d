/*
 * Presentation content for a package: sale text, sub-description, terms, and icon, image and video
 * URLs, each of which has a separate mobile variant. Every field is nullable, so keys missing from
 * the JSON stay null; locale and defaultSet are kept exactly as sent.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

data class PackageAssetDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("saleContent")
    val saleContent: String?,
    @SerializedName("subDescription")
    val subDescription: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("iconMobileUrl")
    val iconMobileUrl: String?,
    @SerializedName("imageMobileUrl")
    val imageMobileUrl: String?,
    @SerializedName("videoMobileUrl")
    val videoMobileUrl: String?,
    @SerializedName("terms")
    val terms: String?,
    @SerializedName("defaultSet")
    val defaultSet: Boolean?
)
