/*
 * Holds parcelable icon, image and video URLs taken from an AssetsObjectDTO. Because it is a plain
 * class without data-class equals, the companion offers a field-by-field comparison for callers
 * that diff these objects.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable
import com.selnozo.companion.shoppingKit.domain.response.sota.AssetsObjectDTO
import kotlinx.android.parcel.Parcelize

@Parcelize
class AssetsObject(
    val iconUrl: String?,
    val imageUrl: String?,
    val videoUrl: String?,
) : Parcelable {
    companion object {
        /**
         * Both null gives true, and exactly one null gives false. Otherwise all three URLs must
         * match, so two objects with only different videoUrl values compare unequal.
         */
        fun areAssetsEqual(oldItem: AssetsObject?, newItem: AssetsObject?): Boolean {
            return if (oldItem != null && newItem != null) {
                oldItem.iconUrl == newItem.iconUrl
                        && oldItem.imageUrl == newItem.imageUrl
                        && oldItem.videoUrl == newItem.videoUrl
            } else {
                oldItem == null && newItem == null
            }
        }

        /**
         * The icon, image and video take the mobile URL when it is present, and otherwise the
         * general one.
         */
        fun fromDto(dto: AssetsObjectDTO) = AssetsObject(
            iconUrl = dto.iconMobileUrl ?: dto.iconUrl,
            imageUrl = dto.imageMobileUrl ?: dto.imageUrl,
            videoUrl = dto.videoMobileUrl ?: dto.videoUrl,
        )
    }
}
