/*
 * Gson fills Station from a JSON station object. Nearly every field is nullable, so missing keys
 * stay null, but isPublic, latitude and longitude are non-null types. Three predicates sort
 * connectors into bands by typeOrDefault: below 20000, from 20000 up to but not including 100000,
 * and 100000 or above. Each predicate counts only connectors whose total is above 0. The bands do
 * not overlap, so one connector satisfies at most one check.
 */
package com.selnozo.companion.car.data.model.station

import com.google.gson.annotations.SerializedName

data class Station(@SerializedName("connectors") var connectors: List<Connector>?,
                   @SerializedName("depotStatus") var depotStatus: String?,
                   @SerializedName("district") var district: String?,
                   @SerializedName("districtCode") var districtCode: String?,
                   @SerializedName("extraData") var extraData: ExtraData?,
                   @SerializedName("favorite") var favorite: Boolean?,
                   @SerializedName("hereId") var hereId: String?,
                   @SerializedName("images") var images: List<Image>?,
                   @SerializedName("isFreeParking") var isFreeParking: Boolean?,
                   @SerializedName("isInWorkingTime") var isInWorkingTime: Boolean?,
                   @SerializedName("isPublic") var isPublic: Boolean,
                   @SerializedName("latitude") var latitude: Double,
                   @SerializedName("locationId") var locationId: String?,
                   @SerializedName("longitude") var longitude: Double,
                   @SerializedName("numberOfAvailableEvse") var numberOfAvailableEvse: Int?,
                   @SerializedName("openingTimes") var openingTimes: Any?,
                   @SerializedName("province") var province: String?,
                   @SerializedName("provinceCode") var provinceCode: String?,
                   @SerializedName("stationAddress") var stationAddress: String?,
                   @SerializedName("stationName") var stationName: String?,
                   @SerializedName("totalEvse") var totalEvse: Int?,
                   @SerializedName("workingTimeDescription") var workingTimeDescription: String?) {

    // Type 50000 with total 2 counts here, but the same type with total 0 does not. A null
    // connector list gives false.
    fun hasMediumPowerConnector(): Boolean {
        return connectors?.any { it.typeOrDefault >= 20000 && it.typeOrDefault < 100000 && it.total > 0 } ?: false
    }

    // Connectors with a null type also land here, because typeOrDefault turns them into -1.
    fun hasAcConnector(): Boolean {
        return connectors?.any { it.typeOrDefault < 20000 && it.total > 0 } ?: false
    }

    // The top band has no ceiling, so type 150000 with total 3 qualifies.
    fun hasUltraFastConnector(): Boolean {
        return connectors?.any { it.typeOrDefault >= 100000 && it.total > 0 } ?: false
    }
}
