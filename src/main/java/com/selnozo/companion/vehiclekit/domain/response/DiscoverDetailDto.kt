/*
 * Holds detail data for a discover entry as Gson reads it: an id, an order link, image URLs, and
 * nested variant and image lists. equals, hashCode and toString cover all five properties, so two
 * parsed objects compare by content.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class DiscoverDetailDto {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("orderUrl")
    val orderUrl: String? = null
    @SerializedName("imageUrls")
    val imageUrls: List<String>? = null
    @SerializedName("variants")
    val variants: List<VariantDiscoverDto>? = null
    @SerializedName("images")
    val images: List<ImageDto>? = null

    /**
     * Lists compare element by element in order, using the element types' own equals, and a null
     * list matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscoverDetailDto) return false

        if (id != other.id) return false
        if (orderUrl != other.orderUrl) return false
        if (imageUrls != other.imageUrls) return false
        if (variants != other.variants) return false
        if (images != other.images) return false

        return true
    }

    /**
     * Starts from the id hash and folds in each later field as 31 * result + hash, with null
     * counting as 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (orderUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrls?.hashCode() ?: 0)
        result = 31 * result + (variants?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DiscoverDetailDto(id=$id, orderUrl=$orderUrl, imageUrls=$imageUrls, variants=$variants, images=$images)"
    }
}
