/*
 * Maps a DiscoverDetailDto into a parcelable detail model whose variants are each converted with
 * VariantDiscover.convertFromDto.
 */
package com.selnozo.companion.vehiclekit.model

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.domain.response.DiscoverDetailDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoverDetail(
    val id: String?,
    val orderUrl: String?,
    val variants: List<VariantDiscover>,
) : Parcelable {

    companion object {
        fun fromDto(discoverDetailDto: DiscoverDetailDto): DiscoverDetail {
            return DiscoverDetail(
                id = discoverDetailDto.id,
                orderUrl = discoverDetailDto.orderUrl,
                variants = discoverDetailDto.variants?.map {
                    // Every variant receives the same images and imageUrls from the parent DTO,
                    // and a null variants list yields an empty list.
                    VariantDiscover.convertFromDto(it, discoverDetailDto.images, discoverDetailDto.imageUrls)
                } ?: emptyList()
            )
        }
    }
}
