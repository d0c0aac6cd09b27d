/*
 * Holds a charging session record read from JSON by Gson and turns its raw status string into a
 * GSMChargingStatus. Every field is nullable with a null default, so absent keys stay null.
 * getChargingStatus and isStatusKnown read only status, each on its own, so neither depends on the
 * other or on call order.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.GSMChargingStatus

data class RemoteGSMChargingSessionInfo(
    @SerializedName("address") val address: String? = null,
    @SerializedName("createdDateTimestamp") val createdDateTimestamp: Long? = null,
    @SerializedName("customerId") val customerId: String? = null,
    @SerializedName("endChargeTimestamp") val endChargeTimestamp: Long? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("originTotalKwCharged") val originTotalKwCharged: Double? = null,
    @SerializedName("pluggedTimestamp") val pluggedTimestamp: Long? = null,
    @SerializedName("sapCustomerId") val sapCustomerId: String? = null,
    @SerializedName("startChargeTimestamp") val startChargeTimestamp: Long? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("totalKWCharged") val totalKWCharged: Double? = null,
    @SerializedName("unPluggedTimeTimestamp") val unPluggedTimeTimestamp: Long? = null,
    @SerializedName("locationId") val locationId: String? = null,
    @SerializedName("stationName") val stationName: String? = null,
    @SerializedName("chargingPointId") val chargingPointId: String? = null,
    @SerializedName("locationAddress") val locationAddress: String? = null,
    @SerializedName("chargingConnectorId") val chargingConnectorId: String? = null,
    @SerializedName("provinceCode") val provinceCode: String? = null,
    @SerializedName("districtCode") val districtCode: String? = null,
    @SerializedName("communeCode") val communeCode: String? = null,
    @SerializedName("limitSoc") val limitSoc: Boolean? = null,
    @SerializedName("limitSocTarget") val limitSocTarget: Int? = null,
) {
    // Maps the raw status string to a GSMChargingStatus, falling back to Unknown
    fun getChargingStatus(): GSMChargingStatus {
        // Branches are tested top to bottom, so if two listed statuses shared a value string the
        // earlier one would win; any string outside the five listed values yields Unknown.
        return when (status) {
            GSMChargingStatus.ChargingCompleted.value -> GSMChargingStatus.ChargingCompleted
            GSMChargingStatus.Completed.value -> GSMChargingStatus.Completed
            GSMChargingStatus.Charging.value -> GSMChargingStatus.Charging
            GSMChargingStatus.Error.value -> GSMChargingStatus.Error
            GSMChargingStatus.Init.value -> GSMChargingStatus.Init
            else -> GSMChargingStatus.Unknown
        }
    }

    // Compares the raw string with Unknown's value instead of mapping it, so an unlisted status
    // that getChargingStatus turns into Unknown still makes this return true; it is false only
    // when the server sends that exact value.
    fun isStatusKnown(): Boolean {
        return status != GSMChargingStatus.Unknown.value
    }
}
