/*
 * Holds one charging station as read from JSON by Gson, keeping every field private so that
 * callers reach the data only through toGLChargingStation, which copies it into a
 * GLChargingStation, or through the hand-written equals, hashCode and toString. address and
 * locationId are lateinit and must be present in the JSON: reading either while it is still unset
 * throws UninitializedPropertyAccessException, and every method here reads both.
 */
package com.selnozo.companion.globalkit.model

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation

class ChargingStationResponse {
    /**
     * Gson sets this field by reflection; if the key is missing it stays unset, and the first read
     * in any method below throws.
     */
    @SerializedName("address")
    private lateinit var address: String

    @SerializedName("distance")
    private var distance: Double? = null

    @SerializedName("latitude")
    private var latitude: Double? = null

    @SerializedName("locationId")
    private lateinit var locationId: String

    @SerializedName("longitude")
    private var longitude: Double? = null

    @SerializedName("maxChargeSpeedText")
    private var maxChargeSpeedText: String? = null

    @SerializedName("openingHours")
    private var openingHours: String? = null

    @SerializedName("pricePerKwh")
    private var pricePerKwh: Double? = null

    @SerializedName("stationName")
    private var stationName: String? = null

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("totalEvse")
    private var totalEvse: Int? = null

    @SerializedName("cpoName")
    private var cpoName: String? = null

    /**
     * Arguments are passed by position, so their order here must follow the GLChargingStation
     * constructor's parameter order; several fields share a type, so a swap such as latitude and
     * longitude would still compile.
     */
    fun toGLChargingStation() = GLChargingStation(
        address,
        distance,
        latitude,
        locationId,
        longitude,
        maxChargeSpeedText,
        openingHours,
        pricePerKwh,
        stationName,
        status,
        totalEvse,
        cpoName
    )

    /**
     * Compares all twelve fields in declaration order and returns false at the first difference;
     * nulls match only nulls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChargingStationResponse) return false

        if (this.address !== other.address) {
            if (this.address != other.address) return false
        }
        if (this.distance !== other.distance) {
            // If this side is null the safe call gives null, which is not true, so a null against
            // a value returns false without a separate null branch; the boxed Double comparison
            // also makes NaN equal NaN.
            if (this.distance?.equals(other.distance) != true) return false
        }
        if (this.latitude !== other.latitude) {
            if (this.latitude?.equals(other.latitude) != true) return false
        }
        if (this.locationId !== other.locationId) {
            if (this.locationId != other.locationId) return false
        }
        if (this.longitude !== other.longitude) {
            if (this.longitude?.equals(other.longitude) != true) return false
        }
        if (this.maxChargeSpeedText !== other.maxChargeSpeedText) {
            if (this.maxChargeSpeedText != other.maxChargeSpeedText) return false
        }
        if (this.openingHours !== other.openingHours) {
            if (this.openingHours != other.openingHours) return false
        }
        if (this.pricePerKwh !== other.pricePerKwh) {
            if (this.pricePerKwh?.equals(other.pricePerKwh) != true) return false
        }
        if (this.stationName !== other.stationName) {
            if (this.stationName != other.stationName) return false
        }
        if (this.status !== other.status) {
            if (this.status != other.status) return false
        }
        if (this.totalEvse !== other.totalEvse) {
            if (this.totalEvse != other.totalEvse) return false
        }
        if (this.cpoName !== other.cpoName) {
            if (this.cpoName != other.cpoName) return false
        }
        return true
    }

    /**
     * Combines the fields as result * 31 + h in the same order equals uses, counting a null as 0,
     * so equal instances hash alike; overflow wraps within Int.
     */
    override fun hashCode(): Int {
        var result = if (this.address != null) this.address.hashCode() else 0

        result = result * 31 + (if (this.distance != null) this.distance.hashCode() else 0)
        result = result * 31 + (if (this.latitude != null) this.latitude.hashCode() else 0)
        result = result * 31 + (if (this.locationId != null) this.locationId.hashCode() else 0)
        result = result * 31 + (if (this.longitude != null) this.longitude.hashCode() else 0)
        result = result * 31 + (if (this.maxChargeSpeedText != null) this.maxChargeSpeedText.hashCode() else 0)
        result = result * 31 + (if (this.openingHours != null) this.openingHours.hashCode() else 0)
        result = result * 31 + (if (this.pricePerKwh != null) this.pricePerKwh.hashCode() else 0)
        result = result * 31 + (if (this.stationName != null) this.stationName.hashCode() else 0)
        result = result * 31 + (if (this.status != null) this.status.hashCode() else 0)
        result = result * 31 + (if (this.totalEvse != null) this.totalEvse.hashCode() else 0)
        result = result * 31 + (if (this.cpoName != null) this.cpoName.hashCode() else 0)

        return result
    }

    /**
     * Prints each field by name, with null for absent nullable values.
     */
    override fun toString(): String {
        return "ChargingStationResponse(address=" + this.address + ", distance=" + this.distance + ", latitude=" + this.latitude + ", locationId=" + this.locationId + ", longitude=" + this.longitude + ", maxChargeSpeedText=" + this.maxChargeSpeedText + ", openingHours=" + this.openingHours + ", pricePerKwh=" + this.pricePerKwh + ", stationName=" + this.stationName + ", status=" + this.status + ", totalEvse=" + this.totalEvse + ", cpoName=" + this.cpoName + ")"
    }
}
