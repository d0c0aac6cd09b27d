/*
 * Stand-in for the vehicle endpoints of the access-management, user-management, content and model
 * hosts: the account's vehicles and its primary one, the model's resource aliases, the vehicle
 * state a telemetry ping reads, and the resources the app asks to be pushed. Vehicles, models and
 * their starting state come from backend/data.json.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class VehicleRoutes(private val backend: LocalBackend) {

    /** VIN -> the vehicle as stored (data.json "vehicles" entry, state included). */
    val byVin: Map<String, JsonObject> =
        backend.data.getAsJsonArray("vehicles").associate { it.asJsonObject["vinCode"].asString to it.asJsonObject.deepCopy() }
    /** Account -> VIN of its selected vehicle. */
    private val selected = mutableMapOf<String, String>()
    /** VIN -> the device keys the app last asked to be pushed. */
    val requestedResources = mutableMapOf<String, List<String>>()

    fun of(user: String) = byVin.values.filter { vehicle -> vehicle.getAsJsonArray("users").any { it.asJsonObject["email"].asString == user } }

    private fun model(vin: String) = backend.data.getAsJsonObject("vehicleModels").getAsJsonObject(byVin.getValue(vin)["marketingName"].asString)

    /** The key the app builds from a resource: zero-padded object, instance and resource ids. */
    private fun key(objectId: Any?, instanceId: Any?, resourceId: Any?) =
        "%05d_%05d_%05d".format(objectId.toString().toInt(), instanceId.toString().toInt(), resourceId.toString().toInt())

    private fun aliasOf(vin: String, key: String) = model(vin).getAsJsonArray("resources").map { it.asJsonObject }
        .firstOrNull { key(it["devObjID"].asString, it["devObjInstID"].asString, it["devRsrcID"].asString) == key }?.get("alias")?.asString

    private fun dto(vehicle: JsonObject, user: String) = vehicle.deepCopy().apply {
        val role = getAsJsonArray("users").first { it.asJsonObject["email"].asString == user }.asJsonObject
        remove("users"); remove("state")
        addProperty("userId", user)
        add("vehicleRoles", role["roles"])
        addProperty("isSelected", this["vinCode"].asString == (selected[user] ?: of(user).first()["vinCode"].asString))
    }

    private fun requests(call: LocalBackend.Call) = backend.gson.fromJson(call.body, JsonArray::class.java).map { it.asJsonObject }

    fun register() = with(backend) {
        route("GET", "ccarusermgnt/api/v1/user-vehicle") { call -> ok(of(call.user!!).map { dto(it, call.user) }) }
        route("PUT", "user-vehicle/set-primary-vehicle") { call ->
            val vin = call.string("vinCode")
            if (of(call.user!!).none { it["vinCode"].asString == vin }) return@route error(404, "no such vehicle")
            selected[call.user] = vin!!
            ok(null)
        }
        route("GET", "mobile-app/vehicle/{}/get-alias") { call ->
            if (call.groups[0] !in byVin) error(404, "no such vehicle") else json(model(call.groups[0]))
        }
        route("POST", "telemetry/{}/list_resource") { call ->
            requestedResources[call.groups[0]] = requests(call).map { key(it["objectId"].asString, it["instanceId"].asString, it["resourceId"].asString) }
            ok(null)
        }
        route("POST", "telemetry/app/ping") { call ->
            val vin = call.request.getHeader("X-Vin-Code") ?: selected[call.user!!] ?: of(call.user!!).first()["vinCode"].asString
            val state = byVin[vin]?.getAsJsonObject("state") ?: return@route error(404, "no such vehicle")
            ok(requests(call).mapNotNull { request ->
                val key = key(request["objectId"].asString, request["instanceId"].asString, request["resourceId"].asString)
                val value = aliasOf(vin, key)?.let { state[it]?.asString } ?: return@mapNotNull null
                JsonObject().apply {
                    addProperty("objectId", request["objectId"].asInt)
                    addProperty("instanceId", request["instanceId"].asInt)
                    addProperty("resourceId", request["resourceId"].asInt)
                    addProperty("deviceKey", key)
                    addProperty("value", value)
                    addProperty("lastUpdateTime", state["lastUpdateTime"]?.asString)
                }
            })
        }
        route("GET", "ccarcontent/api/v1/car-model") { call -> ok(localized("carModels", call.query("lang"))) }
        route("GET", "ccarcontent/api/v1/banner") { call -> ok(localized("banners", call.query("lang"))) }
    }
}
