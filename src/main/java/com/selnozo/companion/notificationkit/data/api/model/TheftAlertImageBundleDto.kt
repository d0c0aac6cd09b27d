/*
 * One named group of theft-alert images from JSON, with value-based equals, hashCode and toString.
 */
package com.selnozo.companion.notificationkit.data.api.model

import com.google.gson.annotations.SerializedName

class TheftAlertImageBundleDto {

    @SerializedName("name")
    lateinit var name: String

    /**
     * Filled from the imgEachBundle key. Like name it is lateinit, so equals, hashCode and
     * toString throw if Gson left it unset.
     */
    @SerializedName("imgEachBundle")
    lateinit var images: List<String>

    @SerializedName("files")
    val files: List<TheftAlertImageDto>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TheftAlertImageBundleDto) return false

        if (name != other.name) return false
        if (images != other.images) return false
        if (files != other.files) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + images.hashCode()
        // files may be null, and then it adds 0.
        result = 31 * result + (files?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TheftAlertImageBundleDto(name=$name, imgEachBundle=$images, files=$files)"
    }
}
