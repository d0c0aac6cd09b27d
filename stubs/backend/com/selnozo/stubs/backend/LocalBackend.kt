/*
 * Stand-in for the app's backend (the REST hosts, Auth0 sign-in, the vehicle command backend and
 * payment), which cannot be had here. One small HTTP server on a free port of 127.0.0.1: each part
 * of the app registers the endpoints its jobs call (see *Routes.kt beside this file); answers are
 * computed from the requests received so far and from the data file backend/data.json.
 */
package com.selnozo.stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.IOException
import java.net.InetAddress
import java.util.Base64
import java.util.UUID
import kotlin.math.cos
import kotlin.math.hypot

class LocalBackend : Dispatcher() {

    class Call(val request: RecordedRequest, val groups: List<String>, val user: String?) {
        val body: String by lazy { request.body.clone().readUtf8() }
        val json: JsonObject by lazy {
            if (body.isBlank()) JsonObject() else JsonParser.parseString(body).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        }
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
        fun string(name: String): String? = json.get(name)?.takeUnless { it.isJsonNull }?.asString
        /** A multipart body's parts: each its head (name, filename, type) and its bytes, as ISO-8859-1 text. */
        val parts: List<Pair<String, String>> by lazy {
            val boundary = request.getHeader("Content-Type")!!.substringAfter("boundary=").trim('"')
            request.body.clone().readByteArray().toString(Charsets.ISO_8859_1).split("--$boundary").filter { "\r\n\r\n" in it }
                .map { it.substringBefore("\r\n\r\n") to it.substringAfter("\r\n\r\n").removeSuffix("\r\n") }
        }
        /** The bytes of the multipart part [name]. */
        fun part(name: String): ByteArray? = parts.firstOrNull { "; name=\"$name\"" in it.first }?.second?.toByteArray(Charsets.ISO_8859_1)
    }

    private class Route(val method: String, val path: Regex, val open: Boolean, val handler: (Call) -> MockResponse)

    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()
    val gson: Gson = GsonBuilder().serializeNulls().create()
    /** backend/data.json, with each "now+Nd" / "now-Nd" text turned into that time, in epoch milliseconds. */
    val data: JsonObject = javaClass.getResourceAsStream("/backend/data.json")!!.reader()
        .use { resolveTimes(JsonParser.parseReader(it), System.currentTimeMillis()).asJsonObject }

    /** Access token -> account e-mail, refresh token -> account e-mail. */
    val accessTokens = mutableMapOf<String, String>()
    val refreshTokens = mutableMapOf<String, String>()

    /** Every request received, in order. */
    val received = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()

    /** Endpoints (the end of their path) whose next request is refused with a server error (500), once each. */
    val refuseOnce: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** The vehicle message broker that what a car reports is published on. */
    val push = VehiclePush()

    /** The areas whose state a test may read. */
    val vehicles = VehicleRoutes(this)
    val remoteControl = RemoteControlRoutes(this)
    val charging = ChargingRoutes(this)
    val payment = PaymentRoutes(this)
    val service = ServiceRoutes(this)
    val rsa = RsaRoutes(this)
    val drivers = UserDriverRoutes(this)
    val personalization = PersonalizationRoutes(this)
    val surveys = SurveyRoutes(this)
    val fota = FotaRoutes(this)
    val voiceCloning = VoiceCloningRoutes(this)
    val sota = SotaRoutes(this)
    val reservations = ReservationRoutes(this)
    val notifications = NotificationRoutes(this)
    val account = AccountRoutes(this)
    val map = MapRoutes(this)

    init {
        account.register()
        ContentRoutes(this).register()
        notifications.register()
        PromotionRoutes(this).register()
        SubscriptionRoutes(this).register()
        CommunityRoutes(this).register()
        FaqRoutes(this).register()
        TelltalesRoutes(this).register()
        TripRoutes(this).register()
        ContactUsRoutes(this).register()
        BatteryCareRoutes(this).register()
        TestDriveRoutes(this).register()
        vehicles.register()
        remoteControl.register()
        charging.register()
        payment.register()
        service.register()
        rsa.register()
        drivers.register()
        personalization.register()
        surveys.register()
        fota.register()
        FencingRoutes(this).register()
        OrderRoutes(this).register()
        UserGuideRoutes(this).register()
        voiceCloning.register()
        sota.register()
        reservations.register()
        map.register()
        W3wRoutes(this).register()
    }

