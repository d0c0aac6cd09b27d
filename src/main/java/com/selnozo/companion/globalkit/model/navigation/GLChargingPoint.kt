/*
 * Holds one charging point in a Parcelable form, built from a `GLChargingDetailResponse.Evse`
 * through `toChargingPoint`. Its connectors come from the response's connector entries.
 * `depotStatus` and `isAvailable` are both derived from the raw `status` string.
 */
package com.selnozo.companion.globalkit.model.navigation

import android.os.Parcelable
import com.selnozo.companion.core.utils.ConnectorType
import com.selnozo.companion.globalkit.model.GLChargingDetailResponse
import com.selnozo.companion.globalkit.model.toChargingPoint
import kotlinx.parcelize.Parcelize

/**
 * Represents a single charging point (EVSE - Electric Vehicle Supply Equipment)
 * with its connectors and current status.
 */
@Parcelize
data class GLChargingPoint(
    val connectorList: List<ConnectorType>,
    val evseId: String?,
    val cpoEvseEMI3Id: String?,
    val hasBlockingFee: Boolean?,
    val maxElectricPower: Double?,
    val powers: String?,
    val status: String?,
    val tariff: String,
    val groupId: String?,
    val physicalReference: String?,
    val connectors: List<Connectors>?,
    val isHereEVSearching: Boolean = false
) : Parcelable {

    /**
     * Computed once, when the object is built, from `status`; `copy` with a new `status` computes
     * it again.
     */
    val depotStatus: DepotStatus = DepotStatus.fromRawValue(status)

    var supportCharging: Boolean = false
    var selected: Boolean = false

    /**
     * This is an exact, case-sensitive match, so a null status or "available" gives false.
     */
    val isAvailable: Boolean
        get() = status == "AVAILABLE"

    @Parcelize
    data class Connectors(
        val type: ConnectorType?,
        val tariff: String
    ) : Parcelable {
        companion object {
            fun fromResponse(response: GLChargingDetailResponse.Connectors): Connectors {
                val type = ConnectorType.fromOrdinal(response.type)
                // Tariff lines are joined with newlines, so ["a","b"] becomes "a\nb", and a null
                // list becomes "".
                val tariff = response.tariff?.joinToString("\n") ?: ""
                return Connectors(type, tariff)
            }
        }
    }

    companion object {
        fun fromEvse(response: GLChargingDetailResponse.Evse): GLChargingPoint =
            response.toChargingPoint()
    }
}
