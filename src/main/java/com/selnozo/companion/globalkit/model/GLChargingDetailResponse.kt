/*
 * Describes the JSON body for one charging location, which Gson fills from the keys named in each
 * @SerializedName. The top level holds position, operator, power, price and availability data plus
 * a list of Evse entries. Each Evse nests one Tariff and a list of Connectors. The extension
 * functions in GLChargingDetailResponseKt turn these into GLChargingDetail and GLChargingPoint.
 */
package com.selnozo.companion.globalkit.model

import com.google.gson.annotations.SerializedName

data class GLChargingDetailResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("authenticationMethod")
    val authenticationMethod: List<String>?,
    @SerializedName("chargingPowerMax")
    val chargingPowerMax: Double?,
    @SerializedName("chargingPowerMaxText")
    val chargingPowerMaxText: String?,
    @SerializedName("cpoName")
    val cpoName: String?,
    @SerializedName("evses")
    val evses: List<Evse>?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("numberEvseAvailable")
    val numberEvseAvailable: Int?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("favoriteKey")
    val favoriteKey: String?,
) {
    /**
     * One charging point. Its evseId is also the source of the group id built in toChargingPoint,
     * and its connectors are reduced there to one per type.
     */
    data class Evse(
        @SerializedName("connectorTypes")
        val connectorTypes: Int?,
        @SerializedName("connectorList")
        val connectorList: List<Int>,
        @SerializedName("evseId")
        val evseId: String?,
        @SerializedName("hasBlockingFee")
        val hasBlockingFee: Boolean?,
        @SerializedName("maxElectricPower")
        val maxElectricPower: Double?,
        @SerializedName("powers")
        val powers: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("tariff")
        val tariff: Tariff?,
        @SerializedName("physicalReference")
        val physicalReference: String?,
        @SerializedName("connectors")
        val connectors: List<Connectors>?
    )

    /**
     * Holds the tariff as optional lists of text lines and type labels. Only the text lines are
     * used in conversion.
     */
    data class Tariff(
        @SerializedName("text")
        val text: List<String>?,
        @SerializedName("types")
        val types: List<String>?
    )

    /**
     * The connector type is the key that toChargingPoint uses to drop duplicate connectors.
     */
    data class Connectors(
        @SerializedName("type")
        val type: Int?,
        @SerializedName("tariff")
        val tariff: List<String>?
    )
}
