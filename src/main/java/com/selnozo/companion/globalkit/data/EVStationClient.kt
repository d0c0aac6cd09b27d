/*
 * Fetches EV charging station data over HTTP with OkHttp, parses the JSON with Gson into
 * EVStationResponse, and converts raw EVStation records into the app's GLChargingDetail or
 * GLChargingStation models. Each public suspend function builds a URL, runs the call, checks the
 * status, parses the body, then maps stations through convertToGLChargingDetail or
 * convertToGLChargingStation. Both converters also store the raw station in stationCache.
 * formatAddress builds the address text for both models. getStation and getStations report
 * failures to the caller as exceptions, while getStationByHereId turns any failure into null.
 */
package com.selnozo.companion.globalkit.data

import com.google.gson.Gson
import com.selnozo.companion.core.utils.ConnectorType
import com.selnozo.companion.globalkit.model.navigation.AuthenticationType
import com.selnozo.companion.globalkit.model.navigation.GLChargingDetail
import com.selnozo.companion.globalkit.model.navigation.GLChargingPoint
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation
import com.selnozo.companion.globalkit.model.response.evstation.Address
import com.selnozo.companion.globalkit.model.response.evstation.EVStation
import com.selnozo.companion.globalkit.model.response.evstation.EVStationResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injector shares one instance and so one stationCache.
 */