    private fun resolveTimes(element: JsonElement, now: Long): JsonElement = when {
        element.isJsonObject -> element.asJsonObject.apply { entrySet().forEach { it.setValue(resolveTimes(it.value, now)) } }
        element.isJsonArray -> element.asJsonArray.apply { for (i in 0 until size()) set(i, resolveTimes(get(i), now)) }
        element.isJsonPrimitive && element.asJsonPrimitive.isString -> Regex("now([+-]\\d+)d").matchEntire(element.asString)
            ?.let { JsonPrimitive(now + it.groupValues[1].toLong() * 86_400_000) } ?: element
        else -> element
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

    fun stop() {
        remoteControl.stop()
        // The server's sockets close at once; it then waits at most 5 s for its connections' threads to end, which on a
        // loaded machine may not have run by then ("Gave up waiting for queue to shut down"): not the test's fault.
        try { server.shutdown() } catch (slow: IOException) { }
    }

    /**
     * An unsigned JWT (the app only reads its claims). The app decodes token payloads with both
     * the standard and the URL-safe Base64 alphabet, so a nonce claim is varied until the encoding
     * holds no character on which the two differ.
     */
    private fun jwt(email: String): String {
        val header = Base64.getEncoder().withoutPadding().encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".toByteArray())
        var nonce = 0
        while (true) {
            val claims = JsonObject().apply {
                addProperty("sub", "auth0|$email")
                addProperty("email", email)
                addProperty("email_verified", true)
                addProperty("iat", System.currentTimeMillis() / 1000)
                addProperty("exp", System.currentTimeMillis() / 1000 + 86400)
                addProperty("nonce", "${UUID.randomUUID()}${nonce++}")
            }
            val payload = Base64.getEncoder().encodeToString(claims.toString().toByteArray())
            if (payload.none { it in "+/=" }) return "$header.$payload.unsigned"
        }
    }

    fun issueTokens(email: String): JsonObject {
        val access = jwt(email)
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = email
        refreshTokens[refresh] = email
        return JsonObject().apply {
            addProperty("access_token", access)
            addProperty("refresh_token", refresh)
            addProperty("id_token", jwt(email))
            addProperty("token_type", "Bearer")
            addProperty("expires_in", 86400)
        }
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        received += request
        val path = request.requestUrl?.encodedPath ?: return error(400, "bad request")
        if (refuseOnce.removeIf { path.endsWith(it) }) return error(500, "server error")
        val route = routes.firstOrNull { it.method == request.method && it.path.matches(path) }
            ?: return error(404, "no such endpoint: ${request.method} $path")
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = token?.let { accessTokens[it] }
        if (!route.open && user == null) return error(401, "unauthorized")
        // A request the handler cannot read (a field missing or of the wrong type) is refused.
        return runCatching { route.handler(Call(request, route.path.matchEntire(path)!!.groupValues.drop(1), user)) }
            .getOrElse { error(400, "bad request: ${it.message}") }
    }

    /** A JSON answer; "{backend}" in it (the data's picture addresses) is this server's address. */
    fun json(body: Any?, code: Int = 200): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody((if (body is JsonElement) body.toString() else gson.toJson(body)).replace("{backend}", url()))

    /** The app's response envelope (core.base.BaseResponse). */
    fun ok(data: Any?): MockResponse = json(JsonObject().apply {
        addProperty("code", 200)
        addProperty("message", "Success")
        add("data", gson.toJsonTree(data))
    })

    /** The entries of a data.json "content" catalogue in the asked language, else in English; "{backend}" is this server's address. */
    fun localized(key: String, lang: String?): JsonArray =
        data.getAsJsonObject("content").getAsJsonObject(key).let { it.getAsJsonArray(lang ?: "en") ?: it.getAsJsonArray("en") }
            .let { JsonParser.parseString(it.toString().replace("{backend}", url())).asJsonArray }

    /** Kilometres between two places, on a flat map around the first (near enough across Vietnam). */
    fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double =
        hypot(lat2 - lat1, (lng2 - lng1) * cos(Math.toRadians(lat1))) * 111.32

    /** One page (0-based) of a list. */
    fun <T> page(items: List<T>, index: Int, size: Int): List<T> = items.drop(index * size).take(size)

    /** The envelope with one page of a list, and the page count in its metadata. */
    fun okPage(items: List<Any?>, index: Int, size: Int): MockResponse = json(JsonObject().apply {
        addProperty("code", 200)
        addProperty("message", "Success")
        add("data", gson.toJsonTree(page(items, index, size)))
        add("metadata", JsonObject().apply {
            addProperty("totalPage", (items.size + size - 1) / size)
            addProperty("totalElements", items.size)
            addProperty("totalRecords", items.size)
        })
    })

    /** An error under [code], answered with HTTP [status] (the code itself unless the host has its own codes). */
    fun error(code: Int, message: String, status: Int = code): MockResponse = json(JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        addProperty("error", message)
        addProperty("error_description", message)
    }, status)
}
