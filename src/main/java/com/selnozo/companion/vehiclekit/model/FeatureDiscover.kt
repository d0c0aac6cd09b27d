/*
 * Holds one discoverable feature as a parcelable value built from FeatureDiscoverDto by copying
 * every field unchanged, with one shared DiffUtil callback so list adapters can tell when an entry
 * is the same feature and when its shown data changed. Identity rests on id alone, content on
 * equality of all eight fields.
 */
package com.selnozo.companion.vehiclekit.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.vehiclekit.domain.response.FeatureDiscoverDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureDiscover(
    val id: String?,
    val title: String?,
    val value: String?,
    val imageUrl: String?,
    val iconUrl: String?,
    val description: String?,
    val suffix: String?,
    val unit: String?

): Parcelable {
    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<FeatureDiscover>() {
            override fun areContentsTheSame(oldItem: FeatureDiscover, newItem: FeatureDiscover): Boolean {
                // Data-class equality, so a change in any field, such as value or unit, makes
                // DiffUtil rebind the row.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: FeatureDiscover, newItem: FeatureDiscover): Boolean {
                // Two entries whose ids are both null count as the same item.
                return oldItem.id == newItem.id
            }
        }
        fun getDiffCallback(): DiffUtil.ItemCallback<FeatureDiscover> {
            return itemCallback
        }

        fun fromDto(dto: FeatureDiscoverDto): FeatureDiscover {
            return FeatureDiscover(
                id = dto.id,
                title = dto.title,
                value = dto.value,
                imageUrl = dto.imageUrl,
                iconUrl = dto.iconUrl,
                description = dto.description,
                suffix = dto.suffix,
                unit = dto.unit
            )
        }
    }
}
