/*
 * Serializable wrapper that stores a list of DeletedRecallCampaignInfo entries under the field
 * items.
 */
package com.selnozo.companion.core.base.model

import kotlinx.serialization.Serializable

@Serializable
data class DeletedRecallCampaignReminder(
    val items: List<DeletedRecallCampaignInfo>
)
