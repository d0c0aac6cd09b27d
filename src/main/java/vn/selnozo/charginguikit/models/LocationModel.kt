/*
 * Parcelable location mapped by Gson, whose display name depends on a locale flag.
 */
package vn.selnozo.charginguikit.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.selnozo.chargingkitapi.models.AdminUnit

@Parcelize
class LocationModel(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("children")
    val children: List<AdminUnit> = emptyList(),
    var isSelected: Boolean = false,
    var isLocaleVN: Boolean = false
) : Parcelable {
    /**
     * Returns key when isLocaleVN is set and name otherwise; either can be null.
     */
    fun getDisplayName(): String? {
        return if (isLocaleVN) key else name
    }
}
