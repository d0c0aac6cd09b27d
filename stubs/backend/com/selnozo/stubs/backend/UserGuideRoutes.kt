/*
 * Stand-in for the owner's-manual host (/app/v1, its own client and login): signing in with the
 * manual's account, the car models it has, a model's menu of chapters and whether the app's copy
 * is the latest revision. Account, models and menus come from backend/data.json "ownerManual";
 * the tokens it issues are kept in memory.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.UUID

class UserGuideRoutes(private val backend: LocalBackend) {

    private val tokens = mutableSetOf<String>()

    private val manual get() = backend.data.getAsJsonObject("ownerManual")

    /** Runs [answer] if the request carries a token this host issued. */
    private fun signedIn(call: LocalBackend.Call, answer: () -> MockResponse) =
        if (call.request.getHeader("Authorization")?.removePrefix("Bearer ") in tokens) answer() else backend.error(401, "unauthorized")

    fun register() = with(backend) {
        route("POST", "app/v1/user/login", open = true) { call ->
            val account = manual.getAsJsonObject("account")
            if (call.string("username") != account["username"].asString || call.string("password") != account["password"].asString) {
                return@route error(401, "wrong user name or password")
            }
            json(JsonObject().apply { addProperty("token", UUID.randomUUID().toString().also { tokens += it }) })
        }
        route("GET", "app/v1/carModel", open = true) { call -> signedIn(call) { ok(manual.getAsJsonArray("models")) } }
        route("POST", "app/v1/carMenu", open = true) { call ->
            signedIn(call) {
                val model = manual.getAsJsonArray("models").map { it.asJsonObject }.firstOrNull {
                    it["carModel"].asString == call.string("carModel") && it["version"].asInt == call.json["version"]?.asInt &&
                        it["lang"].asString == call.string("lang") && it.getAsJsonArray("country").any { country -> country.asString == call.string("country") }
                }
                model?.let { ok(manual.getAsJsonObject("menus")[it["carCode"].asString]) } ?: error(404, "no such manual")
            }
        }
        route("POST", "app/v1/getVersion", open = true) { call ->
            signedIn(call) {
                ok(JsonObject().apply {
                    addProperty("newVersion", call.string("updatedAt") != manual["updatedAt"].asString || call.string("revision") != manual["revision"].asString)
                    add("updatedAt", manual["updatedAt"])
                    add("revision", manual["revision"])
                })
            }
        }
    }
}
