/*
 * Holds one feature-introduction entry as a mutable parcelable, created from FeatureIntroDto.
 */
package com.selnozo.companion.vehiclekit.model

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.domain.response.FeatureIntroDto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeatureIntro(
    var id: String? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var iconUrl: String? = null,
    var description: String? = null,
    var isFirstItem: Boolean = false,
    var isLastItem: Boolean = false
): Parcelable {
    companion object {
        fun fromDto(dto: FeatureIntroDto): FeatureIntro {
            // Starts from the all-null defaults and fills them in place; isFirstItem and
            // isLastItem come from no DTO field and always leave here false, so position flags
            // stay false until set on the returned object.
            return FeatureIntro().apply {
                id = dto.id
                title = dto.title
                imageUrl = dto.imageUrl
                iconUrl = dto.iconUrl
                description = dto.description
                isFirstItem = false
                isLastItem = false
            }
        }
    }
}
