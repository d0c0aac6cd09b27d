/*
 * Stand-in for the Map tab's endpoints: the user-management host's favourite places (each account's
 * own list, newest first, kept in memory; a place is added, renamed and removed by id) and the
 * access-management host's route sharing, which keeps the route sent to each of the account's
 * vehicles (its waypoints, decoded from the Base64 JSON the app sends) as the car would receive it.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64

class MapRoutes(private val backend: LocalBackend) {

    /** Account -> its favourite places, newest first. */
    val favorites = mutableMapOf<String, MutableList<JsonObject>>()
    /** VIN -> the last route shared to it (the decoded route: provider, waypoints, mode ...). */
    val sharedRoutes = mutableMapOf<String, JsonObject>()
    private var nextId = 1

    private fun of(user: String) = favorites.getOrPut(user) { mutableListOf() }

    fun register() = with(backend) {
        route("GET", "ccarusermgnt/api/v1/location-favorite") { call ->
            ok(page(of(call.user!!), call.query("page")?.toInt() ?: 0, call.query("size")?.toInt() ?: 20))
        }
        route("POST", "ccarusermgnt/api/v1/location-favorite") { call ->
            val place = call.json.deepCopy().apply {
                addProperty("id", "FAV-${nextId++}")
                addProperty("userId", call.user)
            }
            of(call.user!!).add(0, place)
            ok(place)
        }
        route("PUT", "ccarusermgnt/api/v1/location-favorite") { call ->
            val place = of(call.user!!).firstOrNull { it["id"].asString == call.string("id") } ?: return@route error(404, "no such favourite")
            call.json.entrySet().forEach { (name, value) -> place.add(name, value) }
            ok(place)
        }
        route("DELETE", "ccarusermgnt/api/v1/location-favorite/{}") { call ->
            if (!of(call.user!!).removeIf { it["id"].asString == call.groups[0] }) return@route error(404, "no such favourite")
            ok(null)
        }
        route("POST", "ccaraccessmgmt/api/v1/executor/{}/route-sharing") { call ->
            val vin = call.groups[0].takeIf { vin -> vehicles.of(call.user!!).any { it["vinCode"].asString == vin } }
                ?: return@route error(404, "no such vehicle")
            val route = JsonParser.parseString(String(Base64.getDecoder().decode(call.string("route")!!))).asJsonObject
            if (route.getAsJsonArray("waypoints").isEmpty) return@route error(400, "a route needs waypoints")
            sharedRoutes[vin] = route
            ok(null)
        }
    }
}
