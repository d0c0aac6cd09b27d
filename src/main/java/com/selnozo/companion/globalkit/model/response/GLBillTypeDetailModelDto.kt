/*
 * Carries the detail of one bill. Read-only nullable fields hold charging-session data (start and
 * end times, duration, energy, EVSE id, address, media, CPO name) and plan data (code, name,
 * amount, auto-renew and interval settings).
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a response that fills only the session fields or only the
 * plan fields leaves the other group null. Callers must null-check each one.
 */
data class GLBillTypeDetailModelDto(
    @SerializedName("startChargeTime") val startChargeTime: Long? = null,
    @SerializedName("endChargeTime") val endChargeTime: Long? = null,
    @SerializedName("durationTime") val durationTime: Long? = null,
    @SerializedName("energy") val energy: Double? = null,
    @SerializedName("evseId") val evseId: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("media") val media: String? = null,
    @SerializedName("cpoName") val cpoName: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("autoRenew") val autoRenew: Boolean? = null,
    @SerializedName("intervalType") val intervalType: Int? = null,
    @SerializedName("intervalValue") val intervalValue: Int? = null,
    @SerializedName("noLifeTime") val noLifeTime: Boolean? = null,
    @SerializedName("intervalTypeName") val intervalTypeName: String? = null,
)
