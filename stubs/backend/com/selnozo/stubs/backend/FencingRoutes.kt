/*
 * Stand-in for the access-management host's time fencing (the older single window and the list of
 * named windows by weekday) and geofencing (areas around a place, the alert type, the map switch).
 * Every vehicle starts with no fence; what the app saves is kept per vehicle in memory.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject

class FencingRoutes(private val backend: LocalBackend) {

    private class Fences(
        var window: JsonObject = JsonObject().apply { addProperty("isActive", false) },
        val times: MutableList<JsonObject> = mutableListOf(),
        var timeAlert: String = "PHONE_ONLY",
        val areas: MutableList<JsonObject> = mutableListOf(),
        var areaAlert: String = "PHONE_ONLY",
        var mapEnabled: Boolean = false,
    )

    /** VIN -> its fences. */
    private val fences = mutableMapOf<String, Fences>()
    private var saved = 0

    private fun of(call: LocalBackend.Call) = fences.getOrPut(backend.vehicles.current(call)) { Fences() }

    /** Adds [entry] under a new id, or replaces the entry with its id. */
    private fun save(list: MutableList<JsonObject>, entry: JsonObject) {
        val id = entry["id"]?.takeUnless { it.isJsonNull }?.asString
        val index = list.indexOfFirst { it["id"].asString == id }
        if (index < 0) list += entry.apply { addProperty("id", "F-${++saved}") } else list[index] = entry
    }

    fun register() = with(backend) {
        route("GET", "ccaraccessmgmt/api/v1/fencing/get_time_fencing/{}") { call -> ok(fences[call.groups[0]]?.window ?: Fences().window) }
        route("POST", "ccaraccessmgmt/api/v1/fencing/set_time_fencing/{}") { call ->
            fences.getOrPut(call.groups[0]) { Fences() }.window = JsonObject().apply {
                addProperty("isActive", call.json["activated"]?.asBoolean ?: false)
                add("startTime", call.json["from"])
                add("endTime", call.json["to"])
            }
            ok(null)
        }
        route("GET", "ccaraccessmgmt/api/v2/fencing/get_time_fencing") { call ->
            of(call).let { ok(JsonObject().apply { addProperty("alertType", it.timeAlert); add("fencingList", gson.toJsonTree(it.times)) }) }
        }
        route("POST", "ccaraccessmgmt/api/v2/fencing/set_time_fencing") { call -> save(of(call).times, call.json.deepCopy()); ok(null) }
        route("DELETE", "ccaraccessmgmt/api/v2/fencing/delete") { call ->
            if (of(call).times.removeIf { it["id"].asString == call.query("id") }) ok(null) else error(404, "no such fence")
        }
        route("POST", "ccaraccessmgmt/api/v2/fencing/set_alert_type") { call -> of(call).timeAlert = call.query("alertType")!!; ok(null) }
        route("GET", "ccaraccessmgmt/api/v1/geo_fencing/get") { call ->
            of(call).let { ok(JsonObject().apply { addProperty("alertType", it.areaAlert); add("geoSettings", gson.toJsonTree(it.areas)) }) }
        }
        route("POST", "ccaraccessmgmt/api/v1/geo_fencing/set") { call ->
            // The app sends the radius as a number and reads it back as text.
            save(of(call).areas, call.json.deepCopy().apply { addProperty("radius", call.json["radius"]?.asString) })
            ok(null)
        }
        route("DELETE", "ccaraccessmgmt/api/v1/geo_fencing/delete") { call ->
            if (of(call).areas.removeIf { it["id"].asString == call.query("id") }) ok(null) else error(404, "no such fence")
        }
        route("POST", "ccaraccessmgmt/api/v1/geo_fencing/set_alert_type") { call -> of(call).areaAlert = call.query("alertType")!!; ok(null) }
        route("GET", "ccaraccessmgmt/api/v1/geo_fencing/get_map_enable") { call -> ok(of(call).mapEnabled) }
        route("POST", "ccaraccessmgmt/api/v1/geo_fencing/set_map_enable") { call -> of(call).mapEnabled = call.query("status").toBoolean(); ok(null) }
    }
}
