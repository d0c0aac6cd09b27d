/*
 * Holds one charging point's speed, identifiers, connectors and operator name; every field is
 * nullable and defaults to null.
 */
package vn.selnozo.chargingkitapi.models.glcharging

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * chargingCredit is the only var, so it can be set after the model is built.
 */
@Parcelize
data class GLChargingStationDetailModel(
    val chargingPointSpeed: Double? = null,
    val chargingPointSpeedUnit: String? = null,
    val chargingPointSpeedText: String? = null,
    val evseId: String? = null,
    val physicalReference: String? = null,
    val connectors: List<Connectors>? = null,
    val cpoName: String? = null,
    var chargingCredit: ChargingCredit? = null
): Parcelable
