/*
 * Parcelable topic model for complaints, with a DiffUtil callback that list adapters use to match
 * rows by id and compare their full content.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.selnozo.companion.serviceskit.domain.response.supportrequest.GlTopicDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class GlTopic(
    val id: String? = null,
    val topicName: String? = null,
    var isSelect: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Every mapped topic starts unselected, and the DTO's name becomes topicName.
         */
        fun fromDto(dto: GlTopicDto) = GlTopic(
            id = dto.id,
            topicName = dto.name,
        )

        /**
         * Returns the same shared callback instance on each call.
         */
        fun callback(): DiffUtil.ItemCallback<GlTopic> = itemCallback
        private val itemCallback = object : DiffUtil.ItemCallback<GlTopic>() {
            override fun areItemsTheSame(
                oldItem: GlTopic,
                newItem: GlTopic
            ): Boolean {
                // Two topics whose ids are both null count as the same item.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: GlTopic,
                newItem: GlTopic
            ): Boolean {
                // Data-class equality includes isSelect, so a topic copied with a changed
                // selection is treated as changed content and its row is rebound.
                return oldItem == newItem
            }
        }
    }
}
