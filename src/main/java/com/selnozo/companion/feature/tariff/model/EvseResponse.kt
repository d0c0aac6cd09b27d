/*
 * Gson-mapped shape of the stations response. Each per-day tariff lists connectors, and each
 * connector carries a type code and a TariffX holding four restriction lists. Most fields are
 * nullable, so absent JSON keys decode as null, and toTariffs resolves them later.
 */
package com.selnozo.companion.feature.tariff.model

import com.google.gson.annotations.SerializedName

data class EvseResponse(
    @SerializedName("chargingPointSpeed") val chargingPointSpeed: Double?,
    @SerializedName("chargingPointSpeedText") val chargingPointSpeedText: String?,
    @SerializedName("chargingPointSpeedUnit") val chargingPointSpeedUnit: String?,
    @SerializedName("connectors") val connectors: Any?,
    @SerializedName("cpoName") val cpoName: String?,
    @SerializedName("evseId") val evseId: String?,
    @SerializedName("physicalReference") val physicalReference: String?,
    @SerializedName("tariffs") val tariffs: List<Tariff>?
) {

    /**
     * type is an ordinal that toTariffs passes to ConnectorType.fromOrdinal.
     */
    data class Connector(
        @SerializedName("tariff") val tariff: TariffX?,
        @SerializedName("type") val type: Int?
    )

    /**
     * Raw restriction. toModelRestriction replaces each null field with a default.
     */
    data class Restriction(
        @SerializedName("conditions") val conditions: List<String>?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("price") val price: Double?,
        @SerializedName("unit") val unit: String?
    )

    /**
     * dayOfWeek is a non-null Int, so Gson leaves it at 0 when the key is absent, and toTariffs
     * maps 0 to day 2.
     */
    data class Tariff(
        @SerializedName("connectors") val connectors: List<Connector>?,
        @SerializedName("dayOfWeek") val dayOfWeek: Int
    )

    /**
     * Holds the restriction lists of one connector. Any list may be null and becomes empty when
     * mapped.
     */
    data class TariffX(
        @SerializedName("energyRestrictions") val energyRestrictions: List<Restriction>?,
        @SerializedName("flatRestrictions") val flatRestrictions: List<Restriction>?,
        @SerializedName("packingTimeRestrictions") val packingTimeRestrictions: List<Restriction>?,
        @SerializedName("timeRestrictions") val timeRestrictions: List<Restriction>?
    )
}