@Singleton
class EVStationClient @Inject constructor(
    private val client: OkHttpClient,
    private val gson: Gson
) {
    /**
     * Keyed by EVStation.id and wrapped with Collections.synchronizedMap so converters on
     * different threads can write to it; a later conversion of the same id replaces the earlier
     * entry.
     */
    private val stationCache: MutableMap<String, EVStation> = Collections.synchronizedMap(mutableMapOf())

    /**
     * Joins the non-empty parts with ", ", so a null address gives an empty string. For example,
     * no unparsed address, streetNumber "12", street "Main St", city "Oslo", country "NOR" gives
     * "12, Main St, Oslo, NOR".
     */
    private fun formatAddress(address: Address?): String {
        val parts = mutableListOf<String>()

        // Add unparsed address if available, otherwise build from components
        if (!parts.addIfNotEmpty(address?.unparsedAddress ?: "")) {
            // Street number and street are only used when the unparsed address was empty, so the
            // street is never written twice.
            parts.addIfNotEmpty(address?.streetNumber ?: "")
            parts.addIfNotEmpty(address?.street ?: "")
        }

        // Add main components
        parts.addIfNotEmpty(address?.district ?: "")
        parts.addIfNotEmpty(address?.city ?: "")
        parts.addIfNotEmpty(address?.country ?: "")

        return parts.joinToString(", ")
    }

    /**
     * The Boolean result tells formatAddress whether the value went in, which is how it chooses
     * between the unparsed address and its components.
     */
    private fun MutableList<String>.addIfNotEmpty(value: String): Boolean {
        return if (value.isEmpty()) false
        else {
            add(value)
            true
        }
    }

    /**
     * Builds the detail view. Station-wide figures come from all connectors together, and the
     * charging points are grouped by connector status.
     */
    private fun convertToGLChargingDetail(
        evStation: EVStation
    ): GLChargingDetail {
        // Caching happens here so that every station this converter sees is recorded, even when
        // only the first one is returned.
        stationCache[evStation.id] = evStation

        // Maps raw payment codes to display values for RFID, App and PnC and drops any other code.
        // The result is null when any level of the payment chain is missing.
        val paymentMethods =
            evStation.evStationDetails?.paymentMethods?.other?.types?.type?.mapNotNull { paymentMethod ->
                when (paymentMethod) {
                    AuthenticationType.RFID.rawValue -> AuthenticationType.RFID.value
                    AuthenticationType.App.rawValue -> AuthenticationType.App.value
                    AuthenticationType.PnC.rawValue -> AuthenticationType.PnC.value
                    else -> null // Return null for unsupported values
                }
            }

        // Max power from all connectors
        val maxPower = evStation.connectors?.connector?.maxByOrNull { it.maxPowerLevel }?.maxPowerLevel

        // Find the total available charging points across all connectors
        val availablePointCount = evStation.connectors?.connector?.sumBy { it.chargingPoint.numberOfAvailable }

        // Create a combined connector status mapping
        val combinedConnectors = evStation.connectors?.connector?.flatMap { connector ->
            connector.connectorStatuses.connectorStatus.map { status ->
                status to connector
            }
        }?.groupBy({ it.first }, { it.second })?.map { (status, connectors) ->
            // Distinct connector types of the connectors with this status
            val connectorTypes = connectors.mapNotNull {
                // Non-numeric type ids are dropped. distinct runs before fromHereValue, so two
                // connectors of type 7 yield one ConnectorType.
                it.connectorType.id.toIntOrNull()
            }.distinct().map {
                ConnectorType.fromHereValue(it)
            }
            // Find the max power from all connectors with this status
            val maxPowerForStatus = connectors.maxBy { it.maxPowerLevel }.maxPowerLevel

            // Find if any connector with this status is available
            val availableConnector = connectors.firstOrNull { connector ->
                connector.connectorStatuses.connectorStatus.first { it == status }.state.equals(
                    "AVAILABLE", ignoreCase = true
                )
            }

            // Create the combined GLChargingPoint
            GLChargingPoint(
                connectorTypes,
                status.cpoEvseEMI3Id ?: status.cpoEvseId,
                status.cpoEvseEMI3Id,
                null,
                null,
                "$maxPowerForStatus kW",
                if (availableConnector != null) "AVAILABLE" else "BUSY",
                "",
                null,
                status.physicalReference,
                null,
                true
            )
        }

        // When there are no connectors, maxPower is null and the display power becomes an empty
        // string instead of "null kW".
        return GLChargingDetail(
            formatAddress(evStation.address),
            paymentMethods,
            maxPower,
            maxPower?.let { "$it kW" } ?: "",
            evStation.brand,  // Brand as the name
            combinedConnectors,
            evStation.position?.latitude,
            evStation.position?.longitude,
            availablePointCount,
            null,
            null
        )
    }

    /**
     * Builds the lighter list-item model. Status is derived from availability counts, and power is
     * derived from the strongest connector.
     */
    private fun convertToGLChargingStation(
        evStation: EVStation
    ): GLChargingStation {
        stationCache[evStation.id] = evStation

        // Determine the overall station status based on available charging points
        val stationStatus = evStation.connectors?.connector?.sumBy {
            // Example: connectors reporting 0 and 2 available sum to 2, which gives "AVAILABLE". A
            // station with no connectors list gets a null status.
            it.chargingPoint.numberOfAvailable
        }?.let {
            if (it > 0) "AVAILABLE" else "BUSY"
        }

        // Get the maximum power level from all connectors
        val maxPower = evStation.connectors?.connector?.maxByOrNull {
            it.maxPowerLevel
        }?.let {
            "${it.maxPowerLevel} kW"  // Format as power capacity
        }

        return GLChargingStation(
            formatAddress(evStation.address),
            evStation.distance,
            evStation.position?.latitude,
            evStation.id,
            evStation.position?.longitude,
            maxPower,
            null,
            null,
            evStation.name,
            stationStatus,
            null,
            evStation.brand,
            isHereEVSearching = true
        )
    }

    /**
     * Only the first station in the response is converted and returned.
     */
    suspend fun getStation(
        id: String
    ): GLChargingDetail = suspendCancellableCoroutine { continuation ->
        // Create the request
        val request = Request.Builder()
            .url("https://ev-v2.cc.api.here.com/ev/stations/$id.json")
            .build()
        try {
            // Execute the request
            val response = client.newCall(request).execute()
            // The response is closed before throwing. The code is still readable, so a 404 becomes
            // the message "HTTP 404".
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP ${response.code}")
            }
            // A missing body becomes an empty string. Gson returns null for empty input, so the
            // data access that follows throws and ends in the catch below.
            val jsonResponse = response.body?.string().orEmpty()

            // Parse the JSON response
            val evStationResponse = gson.fromJson(jsonResponse, EVStationResponse::class.java)

            // A null or empty stations list throws, and the catch forwards that exception to the
            // caller.
            val charger = evStationResponse.data.stations?.asSequence()
                ?.map(::convertToGLChargingDetail)
                ?.toList()
                ?.firstOrNull() ?: throw NullPointerException("HERE-130")

            continuation.resume(charger)
        } catch (e: Exception) {
            // Logs the message to standard output before passing the error on.
            println("=====> ${e.localizedMessage}")
            continuation.resumeWithException(e)
        }
    }

    suspend fun getStationByHereId(
        hereId: String
    ): GLChargingStation? = suspendCancellableCoroutine { continuation ->
        try {
            // Prepare the URL with query parameters
            val url = "https://ev-v2.cc.api.here.com/ev/pools/bulk.json?id=${hereId.split(":").last()}"

            // Create the request
            val request = Request.Builder().url(url).build()

            // Execute the request
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP ${response.code}")
            }
            val jsonResponse = response.body?.string().orEmpty()

            // Parse the JSON response
            val evStationResponse = gson.fromJson(jsonResponse, EVStationResponse::class.java)

            val charger = evStationResponse.data.stations?.asSequence()
                ?.map(::convertToGLChargingStation)
                ?.toList()
                ?.firstOrNull() ?: throw NullPointerException("HERE-161")

            continuation.resume(charger)
        } catch (e: Exception) {
            println("=====> ${e.localizedMessage}")
            // Unlike getStation, every failure here, including HTTP errors and an empty result,
            // comes back as null.
            continuation.resume(null)
        }
    }

    /**
     * isAvailableOnly and paymentMethods are applied to the parsed results in code and are not
     * sent in the URL. maxresults caps the list after that filtering.
     */
    suspend fun getStations(
        latitude: Double,
        longitude: Double,
        distance: Int,
        isAvailableOnly: Boolean? = null,
        connectortype: List<String>? = null,
        paymentMethods: List<String>? = null,
        powermin: Double? = null,
        powermax: Double? = null,
        maxresults: Int = 20
    ): List<GLChargingStation> = suspendCancellableCoroutine { continuation ->
        // Prepare the URL with query parameters
        val url = buildString {
            append("https://ev-v2.cc.api.here.com/ev/stations.json?")
            // The proximity parameter is latitude, longitude and radius, for example
            // "prox=52.5,13.4,5000".
            append("prox=$latitude,$longitude,$distance")

            // Append optional parameters if not null
            connectortype?.let { append("&connectortype=${it.joinToString(",")}") }
            // A minimum power of 0.0 is sent as 1.0, and any other value is sent unchanged.
            powermin?.let { append("&powermin=${ if(it == 0.0 ) 1.0 else it }") }
            powermax?.let { append("&powermax=$it") }
        }

        // Create the request
        val request = Request.Builder().url(url).build()

        try {
            // Execute the request
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP ${response.code}")
            }
            val jsonResponse = response.body?.string().orEmpty()

            // Parse the JSON response
            val evStationResponse = gson.fromJson(jsonResponse, EVStationResponse::class.java)

            // The payment filter runs on raw stations and the availability filter runs on the
            // converted status. take comes last, so up to maxresults stations that passed both
            // filters are returned.
            val chargers: List<GLChargingStation> =
                evStationResponse.data.stations?.asSequence()
                    ?.filter { station ->
                        paymentMethods.isNullOrEmpty() || (station.evStationDetails?.paymentMethods?.other?.types?.type?.any { it in paymentMethods } != false)
                    }?.map(::convertToGLChargingStation)
                    ?.filter { station ->
                        if (isAvailableOnly == true)
                            station.status == "AVAILABLE"
                        else true
                    }?.take(maxresults)?.toList() ?: emptyList()

            // Logs how many stations remain after filtering and the limit.
            println("=====> ${chargers.size}")
            continuation.resume(chargers)
        } catch (e: Exception) {
            println("=====> ${e.localizedMessage}")
            continuation.resumeWithException(e)
        }
    }
}
