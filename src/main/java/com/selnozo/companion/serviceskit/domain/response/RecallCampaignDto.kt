/*
 * Gson-mapped recall campaign for a vehicle, listed through RecallCampaignsResponse.campaigns.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so any key the server omits stays null; fee arrives
 * as text, not a number.
 */
data class RecallCampaignDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("vinCode")
    val vinCode: String? = null,
    @SerializedName("campaignStartTime")
    val campaignStartTime: Long? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("fee")
    val fee: String? = null,
    @SerializedName("status")
    val status: String? = null
)
