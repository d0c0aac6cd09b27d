/*
 * Plain stand-in for the vehicle command backend (access-management remote and pairing calls):
 * pairing sessions are accepted, a wake-up and each remote command are accepted and recorded with
 * their result, per vehicle. No car is commanded and no signature is checked: the car's answer is
 * worked out from data.json "remoteCommands" and the vehicle's state, and published on the
 * vehicle's topic the way the app listens for it: the new status of each control the command set;
 * the error code of a refusal rule that matches the state (e.g. ignition on) on each control's
 * error resource; or, when the car holds no pairing for the account ("remotePaired" in data.json,
 * set by a finished pairing), the common control error (Base64 of {"sessionId", "errorCode"}) for
 * the command's session.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64

class RemoteControlRoutes(private val backend: LocalBackend) {

    /** Every command received, in order: vin, messageName, tag, sessionId, user, userId, the signed timestamp and content, signature, controls set, result. */
    val commands = mutableListOf<JsonObject>()
    /** VIN -> time of its last wake-up. */
    val wakeUps = mutableMapOf<String, Long>()
    /** Pairing session id -> account; a session is paired once its data arrives. */
    private val pairingSessions = mutableMapOf<String, String>()
    val pairedSessions = mutableSetOf<String>()

    private fun vin(call: LocalBackend.Call) = call.request.getHeader("X-Vin-Code")

    private val rules = backend.data.getAsJsonObject("remoteCommands")

    /** The message content, Base64 of {objectId: {instanceId: {resourceId: value}}}, as alias -> value. */
    private fun controls(vin: String, content: String) =
        JsonParser.parseString(String(Base64.getMimeDecoder().decode(content))).asJsonObject.entrySet().flatMap { (objectId, instances) ->
            instances.asJsonObject.entrySet().flatMap { (instanceId, resources) ->
                resources.asJsonObject.entrySet().map { (resourceId, value) ->
                    (backend.vehicles.aliasOf(vin, backend.vehicles.key(objectId, instanceId, resourceId)) ?: error("unknown resource")) to value.asString
                }
            }
        }

    /**
     * The car's answer to a command: the common control error when the car holds no pairing for
     * the account, the error code of a refusal rule on each control's error resource, or else the
     * status each control leads to.
     */
    private fun answer(vin: String, user: String, sessionId: String, controls: List<Pair<String, String>>): String {
        val vehicles = backend.vehicles
        val paired = vehicles.byVin.getValue(vin).getAsJsonArray("users").map { it.asJsonObject }
            .any { it["email"].asString == user && it["remotePaired"]?.asBoolean == true }
        if (!paired) {
            val error = JsonObject().apply {
                addProperty("sessionId", sessionId)
                addProperty("errorCode", rules["notPairedErrorCode"].asString)
            }
            vehicles.report(vin, mapOf("CCARSERVICE_OBJECT_COMMON_CONTROL_ERROR" to Base64.getEncoder().encodeToString(error.toString().toByteArray())), keep = false)
            return error["errorCode"].asString
        }
        val rule = { alias: String -> rules.getAsJsonObject("controls").getAsJsonObject(alias) }
        val refusal = rules.getAsJsonArray("refusals").map { it.asJsonObject }
            .firstOrNull { vehicles.state(vin)[it["alias"].asString]?.asString == it["value"].asString }
        if (refusal != null) {
            vehicles.report(vin, controls.mapNotNull { (alias, _) -> rule(alias)?.get("error")?.asString }.associateWith { refusal["errorCode"].asString }, keep = false)
            return refusal["errorCode"].asString
        }
        vehicles.report(vin, controls.mapNotNull { (alias, value) ->
            rule(alias)?.let { it["status"].asString to (it.getAsJsonObject("results")?.get(value)?.asString ?: value) }
        }.toMap())
        return "SUCCESS"
    }

    fun register() = with(backend) {
        route("POST", "pairing/app/verify-session") { call ->
            pairingSessions[call.string("sessionId") ?: return@route error(400, "no session")] = call.user!!
            ok(null)
        }
        route("POST", "pairing/app/send-pair-data") { call ->
            val session = call.string("sessionId")
            if (pairingSessions[session] != call.user || call.string("otp").isNullOrBlank()) return@route error(400, "unknown pairing session")
            pairedSessions += session!!
            // The car now holds the account's pairing.
            vin(call)?.let { vin -> vehicles.byVin[vin] }?.getAsJsonArray("users")?.map { it.asJsonObject }
                ?.firstOrNull { it["email"].asString == call.user }?.addProperty("remotePaired", true)
            ok(null)
        }
        route("POST", "remote/app/wakeup") { call ->
            wakeUps[vin(call) ?: return@route error(400, "no vehicle")] = System.currentTimeMillis()
            ok(null)
        }
        route("POST", "remote/app/command") { call ->
            val vin = vin(call)?.takeIf { vin -> vehicles.of(call.user!!).any { it["vinCode"].asString == vin } }
                ?: return@route error(403, "not a vehicle of this account")
            val sessionId = call.string("sess_id")!!
            val controls = controls(vin, call.string("message_content")!!)
            commands += JsonObject().apply {
                addProperty("vin", vin)
                addProperty("messageName", call.string("message_name"))
                addProperty("tag", call.string("tag"))
                addProperty("sessionId", sessionId)
                addProperty("user", call.user)
                addProperty("userId", call.string("user_id"))
                addProperty("timestamp", call.string("timestamp"))
                addProperty("content", call.string("message_content"))
                addProperty("signature", call.string("signature"))
                add("controls", backend.gson.toJsonTree(controls.toMap()))
                addProperty("result", answer(vin, call.user!!, sessionId, controls))
            }
            ok(null)
        }
    }
}
