/*
 * Stand-in for the driver endpoint of the user-management host: the owner or primary driver of a
 * vehicle invites another account of backend/data.json "accounts" as its secondary driver. The
 * invite is kept pending with a six-digit verification code that expires after a day, and the
 * vehicle is listed for the invited account with the pending role.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class UserDriverRoutes(private val backend: LocalBackend) {

    /** Every invite sent, as answered (the app's UserDriverDto). */
    val invites = mutableListOf<JsonObject>()

    fun register() = with(backend) {
        route("POST", "ccarusermgnt/api/v1/user-vehicle/driver") { call ->
            val vin = call.string("vinCode") ?: return@route error(400, "vinCode is required")
            val email = call.string("driverEmail") ?: return@route error(400, "driverEmail is required")
            val vehicle = vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == vin }
                ?: return@route error(404, "no such vehicle")
            val users = vehicle.getAsJsonArray("users").map { it.asJsonObject }
            val roles = users.first { it["email"].asString == call.user }.getAsJsonArray("roles").map { it.asString }
            if ("OWNER" !in roles && "PRIMARY_DRIVER" !in roles) return@route error(403, "only the owner may add a driver")
            if (users.any { it["email"].asString == email }) return@route error(400, "this account already has a role on the vehicle")
            val account = data.getAsJsonArray("accounts").map { it.asJsonObject }.firstOrNull { it["email"].asString == email }
                ?: return@route error(404, "no account with this email")
            val now = System.currentTimeMillis()
            val invite = JsonObject().apply {
                addProperty("id", "driver-request-${invites.size + 1}")
                addProperty("driverId", account["id"].asString)
                addProperty("driverName", account["name"]?.asString)
                addProperty("driverEmail", email)
                addProperty("status", "PENDING")
                addProperty("code", (100_000..999_999).random().toString())
                addProperty("lastModifiedAt", now)
                addProperty("requestExpiredAt", now + 86_400_000)
            }
            invites += invite
            vehicle.getAsJsonArray("users").add(JsonObject().apply {
                addProperty("email", email)
                add("roles", JsonArray().apply { add("SECONDARY_DRIVER_PENDING") })
            })
            ok(invite)
        }
    }
}
