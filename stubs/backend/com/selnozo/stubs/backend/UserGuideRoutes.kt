/*
 * Stand-in for the owner's-manual host (/app/v1, its own client and login): signing in with the
 * manual's account, the car models it has, a model's menu of chapters (an entry's style sheets at
 * this host's address) and whether the app's copy is the latest revision, and the style sheets.
 * Account, models, menus and style sheets come from backend/data.json "ownerManual"; the tokens it
 * issues are kept in memory.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.UUID

class UserGuideRoutes(private val backend: LocalBackend) {

    private val tokens = mutableSetOf<String>()

    private val manual get() = backend.data.getAsJsonObject("ownerManual")

    /** Runs [answer] if the request carries a token this host issued. */
    private fun signedIn(call: LocalBackend.Call, answer: () -> MockResponse) =
        if (call.request.getHeader("Authorization")?.removePrefix("Bearer ") in tokens) answer() else backend.error(401, "unauthorized")

    /** Gives the style sheets' paths of [entry] and its children as addresses on this host. */
    private fun link(entry: JsonElement) {
        val item = entry.asJsonObject
        listOf("css", "cssOrigin").forEach { key -> item[key]?.let { item.addProperty(key, backend.url() + it.asString.removePrefix("/")) } }
        item.getAsJsonArray("childs")?.forEach(::link)
    }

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
                model?.let { ok(manual.getAsJsonObject("menus").getAsJsonArray(it["carCode"].asString).deepCopy().onEach(::link)) } ?: error(404, "no such manual")
            }
        }
        route("GET", "app/v1/css/{}", open = true) { call ->
            val sheet = manual.getAsJsonObject("styleSheets")[call.groups[0]] ?: return@route error(404, "no such style sheet")
            MockResponse().setHeader("Content-Type", "text/css").setBody(sheet.asString)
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
