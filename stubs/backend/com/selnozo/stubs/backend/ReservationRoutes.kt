/*
 * Stand-in for the reservation endpoints of the public-charging host (ccarcharging): the charge
 * points of a station that can be reserved (grouped by power, held while a reservation on them is
 * upcoming), reserving one, the account's reservations page by page, one reservation's detail and
 * cancelling it. Stations, the reservation length and the reservations made before come from
 * backend/data.json "charging"; new ones are kept in memory.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject

/**
 * Works out each reservation's state when it is read rather than storing it: an "UPCOMING"
 * reservation whose reservedTime plus the configured minutes has passed reads as "COMPLETED",
 * though its stored status is left as it is. That derived state decides everything else: which
 * charge points are held, whether an account may reserve again, whether a cancel is accepted, and
 * what the app is shown. New reservations are numbered from the count of all reservations already
 * made, and are kept in memory only.
 */
class ReservationRoutes(private val backend: LocalBackend) {

    private val config = backend.data.getAsJsonObject("charging")
    private val stations = config.getAsJsonArray("stations").map { it.asJsonObject }
    private val minutes = config["reservationMinutes"].asLong
    /** Reservations of every account, each with its owner under "customerId". */
    val made = config.getAsJsonArray("reservations").map { it.asJsonObject.deepCopy() }.toMutableList()

    private fun station(id: String?) = stations.firstOrNull { it["locationId"].asString == id }
    private fun evses(station: JsonObject) = station.getAsJsonArray("evses").map { it.asJsonObject }

    /** An upcoming reservation holds its charge point until it expires; then it is completed. */
    private fun status(reservation: JsonObject): String = reservation["status"].asString.let {
        if (it == "UPCOMING" && expiry(reservation) <= System.currentTimeMillis()) "COMPLETED" else it
    }

    private fun expiry(reservation: JsonObject) = reservation["reservedTime"].asLong + minutes * 60_000

    private fun held() = made.filter { status(it) == "UPCOMING" }.map { it["chargingPointId"].asString }

    /** The reservation as the app reads it: its station's name and address, times and state. */
    private fun view(reservation: JsonObject): JsonObject {
        val station = station(reservation["chargingLocationId"].asString)!!
        val point = evses(station).first { it["id"].asString == reservation["chargingPointId"].asString }
        return reservation.deepCopy().apply {
            addProperty("evseId", point["id"].asString)
            addProperty("chargingStationName", station["stationName"].asString)
            addProperty("address", station["stationAddress"].asString)
            addProperty("expiredTime", expiry(reservation))
            addProperty("status", status(reservation))
            addProperty("maxPower", point["power"].asInt * 1000)
            addProperty("isCancelable", status(reservation) == "UPCOMING")
            addProperty("cancellationThreshold", config["reservationCancelMinutes"].asInt)
        }
    }

    private fun mine(call: LocalBackend.Call) = made.filter { it["customerId"].asString == call.user }

    fun register() = with(backend) {
        route("GET", "ccarcharging/api/v1/reservations/locations/{}/charging-points") { call ->
            val station = station(call.groups[0]) ?: return@route error(404, "no such station")
            val held = held()
            ok(evses(station).groupBy { it["power"].asInt }.map { (kw, points) ->
                mapOf("maxPower" to kw * 1000, "chargingPoints" to points.map { point ->
                    val id = point["id"].asString
                    mapOf(
                        "chargingPointId" to id,
                        "status" to if (id in held) "RESERVED" else "AVAILABLE",
                        "reservationDuration" to minutes,
                        "connectors" to listOf(mapOf(
                            "chargingConnectorId" to "$id-1", "chargingPointId" to id, "standard" to point["connector"].asString,
                            "maxElectricPower" to kw * 1000, "powerType" to if (kw > 22) "DC" else "AC"
                        ))
                    )
                })
            })
        }
        route("POST", "ccarcharging/api/v1/reservations") { call ->
            val station = station(call.string("locationId")) ?: return@route error(404, "no such station")
            val pointId = call.string("connectorId")
            if (evses(station).none { it["id"].asString == pointId }) return@route error(404, "no such charge point")
            if (mine(call).any { status(it) == "UPCOMING" }) return@route error(409, "a reservation is already upcoming")
            if (pointId in held()) return@route error(409, "the charge point is reserved")
            made += JsonObject().apply {
                addProperty("id", "RSV-%04d".format(made.size + 1))
                addProperty("customerId", call.user)
                addProperty("vehicleId", call.request.getHeader("X-Vin-Code"))
                addProperty("vehicleModel", call.string("vehicleModel"))
                addProperty("chargingLocationId", station["locationId"].asString)
                addProperty("chargingPointId", pointId)
                addProperty("reservedTime", System.currentTimeMillis())
                addProperty("status", "UPCOMING")
            }
            ok(null)
        }
        route("GET", "ccarcharging/api/v1/reservations") { call ->
            val list = mine(call).sortedByDescending { it["reservedTime"].asLong }.map(::view)
            okPage(list, call.query("page")?.toInt() ?: 0, call.query("size")?.toInt() ?: 10)
        }
        route("GET", "ccarcharging/api/v1/reservations/{}") { call ->
            mine(call).firstOrNull { it["id"].asString == call.groups[0] }?.let { ok(view(it)) } ?: error(404, "no such reservation")
        }
        route("DELETE", "ccarcharging/api/v1/reservations/{}") { call ->
            val reservation = mine(call).firstOrNull { it["id"].asString == call.groups[0] && status(it) == "UPCOMING" }
                ?: return@route error(404, "no such reservation")
            reservation.addProperty("status", "CANCELED")
            ok(null)
        }
    }
}
