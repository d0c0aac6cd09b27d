/*
 * Plain stand-in for the vehicle command backend (access-management remote and pairing calls):
 * pairing sessions are accepted, a wake-up and each remote command are accepted and recorded with
 * their result, per vehicle. No car is commanded; the app's own listeners read the results from
 * the vehicle's telemetry, which this server does not push.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject

class RemoteControlRoutes(private val backend: LocalBackend) {

    /** Every command received, in order: vin, messageName, tag, sessionId, user, result. */
    val commands = mutableListOf<JsonObject>()
    /** VIN -> time of its last wake-up. */
    val wakeUps = mutableMapOf<String, Long>()
    /** Pairing session id -> account; a session is paired once its data arrives. */
    private val pairingSessions = mutableMapOf<String, String>()
    val pairedSessions = mutableSetOf<String>()

    private fun vin(call: LocalBackend.Call) = call.request.getHeader("X-Vin-Code")

    fun register() = with(backend) {
        route("POST", "pairing/app/verify-session") { call ->
            pairingSessions[call.string("sessionId") ?: return@route error(400, "no session")] = call.user!!
            ok(null)
        }
        route("POST", "pairing/app/send-pair-data") { call ->
            val session = call.string("sessionId")
            if (pairingSessions[session] != call.user || call.string("otp").isNullOrBlank()) return@route error(400, "unknown pairing session")
            pairedSessions += session!!
            ok(null)
        }
        route("POST", "remote/app/wakeup") { call ->
            wakeUps[vin(call) ?: return@route error(400, "no vehicle")] = System.currentTimeMillis()
            ok(null)
        }
        route("POST", "remote/app/command") { call ->
            val vin = vin(call)?.takeIf { vin -> vehicles.of(call.user!!).any { it["vinCode"].asString == vin } }
                ?: return@route error(403, "not a vehicle of this account")
            commands += JsonObject().apply {
                addProperty("vin", vin)
                addProperty("messageName", call.string("message_name"))
                addProperty("tag", call.string("tag"))
                addProperty("sessionId", call.string("sess_id"))
                addProperty("user", call.user)
                addProperty("result", "SUCCESS")
            }
            ok(null)
        }
    }
}
