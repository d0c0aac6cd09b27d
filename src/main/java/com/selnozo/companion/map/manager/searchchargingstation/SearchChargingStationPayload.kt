/*
 * Holds the inputs for one charging station search. The constructor is private, so the three
 * factory functions are the only way to build a payload. Basic searches leave every filter null,
 * filtered searches add the VN or global option sets, and area searches also set a bounding box
 * and turn isSearchThisArea on. Both nested option classes are Parcelable and can be written to a
 * Parcel on their own.
 */
package com.selnozo.companion.map.manager.searchchargingstation

import android.os.Parcelable
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.core.utils.ConnectorType
import com.selnozo.companion.globalkit.model.navigation.AuthenticationType
import com.selnozo.companion.map.model.MapLocationCategory
import kotlinx.parcelize.Parcelize

/**
 * The constructor defaults are never used, because every factory passes all eight arguments by
 * name.
 */
class SearchChargingStationPayload private constructor(
    val textSearch: String,
    val category: MapLocationCategory,
    val searchAt: GeoCoordinates,
    val isSearchThisArea: Boolean = false,
    val distance: Double,
    val vnOptions: VnFilterChargingStationOptions? = null,
    val boundingBox: GeoBox? = null,
    val globalOptions: GlobalFilterChargingStationOptions? = null
) {
    /**
     * Every VN filter field is nullable but has no default, so callers must pass each one, even if
     * it is null.
     */
    @Parcelize
    data class VnFilterChargingStationOptions(
        val wattageTypes: List<String>?, val parkingFee: Boolean?,
        val freeParking: Boolean?, val province: String?, val district: String?
    ) : Parcelable

    /**
     * Every field has a default, so GlobalFilterChargingStationOptions() gives an unrestricted set
     * with isAvailable and isAlwaysApply set to false.
     */
    @Parcelize
    data class GlobalFilterChargingStationOptions(
        val isAvailable: Boolean = false, val chargeSpeedMax: Int? = null, val chargeSpeedMin: Int? = null,
        val connectorType: List<ConnectorType>? = null, val authenticateMethod: List<AuthenticationType>? = null,
        val isAlwaysApply: Boolean = false
    ) : Parcelable

    companion object {
        fun createBasic(
            textSearch: String,
            category: MapLocationCategory,
            searchAt: GeoCoordinates,
            distance: Double
        ): SearchChargingStationPayload {
            return SearchChargingStationPayload(
                textSearch = textSearch,
                category = category,
                searchAt = searchAt,
                isSearchThisArea = false,
                distance = distance,
                vnOptions = null,
                boundingBox = null,
                globalOptions = null
            )
        }

        /**
         * Both option sets default to null, so a call that passes neither gives the same payload
         * as createBasic.
         */
        fun createWithFilters(
            textSearch: String,
            category: MapLocationCategory,
            searchAt: GeoCoordinates,
            distance: Double,
            vnOptions: VnFilterChargingStationOptions? = null,
            globalOptions: GlobalFilterChargingStationOptions? = null
        ): SearchChargingStationPayload {
            return SearchChargingStationPayload(
                textSearch = textSearch,
                category = category,
                searchAt = searchAt,
                isSearchThisArea = false,
                distance = distance,
                vnOptions = vnOptions,
                boundingBox = null,
                globalOptions = globalOptions
            )
        }

        /**
         * Here boundingBox is required, and the two option sets have no defaults, so each must be
         * passed even when it is null.
         */
        fun createInArea(
            textSearch: String,
            category: MapLocationCategory,
            searchAt: GeoCoordinates,
            distance: Double,
            boundingBox: GeoBox,
            vnOptions: VnFilterChargingStationOptions?,
            globalOptions: GlobalFilterChargingStationOptions?
        ): SearchChargingStationPayload {
            return SearchChargingStationPayload(
                textSearch = textSearch,
                category = category,
                searchAt = searchAt,
                isSearchThisArea = true,
                distance = distance,
                vnOptions = vnOptions,
                boundingBox = boundingBox,
                globalOptions = globalOptions
            )
        }
    }
}
