/*
 * Holds one question and answer of a recall campaign FAQ, built from its DTO with isExpand
 * starting false. The list can change isExpand in place.
 */
package com.selnozo.companion.serviceskit.domain.model

import androidx.recyclerview.widget.DiffUtil

import com.selnozo.companion.serviceskit.domain.response.RecallCampaignFaqDto

data class RecallCampaignFaq(
    val question: String? = null,
    val answer: String? = null,
    var isExpand: Boolean = false,
) {
    companion object {
        /**
         * Two items are the same only when every field matches, isExpand included, and their
         * contents never count as equal, so DiffUtil always treats a kept item as changed.
         */
        val diffCallback = object : DiffUtil.ItemCallback<RecallCampaignFaq>() {
            override fun areItemsTheSame(oldItem: RecallCampaignFaq, newItem: RecallCampaignFaq) =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: RecallCampaignFaq,
                newItem: RecallCampaignFaq,
            ) =
                false
        }

        fun fromDto(dto: RecallCampaignFaqDto) = RecallCampaignFaq(
            question = dto.question,
            answer = dto.answer,
        )
    }
}
