/*
 * Holds one image entry as a parcelable value whose url is never null, built from ImageDto or from
 * a bare url and order.
 */
package com.selnozo.companion.vehiclekit.model

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.domain.response.ImageDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageInfo(
    val name: String?,
    val order: Int,
    val limited: Boolean,
    val url: String
) : Parcelable {
    companion object {
        fun fromDto(dto: ImageDto): ImageInfo? {
            // A DTO without url yields null, so a caller mapping a list can drop it; missing order
            // becomes 0 and missing limited becomes false.
            return dto.url?.let {
                ImageInfo(
                    name = dto.name,
                    order = dto.order ?: 0,
                    limited = dto.limited ?: false,
                    url = it
                )
            }
        }

        fun createWithUrl(order: Int, url: String): ImageInfo {
            // The name is empty, not null.
            return ImageInfo(name = "", order = order, limited = false, url = url)
        }
    }
}
