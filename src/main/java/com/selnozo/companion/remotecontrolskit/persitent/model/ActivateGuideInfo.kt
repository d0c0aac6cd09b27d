/*
 * Parcelable holder of a guide title and its steps. It is built from ActivateGuideInfoDto by
 * mapping each detail through ActivateGuide.fromDto.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model

import android.os.Parcelable
import com.selnozo.companion.remotecontrolskit.domain.response.ActivateGuideInfoDto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActivateGuideInfo(
    var mainTitle: String? = null,
    var activateGuides: List<ActivateGuide> = listOf()
) : Parcelable {
    companion object {
        fun fromDto(dto: ActivateGuideInfoDto): ActivateGuideInfo =
            ActivateGuideInfo().apply {
                mainTitle = dto.title
                // A null details list becomes an empty list, so activateGuides is never null.
                activateGuides = dto.details?.map { ActivateGuide.fromDto(it) }
                    ?: listOf()
            }
    }
}
