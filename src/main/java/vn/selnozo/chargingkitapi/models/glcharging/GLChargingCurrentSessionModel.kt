/*
 * Parcelable snapshot of a charging session: identifiers, status, times, energy and fees, each
 * amount with its own unit string.
 */
package vn.selnozo.chargingkitapi.models.glcharging

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a partly filled session can still be built.
 */
@Parcelize
data class GLChargingCurrentSessionModel(
    val actualChargingFee: Double? = null,
    val actualChargingFeeUnit: String? = null,
    val blockingFee: Double? = null,
    val blockingFeeUnit: String? = null,
    val chargingDuration: Long? = null,
    val chargingPointSpeed: String? = null,
    val endTime: Long? = null,
    val evseId: String? = null,
    val pricePerkWh: Double? = null,
    val pricePerkWhUnit: String? = null,
    val sessionId: String? = null,
    val startTime: Long? = null,
    val status: String? = null,
    val totalKWCharged: Double? = null,
    val totalKWChargedUnit: String? = null
) : Parcelable
