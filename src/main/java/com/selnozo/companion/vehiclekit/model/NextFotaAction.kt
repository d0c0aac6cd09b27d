/*
 * Holds the next action for a campaign as a mutable model, built from GetNextActionForCampaignDto
 * by copying its four fields unchanged.
 */
package com.selnozo.companion.vehiclekit.model

import com.selnozo.companion.vehiclekit.domain.response.GetNextActionForCampaignDto

data class NextFotaAction (
    var key: String?,
    var action: String?,
    var hideLearnMore: Boolean?,
    var scheduleTime: String?
) {
    companion object {
        /**
         * Copies each field as is, so nulls in the DTO stay null here.
         */
        fun convertFromDto(dto: GetNextActionForCampaignDto): NextFotaAction {
            return NextFotaAction(
                key = dto.key,
                action = dto.action,
                hideLearnMore = dto.hideLearnMore,
                scheduleTime = dto.scheduleTime
            )
        }
    }
}
