/*
 * Holds a charging session as Gson reads it from JSON: session and EVSE identifiers, start and end
 * times, duration, charging point speed, status, energy charged, price per kWh, and the charging
 * and blocking fees.
 */
package vn.selnozo.chargingkit.datasources.remote.models.gl

import com.google.gson.annotations.SerializedName

/**
 * Each amount keeps its unit in a separate string field, such as blockingFee beside
 * blockingFeeUnit, so the number alone carries no unit; every field is nullable and defaults to
 * null, so a missing key leaves it null.
 */
data class RemoteGLChargingCurrentSession (
    @SerializedName("actualChargingFee")
    val actualChargingFee: Double? = null,
    @SerializedName("actualChargingFeeUnit")
    val actualChargingFeeUnit: String? = null,
    @SerializedName("blockingFee")
    val blockingFee: Double? = null,
    @SerializedName("blockingFeeUnit")
    val blockingFeeUnit: String? = null,
    @SerializedName("chargingDuration")
    val chargingDuration: Long? = null,
    @SerializedName("chargingPointSpeed")
    val chargingPointSpeed: String? = null,
    @SerializedName("endTime")
    val endTime: Long? = null,
    @SerializedName("evseId")
    val evseId: String? = null,
    @SerializedName("pricePerkWh")
    val pricePerkWh: Double? = null,
    @SerializedName("pricePerkWhUnit")
    val pricePerkWhUnit: String? = null,
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("startTime")
    val startTime: Long? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("totalKWCharged")
    val totalKWCharged: Double? = null,
    @SerializedName("totalKWChargedUnit")
    val totalKWChargedUnit: String? = null,
)
