/*
 * Parcelable guide entry that can travel between Android components. fromDto builds it from the
 * response DTO.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model

import android.os.Parcelable
import com.selnozo.companion.remotecontrolskit.domain.response.ActivateGuideDto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActivateGuide(
    var id: String? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var iconUrl: String? = null,
    var isLastItem: Boolean = false
) : Parcelable {
    companion object {
        fun fromDto(dto: ActivateGuideDto): ActivateGuide =
            ActivateGuide().apply {
                id = dto.id
                title = dto.title
                imageUrl = dto.imageUrl
                iconUrl = dto.iconUrl
                // The DTO supplies no isLastItem value, so fromDto always sets it to false.
                isLastItem = false
            }
    }
}
