/*
 * Stand-in for the vehicle diagnostic host's telltales (vehicle alerts): the alert dashboard of one
 * of the signed-in user's vehicles, its alerts grouped by category in the order the categories
 * first appear, and one alert's detail. The alerts are each vehicle's "alerts" in
 * backend/data.json "vehicles".
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject

class TelltalesRoutes(private val backend: LocalBackend) {

    private fun alerts(vehicle: JsonObject): List<JsonObject> =
        vehicle.getAsJsonArray("alerts")?.map { it.asJsonObject }.orEmpty()

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    fun register() = with(backend) {
        route("GET", "ccar-diagnostic/api/v1/c-app/telltales/alert-dashboard") { call ->
            val vehicle = vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == call.query("vinCode") }
                ?: return@route error(404, "no such vehicle")
            ok(alerts(vehicle).groupBy { it.text("categoryType") }.map { (type, inCategory) ->
                JsonObject().apply {
                    addProperty("categoryType", type)
                    addProperty("categoryName", inCategory.first().text("categoryName"))
                    addProperty("alertNo", inCategory.size)
                    add("alerts", gson.toJsonTree(inCategory.map { alert ->
                        JsonObject().apply {
                            listOf("alertID", "icon", "shortMsg").forEach { addProperty(it, alert.text(it)) }
                            add("createdTime", alert["createdTime"])
                        }
                    }))
                }
            })
        }
        route("GET", "ccar-diagnostic/api/v1/c-app/telltales/alert-detail-info") { call ->
            val alert = vehicles.of(call.user!!).flatMap(::alerts).firstOrNull { it.text("alertID") == call.query("alertID") }
                ?: return@route error(404, "no such alert")
            ok(JsonObject().apply {
                listOf("icon", "shortMsg", "longMsg", "categoryType", "linkToOM").forEach { addProperty(it, alert.text(it)) }
                add("createdTime", alert["createdTime"])
            })
        }
    }
}
