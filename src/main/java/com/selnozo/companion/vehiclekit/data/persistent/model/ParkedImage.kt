package com.selnozo.companion.vehiclekit.data.persistent.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

class ParkedImage(
    @SerializedName("name") private var name: String? = null,
    @SerializedName("url") private var url: String? = null,
) {
    fun getImageType(): ParkedImageType {
        // A null name, or one that is not a ParkedImageType constant, maps to UNKNOWN.
        // Uppercasing does not depend on the device locale.
        return ParkedImageType.values().firstOrNull { it.name == name?.uppercase(Locale.ROOT) } ?: ParkedImageType.UNKNOWN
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
