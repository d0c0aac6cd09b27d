/*
 * Stand-in for the app's backend (the REST hosts, Auth0 sign-in, the vehicle command backend and
 * payment), which cannot be had here. One small HTTP server on a free port of 127.0.0.1: each part
 * of the app registers the endpoints its jobs call (see *Routes.kt beside this file); answers are
 * computed from the requests received so far and from the data file backend/data.json.
 */
package com.selnozo.stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.UUID

class LocalBackend : Dispatcher() {

    class Call(val request: RecordedRequest, val groups: List<String>, val user: String?) {
        val body: String by lazy { request.body.clone().readUtf8() }
        val json: JsonObject by lazy {
            if (body.isBlank()) JsonObject() else JsonParser.parseString(body).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        }
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
        fun string(name: String): String? = json.get(name)?.takeUnless { it.isJsonNull }?.asString
    }

    private class Route(val method: String, val path: Regex, val open: Boolean, val handler: (Call) -> MockResponse)

    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()
    val gson: Gson = GsonBuilder().serializeNulls().create()
    val data: JsonObject = javaClass.getResourceAsStream("/backend/data.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }

    /** Access token -> account e-mail, refresh token -> account e-mail. */
    val accessTokens = mutableMapOf<String, String>()
    val refreshTokens = mutableMapOf<String, String>()

    init {
        AccountRoutes(this).register()
    }

    /** Registers an endpoint; the path is matched against the end of the request's path. */
    fun route(method: String, path: String, open: Boolean = false, handler: (Call) -> MockResponse) {
        routes += Route(method, Regex("(?:.*/)?" + path.trimStart('/').replace("{}", "([^/]+)")), open, handler)
    }

    fun start(): String {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/").toString()
    }

    fun url(): String = server.url("/").toString()

    override fun shutdown() = server.shutdown()

    fun issueTokens(email: String): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = email
        refreshTokens[refresh] = email
        return JsonObject().apply {
            addProperty("access_token", access)
            addProperty("refresh_token", refresh)
            addProperty("id_token", access)
            addProperty("token_type", "Bearer")
            addProperty("expires_in", 86400)
        }
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: return error(400, "bad request")
        val route = routes.firstOrNull { it.method == request.method && it.path.matches(path) }
            ?: return error(404, "no such endpoint: ${request.method} $path")
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = token?.let { accessTokens[it] }
        if (!route.open && user == null) return error(401, "unauthorized")
        return route.handler(Call(request, route.path.matchEntire(path)!!.groupValues.drop(1), user))
    }

    fun json(body: Any?, code: Int = 200): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(if (body is JsonElement) body.toString() else gson.toJson(body))

    /** The app's response envelope (core.base.BaseResponse). */
    fun ok(data: Any?): MockResponse = json(JsonObject().apply {
        addProperty("code", 200)
        addProperty("message", "Success")
        add("data", gson.toJsonTree(data))
    })

    fun error(code: Int, message: String): MockResponse = json(JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        addProperty("error", message)
        addProperty("error_description", message)
    }, code)
}
