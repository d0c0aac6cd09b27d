/*
 * Stand-in for the roadside-assistance host (vfrsa): a signed-in user sends a rescue request for
 * one of their vehicles, naming its problems from the car-service catalogue (backend/data.json
 * "rsaCarServices"); it is kept here with a new subId and request code in state RSA_REQUESTED,
 * read back by subId or by the vehicle's VIN (its latest request), listed as history, and
 * cancelled or completed by the user, who may add details (a note, photos) to it. Photos uploaded (here and to the
 * service-booking host) are kept and served back at the url answered. The rescue's own progress (confirmed, towing ...) is the
 * operator's and reaches the app through the vehicle's RSA status, which a test sets.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject
import java.util.UUID

class RsaRoutes(private val backend: LocalBackend) {

    /** Every request sent, oldest first, each with the user who sent it under "owner". */
    val requests = mutableListOf<JsonObject>()

    private fun mine(call: LocalBackend.Call) = requests.filter { it["owner"].asString == call.user }

    private fun bySubId(call: LocalBackend.Call) = mine(call).firstOrNull { it["subId"].asString == call.groups[0] }

    /** Uploaded files by id: their content type and bytes. */
    val files = mutableMapOf<String, Pair<String, ByteArray>>()

    /** What each upload answered, by file id: a request names its photos by id and is answered with these. */
    private val uploaded = mutableMapOf<String, JsonObject>()

    /** The photos that [ids] name, as their uploads answered them. */
    private fun photos(ids: com.google.gson.JsonArray) = com.google.gson.JsonArray().apply { ids.forEach { add(uploaded[it.asString]) } }

    /** Keeps each file part of a multipart upload and answers its id and the url it is served at (under the host's prefix). */
    fun upload(call: LocalBackend.Call, host: String): List<JsonObject> {
        return call.parts.filter { "filename=" in it.first }.map { (head, content) ->
            val type = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            val bytes = content.toByteArray(Charsets.ISO_8859_1)
            val id = UUID.randomUUID().toString()
            files[id] = type to bytes
            JsonObject().apply {
                addProperty("id", id)
                addProperty("url", "${backend.url()}$host/api/file/$id")
                addProperty("ext", Regex("filename=\"[^\"]*\\.([^.\"]+)\"").find(head)?.groupValues?.get(1))
                addProperty("mimeType", type)
                addProperty("size", bytes.size)
                addProperty("createdTime", System.currentTimeMillis())
            }.also { uploaded[id] = it }
        }
    }

    private fun setState(call: LocalBackend.Call, state: String) =
        bySubId(call)?.let { it.addProperty("state", state); backend.json(JsonObject()) } ?: backend.error(404, "no such request")

    fun register() = with(backend) {
        route("POST", "vfrsa/api/c-app/rsa") { call ->
            val vin = call.string("vinCode")
            if (vehicles.of(call.user!!).none { it["vinCode"].asString == vin }) return@route error(404, "no such vehicle")
            val request = call.json.deepCopy().apply {
                remove("locationNoted")?.let { add("pickUpLocationNoted", it) }
                remove("imageList")?.let { add("imageList", photos(it.asJsonArray)) }
                addProperty("owner", call.user)
                addProperty("subId", UUID.randomUUID().toString())
                addProperty("requestCode", "RSA%05d".format(requests.size + 1))
                addProperty("state", "RSA_REQUESTED")
                addProperty("createdTime", System.currentTimeMillis())
                // The hotline that the tracking offers for the rescue.
                add("selnozoServiceHotline", data["rsaServiceHotline"])
            }
            requests += request
            ok(JsonObject().apply { listOf("requestCode", "subId").forEach { add(it, request[it]) } })
        }
        route("GET", "vfrsa/api/c-app/rsa/car-services") { ok(data.getAsJsonObject("rsaCarServices")) }
        route("GET", "vfrsa/api/c-app/rsa/info") { call ->
            val subId = call.query("subId")
            ok(mine(call).lastOrNull { if (subId != null) it["subId"].asString == subId else it["vinCode"].asString == call.query("vinCode") })
        }
        route("GET", "vfrsa/api/c-app/rsa/history") { call ->
            ok(page(mine(call).filter { it["vinCode"].asString == call.query("vinCode") }.reversed(),
                call.query("page")!!.toInt(), call.query("size")!!.toInt()))
        }
        route("POST", "vfrsa/api/file/upload") { call -> ok(upload(call, "vfrsa")) }
        // Served without a token: the app loads them with ImageUtils.loadImage, which sends none.
        for (host in listOf("vfrsa", "ccarbookingservice")) route("GET", "$host/api/file/{}", open = true) { call ->
            files[call.groups[0]]?.let { (type, bytes) -> okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", type).setBody(okio.Buffer().write(bytes)) }
                ?: error(404, "no such file")
        }
        // Details the user adds: the note replaces the last, the photos sent (all the request keeps, those sent before included) replace those held.
        route("PUT", "vfrsa/api/c-app/rsa/info/{}") { call ->
            val request = bySubId(call) ?: return@route error(404, "no such request")
            call.string("note")?.let { request.addProperty("note", it) }
            call.json.getAsJsonArray("imageList")?.let { request.add("imageList", photos(it)) }
            ok(request.deepCopy().apply { remove("owner") })
        }
        route("PUT", "vfrsa/api/c-app/rsa/cancel/{}") { call -> setState(call, "RSA_CANCELLED_BY_USER") }
        route("PUT", "vfrsa/api/c-app/rsa/complete/{}") { call -> setState(call, "RSA_COMPLETED") }
    }
}
