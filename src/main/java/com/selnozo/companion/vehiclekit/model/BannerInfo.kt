/*
 * Holds a parcelable banner model built from a BannerInfoDto response; fromDto copies each scalar
 * field one to one and converts the nested details into FeatureIntro items, so the banner can be
 * passed around without the DTO.
 */
package com.selnozo.companion.vehiclekit.model

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.domain.response.BannerInfoDto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BannerInfo(
    var id: String? = null,
    var lang: String? = null,
    var title: String? = null,
    var iconUrl: String? = null,
    var imageUrl: String? = null,
    var detailsImageUrl: String? = null,
    var description: String? = null,
    var featureIntro: List<FeatureIntro> = emptyList()
) : Parcelable {
    companion object {
        fun fromDto(bannerInfoDto: BannerInfoDto): BannerInfo {
            return BannerInfo().apply {
                id = bannerInfoDto.bannerId
                lang = bannerInfoDto.language
                title = bannerInfoDto.title
                iconUrl = bannerInfoDto.iconUrl
                imageUrl = bannerInfoDto.imageUrl
                detailsImageUrl = bannerInfoDto.detailsImageUrl
                description = bannerInfoDto.description
                // A missing details list becomes an empty list, so featureIntro is never null
                // after mapping.
                featureIntro = bannerInfoDto.details?.map { FeatureIntro.fromDto(it) }
                    ?: emptyList()
            }
        }
    }
}
