/*
 * Stand-in for the access-management host's trip history: the trips of one of the signed-in
 * user's vehicles that start inside the asked time window, newest first and one page at a time,
 * and the deletion of trips by id. The trips are each vehicle's "trips" in backend/data.json
 * "vehicles"; a waypoint's arrival is the trip's start plus its "minute", and the trip ends at its
 * last waypoint. The driving trend of a window (epoch seconds) sums those trips' distances (km) per
 * local day, with the average distance a day over the window.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneId

class TripRoutes(private val backend: LocalBackend) {

    private fun trips(call: LocalBackend.Call): JsonArray? = backend.vehicles.of(call.user!!)
        .firstOrNull { it["vinCode"].asString == call.query("vinCode") }?.getAsJsonArray("trips")

    private fun toDto(trip: JsonObject): JsonObject {
        val start = trip["start"].asLong
        val waypoints = trip.getAsJsonArray("waypoints").map { point ->
            point.asJsonObject.deepCopy().apply { addProperty("time_arrival", start + remove("minute").asLong * 60_000) }
        }
        return JsonObject().apply {
            addProperty("tripId", trip["tripId"].asString)
            addProperty("start_time", start)
            addProperty("end_time", waypoints.last()["time_arrival"].asLong)
            addProperty("distance", trip["distance"].asDouble)
            add("route", JsonObject().apply { add("waypoints", JsonArray().apply { waypoints.forEach(::add) }) })
        }
    }

    fun register() = with(backend) {
        route("GET", "ccaraccessmgmt/api/v1/app/get_trip_history") { call ->
            val trips = trips(call) ?: return@route error(404, "no such vehicle")
            val from = call.query("startTime")!!.toLong()
            val to = call.query("endTime")!!.toLong()
            val inWindow = trips.map { it.asJsonObject }.filter { it["start"].asLong in from..to }.sortedByDescending { it["start"].asLong }
            ok(page(inWindow, call.query("page")!!.toInt(), call.query("size")!!.toInt()).map(::toDto))
        }
        route("DELETE", "ccaraccessmgmt/api/v1/app/delete_trip_history") { call ->
            val trips = trips(call) ?: return@route error(404, "no such vehicle")
            val ids = call.request.requestUrl!!.queryParameterValues("ids")
            trips.removeAll { it.asJsonObject["tripId"].asString in ids }
            ok(null)
        }
        route("GET", "ccaraccessmgmt/api/v1/c-app/driving-trend/info") { call ->
            val trips = trips(call) ?: return@route error(404, "no such vehicle")
            val from = call.query("startTime")!!.toLong() * 1000
            val to = call.query("endTime")!!.toLong() * 1000
            val zone = ZoneId.systemDefault()
            val days = trips.map { it.asJsonObject }.filter { it["start"].asLong in from until to }
                .groupBy { Instant.ofEpochMilli(it["start"].asLong).atZone(zone).toLocalDate() }.toSortedMap()
                .map { (day, driven) ->
                    JsonObject().apply {
                        addProperty("time", day.atStartOfDay(zone).toEpochSecond())
                        addProperty("distance", driven.sumOf { it["distance"].asDouble } / 1000)
                        addProperty("fuel", 0.0)
                    }
                }
            ok(JsonObject().apply {
                add("days", JsonArray().apply { days.forEach(::add) })
                add("average", JsonObject().apply {
                    addProperty("distance", days.sumOf { it["distance"].asDouble } / maxOf(1, (to - from) / 86_400_000))
                    addProperty("fuel", 0.0)
                })
            })
        }
    }
}
