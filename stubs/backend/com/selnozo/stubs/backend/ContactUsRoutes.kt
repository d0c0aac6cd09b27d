/*
 * Stand-in for the support-request host (ccarusermgnt contact-us, VN): the topic catalogue and the
 * communication channels (backend/data.json "contactUs"), and a signed-in user's requests: one sent
 * is kept with a new id and case number in status RECEIVED, with the topic's and group's display
 * values looked up from the catalogue; it is read back by id, listed by group (OPEN: received or in
 * review, CLOSE: closed or cancelled, newest first, paged), updated and cancelled by its owner.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject
import java.util.UUID

class ContactUsRoutes(private val backend: LocalBackend) {

    /** Every request sent, oldest first, each with the user who sent it under "owner". */
    val requests = mutableListOf<JsonObject>()

    private val catalogue get() = backend.data.getAsJsonObject("contactUs")

    private fun mine(call: LocalBackend.Call) = requests.filter { it["owner"].asString == call.user }

    private fun byId(call: LocalBackend.Call) = mine(call).firstOrNull { it["id"].asString == call.groups[0] }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private val groupStatuses = mapOf("OPEN" to listOf("RECEIVED", "IN_REVIEW"), "CLOSE" to listOf("CLOSED", "CANCELLED"))

    fun register() = with(backend) {
        route("GET", "ccarusermgnt/api/v2/topics") { ok(catalogue.getAsJsonArray("topics")) }
        route("GET", "ccarusermgnt/api/v2/contact-us/channel-list") { ok(catalogue.getAsJsonArray("channels")) }
        route("POST", "ccarusermgnt/api/v2/contact-us") { call ->
            if (call.string("title").isNullOrBlank()) return@route error(400, "title is required")
            val groups = catalogue.getAsJsonArray("topics").flatMap { it.asJsonObject.getAsJsonArray("categoryGroups") }.map { it.asJsonObject }
            val group = groups.firstOrNull { it.text("key") == call.string("categoryGroup") }
            val topic = group?.getAsJsonArray("categories")?.map { it.asJsonObject }?.firstOrNull { it.text("key") == call.string("category") }
                ?: return@route error(400, "no such topic")
            requests += call.json.deepCopy().apply {
                addProperty("owner", call.user)
                addProperty("id", UUID.randomUUID().toString())
                addProperty("caseNumber", "CS%06d".format(requests.size + 1))
                addProperty("status", "New")
                addProperty("appStatus", "RECEIVED")
                addProperty("createDate", System.currentTimeMillis())
                addProperty("categoryValue", topic.text("value"))
                addProperty("categoryGroupValue", group.text("value"))
            }
            ok(null)
        }
        route("GET", "ccarusermgnt/api/v2/contact-us") { call ->
            val statuses = groupStatuses[call.query("statusRequest")] ?: return@route error(400, "unknown statusRequest")
            okPage(mine(call).filter { it.text("appStatus") in statuses }.reversed(), call.query("page")!!.toInt(), call.query("size")!!.toInt())
        }
        route("GET", "ccarusermgnt/api/v2/contact-us/{}") { call -> byId(call)?.let { ok(it) } ?: error(404, "no such request") }
        route("PUT", "ccarusermgnt/api/v2/contact-us/cancel/{}") { call ->
            byId(call)?.let { it.addProperty("appStatus", "CANCELLED"); it.add("reason", call.json["reason"]); ok(null) } ?: error(404, "no such request")
        }
        route("PUT", "ccarusermgnt/api/v2/contact-us/{}") { call ->
            val request = byId(call) ?: return@route error(404, "no such request")
            call.json.entrySet().filter { !it.value.isJsonNull }.forEach { request.add(it.key, it.value) }
            ok(null)
        }
    }
}
