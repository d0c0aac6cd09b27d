/*
 * Holds one feature entry with title, value, unit and suffix text, image and icon links and a
 * description, all nullable strings. equals, hashCode and toString each cover all eight
 * properties, so objects compare by content.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class FeatureDiscoverDto {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("imageUrl")
    val imageUrl: String? = null

    @SerializedName("iconUrl")
    val iconUrl: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("unit")
    val unit: String? = null

    @SerializedName("suffix")
    val suffix: String? = null

    /**
     * Checks the eight fields in turn and returns false at the first mismatch; two objects with
     * every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureDiscoverDto) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (value != other.value) return false
        if (imageUrl != other.imageUrl) return false
        if (iconUrl != other.iconUrl) return false
        if (description != other.description) return false
        if (unit != other.unit) return false
        if (suffix != other.suffix) return false

        return true
    }

    /**
     * Folds the fields in declaration order as 31 * result + hash with null as 0, which matches
     * equals; for example, with only id set to "a", the result is 97 multiplied by 31 seven times,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (suffix?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, and a null field shows as null.
     */
    override fun toString(): String {
        return "FeatureDiscoverDto(id=$id, title=$title, value=$value, imageUrl=$imageUrl, iconUrl=$iconUrl, description=$description, unit=$unit, suffix=$suffix)"
    }
}
