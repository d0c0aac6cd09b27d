/*
 * Parcelable unit mapped from JSON by Gson, nesting child units of the same type. Its shown name
 * depends on a mutable flag.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdminUnit(
    @SerializedName("key") val key: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("children") val children: List<AdminUnit> = emptyList(),
    val isSelected: Boolean = false,
    var isLocaleVN: Boolean = false,
) : Parcelable {
    /**
     * Returns key when isLocaleVN is true, otherwise name. Either may be null.
     */
    val displayName: String?
        get() = if (isLocaleVN) key else name
}
