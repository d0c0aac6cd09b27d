/*
 * Stand-in for the vehicle endpoints of the access-management, user-management, content and model
 * hosts: the account's vehicles and its primary one, the model's resource aliases, the vehicle
 * state a telemetry ping reads, and the resources the app asks to be pushed, whose current values
 * are then published on the vehicle's topic (VehiclePush) as the car reports them; the photos the
 * car took when it was parked and its instalment contract; the licence plate the user edits and the one the
 * dealers' system registered.
 * Vehicles, models and their starting state come from backend/data.json, photos and contracts
 * from "parkedImages" and "installmentContracts".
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
    fun key(objectId: Any?, instanceId: Any?, resourceId: Any?) =
        "%05d_%05d_%05d".format(objectId.toString().toInt(), instanceId.toString().toInt(), resourceId.toString().toInt())

    private fun resources(vin: String) = model(vin).getAsJsonArray("resources").map { it.asJsonObject }
        .associate { key(it["devObjID"].asString, it["devObjInstID"].asString, it["devRsrcID"].asString) to it["alias"].asString }

    fun aliasOf(vin: String, key: String) = resources(vin)[key]

    fun state(vin: String): JsonObject = byVin.getValue(vin).getAsJsonObject("state")

    /** Publishes the stored values of the given device keys on the vehicle's topic; keys without a value are left out. */
    private fun publish(vin: String, keys: Collection<String>, values: JsonObject = state(vin)) {
        val reports = JsonArray()
        keys.forEach { key ->
            val value = aliasOf(vin, key)?.let { values[it]?.asString } ?: return@forEach
            reports.add(JsonObject().apply {
                addProperty("deviceKey", key)
                addProperty("value", value)
                addProperty("lastUpdateTime", values["lastUpdateTime"]?.asLong ?: state(vin)["lastUpdateTime"].asLong)
            })
        }
        if (reports.size() > 0) backend.push.publish(VehiclePush.topic(vin), reports.toString())
    }

    /**
     * What the car reports, alias -> value, stamped with the current time and published. Kept in
     * the vehicle's state unless keep is false (one-off messages such as a command's error).
     */
    fun report(vin: String, values: Map<String, String>, keep: Boolean = true) {
        val reported = (if (keep) state(vin) else JsonObject()).apply {
            values.forEach { (alias, value) -> addProperty(alias, value) }
            addProperty("lastUpdateTime", System.currentTimeMillis())
        }
        publish(vin, resources(vin).filterValues { it in values }.keys, reported)
    }

    private fun dto(vehicle: JsonObject, user: String) = vehicle.deepCopy().apply {
        val role = getAsJsonArray("users").first { it.asJsonObject["email"].asString == user }.asJsonObject
        remove("users"); remove("state")
        addProperty("userId", user)
        add("vehicleRoles", role["roles"])
        addProperty("isSelected", this["vinCode"].asString == (selected[user] ?: of(user).first()["vinCode"].asString))
    }

    /** The VIN a request is about: its X-Vin-Code header, else the account's selected vehicle. */
    fun current(call: LocalBackend.Call): String =
        call.request.getHeader("X-Vin-Code") ?: selected[call.user!!] ?: of(call.user!!).first()["vinCode"].asString

    /** The VIN of the path if it is one of the account's vehicles. */
    private fun owned(call: LocalBackend.Call) = call.groups[0].takeIf { vin -> of(call.user!!).any { it["vinCode"].asString == vin } }

    private fun requests(call: LocalBackend.Call) = backend.gson.fromJson(call.body, JsonArray::class.java).map { it.asJsonObject }

    fun register() = with(backend) {
        route("GET", "ccarusermgnt/api/v1/user-vehicle") { call -> ok(of(call.user!!).map { dto(it, call.user) }) }
        route("PUT", "user-vehicle/set-primary-vehicle") { call ->
            val vin = call.string("vinCode")
            if (of(call.user!!).none { it["vinCode"].asString == vin }) return@route error(404, "no such vehicle")
            selected[call.user] = vin!!
            ok(null)
        }
        // The plate the user gives the car is kept; the account's vehicle list carries it since.
        route("PUT", "ccarusermgnt/api/v1/vehicle/license-plate") { call ->
            val vehicle = of(call.user!!).firstOrNull { it["vinCode"].asString == call.string("vinCode") } ?: return@route error(404, "no such vehicle")
            vehicle.addProperty("licensePlate", call.string("licensePlate"))
            ok(null)
        }
        // The plate the dealers' system (DMS) registered for the car: its plate in data.json where verified; the user's edits leave it.
        route("GET", "ccarusermgnt/api/v1/vehicle/{}/license-plate/from-dms") { call ->
            val vin = owned(call) ?: return@route error(404, "no such vehicle")
            val car = backend.data.getAsJsonArray("vehicles").map { it.asJsonObject }.first { it["vinCode"].asString == vin }
            ok(JsonObject().apply {
                addProperty("vinCode", vin)
                addProperty("licensePlate", car["licensePlate"].asString.takeIf { car["licensePlateVerified"]?.asBoolean == true })
            })
        }
        route("GET", "mobile-app/vehicle/{}/get-alias") { call ->
            if (call.groups[0] !in byVin) error(404, "no such vehicle") else json(model(call.groups[0]))
        }
        route("POST", "telemetry/{}/list_resource") { call ->
            val vin = owned(call) ?: return@route error(404, "no such vehicle")
            requestedResources[vin] = requests(call).map { key(it["objectId"].asString, it["instanceId"].asString, it["resourceId"].asString) }
            publish(vin, requestedResources.getValue(vin))
            ok(null)
        }
        route("POST", "telemetry/app/ping") { call ->
            val vin = current(call)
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
        route("GET", "ccaraccessmgmt/api/v1/vehicles/{}/parked-images") { call ->
            val vin = owned(call) ?: return@route error(404, "no such vehicle")
            data.getAsJsonObject("parkedImages")[vin]?.let { ok(it) } ?: error(404, "no parked images")
        }
        route("GET", "ccarusermgnt/api/v1/user-vehicle/{}/installment-contract") { call ->
            val vin = owned(call) ?: return@route error(404, "no such vehicle")
            data.getAsJsonObject("installmentContracts")[vin]?.let { ok(it.asJsonObject.deepCopy().apply { addProperty("vinCode", vin) }) }
                ?: error(404, "no instalment contract")
        }
    }
}
