/*
 * Holds a package's display content as a Parcelable value copied field by field from
 * PackageAssetDto: sale text, terms, icon, image and video links for general and mobile use, a
 * locale and a default flag.
 */
package com.selnozo.companion.shoppingKit.data.model.sota

import android.os.Parcelable
import com.selnozo.companion.shoppingKit.domain.response.sota.PackageAssetDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageAsset(
    val id: String?,
    val saleContent: String?,
    val subDescription: String?,
    val iconUrl: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val locale: String?,
    val iconMobileUrl: String?,
    val imageMobileUrl: String?,
    val videoMobileUrl: String?,
    val terms: String?,
    val defaultSet: Boolean?
) : Parcelable {

    companion object {
        /**
         * Returns null when the DTO is null, otherwise a PackageAsset with every field copied as
         * is, nulls included; no field is checked, trimmed or given a default.
         */
        fun fromDto(dto: PackageAssetDto?): PackageAsset? {
            return dto?.let {
                PackageAsset(
                    it.id,
                    it.saleContent,
                    it.subDescription,
                    it.iconUrl,
                    it.imageUrl,
                    it.videoUrl,
                    it.locale,
                    it.iconMobileUrl,
                    it.imageMobileUrl,
                    it.videoMobileUrl,
                    it.terms,
                    it.defaultSet
                )
            }
        }
    }
}
