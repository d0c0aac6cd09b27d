/*
 * Stand-in for the battery-care endpoints of the public-charging host (ccarcharging): the battery
 * of the car the request names (its X-Vin-Code, else the account's first car): brand, last report
 * time, status readings, the charging habits over the asked months (AC and DC sessions, sessions
 * started below the low or ended above the high state of charge), the driving habits over the asked
 * months (harsh accelerations and brakings, counted per week for one month, else per month), the
 * parking habits (time parked below the low or above the high state of charge, or in heat), the
 * last charge and the warnings page by page. The readings, charge sessions, harsh events, parkings
 * and warnings come from backend/data.json "charging.batteryCare".
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject

class BatteryCareRoutes(private val backend: LocalBackend) {

    private val cars = backend.data.getAsJsonObject("charging").getAsJsonObject("batteryCare")

    private fun battery(call: LocalBackend.Call): JsonObject? {
        val vin = call.request.getHeader("X-Vin-Code") ?: backend.vehicles.of(call.user!!).firstOrNull()?.get("vinCode")?.asString
        return vin?.let { cars.getAsJsonObject(it) }
    }

    private fun charges(battery: JsonObject) =
        battery.getAsJsonArray("charges").map { it.asJsonObject }.sortedByDescending { it["start"].asLong }

    private fun end(charge: JsonObject) = charge["start"].asLong + charge["minutes"].asLong * 60_000

    /** A reading held through the session: its value at the start and at the end. */
    private fun chart(charge: JsonObject, value: Float) = JsonObject().apply {
        addProperty("min", value)
        addProperty("max", value)
        add("chartPoints", backend.gson.toJsonTree(listOf(charge["start"].asLong, end(charge)).map { mapOf("timestamp" to it, "value" to value) }))
    }

    /** The months the request asks for (12 unless it says), and the time they start at. */
    private fun months(call: LocalBackend.Call) = call.query("months")?.toLong() ?: 12

    private fun since(call: LocalBackend.Call, now: Long) = now - months(call) * 30 * 86_400_000

    /** The harsh events of one type since [from]: their count, the thresholds and a point per week (one month) or month. */
    private fun harsh(battery: JsonObject, type: String, from: Long, now: Long, months: Long) = JsonObject().apply {
        val times = battery.getAsJsonArray("harshEvents").map { it.asJsonObject }
            .filter { it["type"].asString == type && it["time"].asLong in from..now }.map { it["time"].asLong }
        val step = if (months == 1L) 7 * 86_400_000L else 30 * 86_400_000L
        val threshold = battery.getAsJsonObject("harshThresholds").getAsJsonObject(type)
        val name = if (type == "ACCELERATION") "harshAcceleration" else "harshBraking"
        addProperty("${name}ThresholdWeek", threshold["week"].asString)
        addProperty("${name}ThresholdMonth", threshold["month"].asString)
        addProperty("totalTime", times.size.toString())
        add("chartPoints", backend.gson.toJsonTree((from until now step step).map { start ->
            mapOf("timestamp" to start, "value" to times.count { it >= start && it < start + step })
        }))
    }

    fun register() = with(backend) {
        route("GET", "ccarcharging/api/v1/battery-care/driving-habits") { call ->
            val battery = battery(call) ?: return@route error(404, "no battery data")
            val now = System.currentTimeMillis()
            val from = since(call, now)
            val months = months(call)
            ok(JsonObject().apply {
                addProperty("startDate", from)
                addProperty("endDate", now)
                add("harshAccelerationResult", harsh(battery, "ACCELERATION", from, now, months))
                add("harshBrakingResult", harsh(battery, "BRAKING", from, now, months))
            })
        }
        route("GET", "ccarcharging/api/v1/battery-care/parking-habits") { call ->
            val battery = battery(call) ?: return@route error(404, "no battery data")
            val now = System.currentTimeMillis()
            val from = since(call, now)
            val parkings = battery.getAsJsonArray("parkings").map { it.asJsonObject }.filter { it["start"].asLong in from..now }
            fun parked(where: (JsonObject) -> Boolean) = parkings.filter(where).sumOf { it["minutes"].asLong * 60_000 }
            ok(JsonObject().apply {
                addProperty("startDate", from)
                addProperty("endDate", now)
                addProperty("batteryBelow", parked { it["soc"].asFloat < battery["lowSoc"].asFloat })
                addProperty("batteryAbove", parked { it["soc"].asFloat > battery["highSoc"].asFloat })
                addProperty("highAmbientTemp", parked { it["ambient"].asFloat >= battery["highAmbientTemp"].asFloat })
            })
        }
        route("GET", "ccarcharging/api/v1/battery-care/info") { call ->
            battery(call)?.let { ok(mapOf("batteryBrand" to it["batteryBrand"].asString)) } ?: error(404, "no battery data")
        }
        route("GET", "ccarcharging/api/v1/battery-care/last-update-time") { call ->
            battery(call)?.let { ok(mapOf("lastUpdateTime" to it["lastUpdateTime"].asLong)) } ?: error(404, "no battery data")
        }
        route("GET", "ccarcharging/api/v1/battery-care/status") { call ->
            battery(call)?.let { ok(it["status"]) } ?: error(404, "no battery data")
        }
        route("GET", "ccarcharging/api/v1/battery-care/charging-habits") { call ->
            val battery = battery(call) ?: return@route error(404, "no battery data")
            val now = System.currentTimeMillis()
            val from = since(call, now)
            val sessions = charges(battery).filter { it["start"].asLong >= from }
            ok(JsonObject().apply {
                addProperty("startDate", from)
                addProperty("endDate", now)
                addProperty("totalChargingDC", sessions.count { it["type"].asString == "DC" })
                addProperty("totalChargingAC", sessions.count { it["type"].asString == "AC" })
                addProperty("totalSession", sessions.size)
                addProperty("lowSoc", battery["lowSoc"].asFloat)
                addProperty("highSoc", battery["highSoc"].asFloat)
                addProperty("totalChargingLowSoc", sessions.count { it["fromSoc"].asFloat < battery["lowSoc"].asFloat })
                addProperty("totalChargingHighSoc", sessions.count { it["toSoc"].asFloat > battery["highSoc"].asFloat })
            })
        }
        route("GET", "ccarcharging/api/v1/battery-care/warnings") { call ->
            val warnings = battery(call)?.getAsJsonArray("warnings")?.map { it.asJsonObject }.orEmpty().sortedByDescending { it["createdDate"].asLong }
            okPage(warnings, call.query("page")?.toInt() ?: 0, call.query("size")?.toInt() ?: 10)
        }
        route("GET", "ccarcharging/api/v1/battery-care/last-charge") { call ->
            val last = battery(call)?.let { charges(it).firstOrNull() } ?: return@route error(404, "no charge yet")
            ok(JsonObject().apply {
                addProperty("lastChargeTime", last["start"].asLong)
                addProperty("duration", end(last) - last["start"].asLong)
                addProperty("chargingType", last["type"].asString)
                addProperty("status", if (end(last) <= System.currentTimeMillis()) "COMPLETED" else "CHARGING")
                add("chargingPower", chart(last, last["powerKw"].asFloat))
                add("batteryTemperature", chart(last, last["temperature"].asFloat))
            })
        }
    }
}
