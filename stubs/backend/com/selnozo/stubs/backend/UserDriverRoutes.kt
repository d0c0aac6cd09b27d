/*
 * Stand-in for the driver endpoints of the user-management host: the owner or primary driver of a
 * vehicle invites another account of backend/data.json "accounts" as its secondary driver. The
 * invite is kept pending with a six-digit verification code that expires after a day, and the
 * vehicle is listed for the invited account with the pending role. The car's users with their
 * roles (the vehicle's "users", with the accounts' profiles), its drivers (the invites still on the
 * vehicle) and a driver's removal by the owner, the primary driver or the driver. The invited
 * account approves with the invite's code, and joins the car's users as its secondary driver, or
 * rejects the invite, and leaves the car's users. The
 * owner asks to transfer the car to another account: the request is kept pending, and the owner
 * listed as transferring, until the owner cancels it.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class UserDriverRoutes(private val backend: LocalBackend) {

    /** Every invite sent, as answered (the app's UserDriverDto). */
    val invites = mutableListOf<JsonObject>()

    /** Every ownership transfer asked for, as answered (the app's TransferOwnersDTO). */
    val transfers = mutableListOf<JsonObject>()

    private fun byVin(vin: String) = backend.vehicles.byVin.getValue(vin)

    private fun accounts() = backend.data.getAsJsonArray("accounts").map { it.asJsonObject }

    fun register() = with(backend) {
        route("GET", "ccarusermgnt/api/v1/user-vehicle/user-by-vincode/{}") { call ->
            val vehicle = vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == call.groups[0] } ?: return@route error(404, "no such vehicle")
            ok(vehicle.getAsJsonArray("users").map { it.asJsonObject }.flatMap { user ->
                val account = accounts().first { it["email"].asString == user["email"].asString }
                user.getAsJsonArray("roles").map { role ->
                    JsonObject().apply {
                        listOf("id", "username", "email", "name", "firstName", "lastName", "picture").forEach { add(it, account[it]) }
                        add("vehicleRole", role)
                    }
                }
            })
        }
        route("GET", "ccarusermgnt/api/v1/user-vehicle/driver") { call ->
            val vehicle = vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == call.query("vinCode") } ?: return@route error(404, "no such vehicle")
            val users = vehicle.getAsJsonArray("users").map { it.asJsonObject["email"].asString }
            ok(invites.filter { it["vinCode"].asString == vehicle["vinCode"].asString && it["driverEmail"].asString in users })
        }
        route("PUT", "ccarusermgnt/api/v1/user-vehicle/driver") { call ->
            val vehicle = vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == call.string("vinCode") } ?: return@route error(404, "no such vehicle")
            val users = vehicle.getAsJsonArray("users")
            val roles = users.map { it.asJsonObject }.first { it["email"].asString == call.user }.getAsJsonArray("roles").map { it.asString }
            val driver = users.map { it.asJsonObject }.firstOrNull { user ->
                user["email"].asString == call.string("userId") && user.getAsJsonArray("roles").any { it.asString.startsWith("SECONDARY_DRIVER") }
            } ?: return@route error(404, "no such driver")
            if ("OWNER" !in roles && "PRIMARY_DRIVER" !in roles && driver["email"].asString != call.user) return@route error(403, "only the owner may remove a driver")
            users.remove(driver)
            ok(null)
        }
        route("PUT", "ccarusermgnt/api/v1/user-vehicle/driver/approval-status") { call ->
            val vin = call.string("vinCode")
            val invite = invites.lastOrNull { it["vinCode"].asString == vin && it["driverEmail"].asString == call.user && it["status"].asString == "PENDING" }
                ?: return@route error(404, "no pending invite for this account")
            val status = call.string("status")
            if (status != "APPROVED" && status != "REJECTED") return@route error(400, "status must be APPROVED or REJECTED")
            if (status == "APPROVED" && call.string("code") != invite["code"].asString) return@route error(400, "the verification code is wrong")
            val users = byVin(vin!!).getAsJsonArray("users")
            val driver = users.map { it.asJsonObject }.firstOrNull { it["email"].asString == call.user }
                ?: return@route error(404, "the invite was cancelled")
            if (status == "REJECTED") users.remove(driver) else driver.add("roles", JsonArray().apply { add("SECONDARY_DRIVER") })
            invite.addProperty("status", status)
            invite.addProperty("lastModifiedAt", System.currentTimeMillis())
            ok(null)
        }
        route("POST", "ccarusermgnt/api/v1/user-vehicle/transfer-ownership") { call ->
            val vin = call.string("vinCode") ?: return@route error(400, "vinCode is required")
            val email = call.string("newOwnerEmail") ?: return@route error(400, "newOwnerEmail is required")
            val vehicle = vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == vin } ?: return@route error(404, "no such vehicle")
            val roles = vehicle.getAsJsonArray("users").map { it.asJsonObject }.first { it["email"].asString == call.user }.getAsJsonArray("roles")
            val owner = roles.map { it.asString }.indexOf("OWNER")
            if (owner < 0) return@route error(403, "only the owner may transfer the vehicle")
            if (email == call.user || accounts().none { it["email"].asString == email }) return@route error(400504, "no other account with this email", 400)
            roles.set(owner, JsonPrimitive("OWNER_TRANSFERRING"))
            val now = System.currentTimeMillis()
            val transfer = JsonObject().apply {
                addProperty("id", "transfer-request-${transfers.size + 1}")
                addProperty("vinCode", vin)
                addProperty("currentOwnerEmail", call.user)
                addProperty("newOwnerEmail", email)
                addProperty("type", "TRANSFER_OWNERSHIP")
                addProperty("status", "PENDING")
                addProperty("createdAt", now)
                addProperty("lastModifiedAt", now)
                addProperty("requestExpiredAt", now + 7 * 86_400_000L)
            }
            transfers += transfer
            ok(transfer)
        }
        route("GET", "ccarusermgnt/api/v1/user-vehicle/transfer-ownership") { call ->
            val vin = call.query("vinCode")
            if (vehicles.of(call.user!!).none { it["vinCode"].asString == vin }) return@route error(404, "no such vehicle")
            ok(transfers.filter { it["vinCode"].asString == vin && call.user in listOf(it["currentOwnerEmail"].asString, it["newOwnerEmail"].asString) })
        }
        route("PUT", "ccarusermgnt/api/v1/user-vehicle/cancel-transfer-ownership") { call ->
            val transfer = transfers.lastOrNull {
                it["vinCode"].asString == call.string("vinCode") && it["currentOwnerEmail"].asString == call.user && it["status"].asString == "PENDING"
            } ?: return@route error(404, "no pending transfer of this vehicle")
            val roles = byVin(transfer["vinCode"].asString).getAsJsonArray("users").map { it.asJsonObject }.first { it["email"].asString == call.user }.getAsJsonArray("roles")
            roles.set(roles.map { it.asString }.indexOf("OWNER_TRANSFERRING"), JsonPrimitive("OWNER"))
            transfer.addProperty("status", "CANCELLED")
            transfer.addProperty("lastModifiedAt", System.currentTimeMillis())
            ok(null)
        }
        route("POST", "ccarusermgnt/api/v1/user-vehicle/driver") { call ->
            val vin = call.string("vinCode") ?: return@route error(400, "vinCode is required")
            val email = call.string("driverEmail") ?: return@route error(400, "driverEmail is required")
            val vehicle = vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == vin }
                ?: return@route error(404, "no such vehicle")
            val users = vehicle.getAsJsonArray("users").map { it.asJsonObject }
            val roles = users.first { it["email"].asString == call.user }.getAsJsonArray("roles").map { it.asString }
            if ("OWNER" !in roles && "PRIMARY_DRIVER" !in roles) return@route error(403, "only the owner may add a driver")
            if (email == call.user) return@route error(400507, "this is your own email", 400)
            if (users.any { it["email"].asString == email }) return@route error(400, "this account already has a role on the vehicle")
            val account = data.getAsJsonArray("accounts").map { it.asJsonObject }.firstOrNull { it["email"].asString == email }
                ?: return@route error(400504, "no account with this email", 400)
            val now = System.currentTimeMillis()
            val invite = JsonObject().apply {
                addProperty("id", "driver-request-${invites.size + 1}")
                addProperty("vinCode", vin)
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
