/*
 * Holds one campaign entry parsed by Gson, with each property mapped to its snake_case JSON key.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.google.gson.annotations.SerializedName

data class CampaignConfig(
	@SerializedName("campaign_code") val campaignCode: String,
	@SerializedName("image_url") val imageUrl: String,
	@SerializedName("category") val category: String,
	@SerializedName("order") val order: Int,
	@SerializedName("active") val active: Boolean
)
