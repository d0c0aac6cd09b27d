/*
 * Serializable email-and-VIN entry holding campaign IDs; the Set keeps each ID only once.
 */
package com.selnozo.companion.core.base.model

import kotlinx.serialization.Serializable

@Serializable
data class DeletedRecallCampaignInfo(
    val email: String,
    val vinCode: String,
    val campaignIds: Set<String>
)
