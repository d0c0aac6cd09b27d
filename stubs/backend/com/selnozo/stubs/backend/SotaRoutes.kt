/*
 * Stand-in for the SOTA plan endpoint (ccar-sota/api/v1/vehicle-feature/current-plan): the plan an
 * account's vehicle holds now, with its TBox (firmware) version from backend/data.json "vehicles";
 * the product code is the vehicle's "sotaPlan" entry, absent (null) when it bought none.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject

class SotaRoutes(private val backend: LocalBackend) {

    fun register() = with(backend) {
        route("GET", "vehicle-feature/current-plan") { call ->
            val vehicle = vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == call.query("vin") }
                ?: return@route error(404, "no such vehicle")
            ok(JsonObject().apply {
                addProperty("vincode", vehicle["vinCode"].asString)
                addProperty("productCode", vehicle["sotaPlan"]?.takeUnless { it.isJsonNull }?.asString)
                addProperty("tboxVersion", vehicle["firmwareVersion"]?.takeUnless { it.isJsonNull }?.asString)
            })
        }
    }
}
