package com.selnozo.companion.vehiclekit.data.persistent.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

class ParkedImage(
    @SerializedName("name") private var name: String? = null,
    @SerializedName("url") private var url: String? = null,
) {
    fun getImageType(): ParkedImageType {
        // valueOf throws for any name that is not a ParkedImageType constant. Only a null name
        // maps to UNKNOWN. Uppercasing follows the device locale.
        return ParkedImageType.valueOf(name?.uppercase(Locale.getDefault()) ?: "UNKNOWN")
    }

    fun getUrl(): String? {
        return url
    }

    /**
     * Equality uses name and url, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParkedImage) return false

        if (name != other.name) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParkedImage(name=$name, url=$url)"
    }
}
