/*
 * Holds a recall campaign that can be passed between Android components as a Parcelable. fromDto
 * builds it from a RecallCampaignDto, and diffCallback compares campaigns in RecyclerView lists.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.selnozo.companion.serviceskit.domain.response.RecallCampaignDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecallCampaign(
    val name: String? = null,
    val id: String? = null,
    val description: String? = null,
    val category: Category? = null,
    val vinCode: String? = null,
    val campaignStartTime: Long? = null,
    val duration: Int? = null,
    val fee: String? = null,
    val status: Status? = null,
) : Parcelable {

    /**
     * beValue is the string the DTO carries, and fromDto matches it exactly, including case.
     */
    enum class Category(val beValue: String) {
        Recall("RECALL"),
        Others("OTHERS"),
    }

    enum class Status(val beValue: String) {
        Active("ACTIVE"),
        Resolved("RESOLVED"),
    }

    companion object {
        /**
         * Two items are the same campaign when their ids match, so two campaigns with null ids
         * also match. Their contents are equal only when every field is equal, using data-class
         * equality.
         */
        val diffCallback = object : DiffUtil.ItemCallback<RecallCampaign>() {
            override fun areItemsTheSame(oldItem: RecallCampaign, newItem: RecallCampaign) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: RecallCampaign, newItem: RecallCampaign) =
                oldItem == newItem
        }

        /**
         * An unknown or null category becomes Others, but an unknown or null status stays null.
         * For example, the category "OTHER" gives Others, while the status "CLOSED" gives no
         * status.
         */
        fun fromDto(dto: RecallCampaignDto) = RecallCampaign(
            name = dto.name,
            id = dto.id,
            description = dto.description,
            category = Category.entries.firstOrNull { it.beValue == dto.category }
                ?: Category.Others,
            vinCode = dto.vinCode,
            campaignStartTime = dto.campaignStartTime,
            duration = dto.duration,
            fee = dto.fee,
            status = Status.entries.firstOrNull { it.beValue == dto.status },
        )
    }
}
