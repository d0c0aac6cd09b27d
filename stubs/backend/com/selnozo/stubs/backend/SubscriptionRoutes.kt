/*
 * Stand-in for the charging subscription endpoints (ccarcharging/api/v1/subscription): the plans
 * offered for the account's vehicles (the vehicle of the X-Vin-Code header, else all of the
 * account's), grouped by charge point operator, from backend/data.json "subscriptionPlans"; an
 * enrolment is kept in memory and listed as registered (active at once, pending while another
 * plan of that operator is active) and is then no longer offered. The accounts' earlier enrolments
 * (with the day they end) come from "subscriptionEnrolments"; turning a plan's auto-renew on or off
 * is kept on the account's enrolment.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class SubscriptionRoutes(private val backend: LocalBackend) {

    /** Account e-mail -> the plans it enrolled in. */
    private val enrolled = backend.data.getAsJsonArray("subscriptionEnrolments").map { it.asJsonObject }.groupBy { it["email"].asString }
        .mapValues { (_, list) -> list.map { enrolment -> plan(enrolment["id"].asString).deepCopy().apply { enrolment.entrySet().filter { it.key != "email" }.forEach { add(it.key, it.value) } } }.toMutableList() }
        .toMutableMap()

    /** The plan of that id, with its operator's name. */
    private fun plan(id: String) = backend.data.getAsJsonArray("subscriptionPlans").map { it.asJsonObject }.firstNotNullOf { group ->
        group.getAsJsonArray("subscriptions").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }?.deepCopy()?.apply { addProperty("cpoName", group["cpoName"].asString) }
    }

    private fun groups(call: LocalBackend.Call): List<JsonObject> {
        val vin = call.request.getHeader("X-Vin-Code")
        val models = backend.vehicles.of(call.user!!).filter { vin == null || it["vinCode"].asString == vin }
            .map { it["marketingName"].asString }
        return backend.data.getAsJsonArray("subscriptionPlans").map { it.asJsonObject }
            .filter { group -> group.getAsJsonArray("models").any { it.asString in models } }
    }

    /** Each group with only the plans that pass the test. */
    private fun grouped(groups: List<JsonObject>, keep: (JsonObject) -> JsonObject?) = groups.map { group ->
        group.deepCopy().apply {
            remove("models")
            add("subscriptions", JsonArray().also { list -> group.getAsJsonArray("subscriptions").mapNotNull { keep(it.asJsonObject) }.forEach(list::add) })
        }
    }

    fun register() = with(backend) {
        route("GET", "subscription/available") { call ->
            val taken = enrolled[call.user].orEmpty().map { it["id"].asString }
            ok(grouped(groups(call)) { plan -> plan.takeIf { it["id"].asString !in taken } })
        }
        route("GET", "subscription/registered") { call ->
            val mine = enrolled[call.user].orEmpty()
            ok(grouped(groups(call)) { plan -> mine.firstOrNull { it["id"] == plan["id"] } }.filter { it.getAsJsonArray("subscriptions").size() > 0 })
        }
        route("POST", "subscription/register") { call ->
            val ids = call.json.getAsJsonArray("subscriptionIds").map { it.asString }
            val offered = groups(call)
            val mine = enrolled.getOrPut(call.user!!) { mutableListOf() }
            val now = System.currentTimeMillis()
            ids.forEach { id ->
                val group = offered.firstOrNull { g -> g.getAsJsonArray("subscriptions").any { it.asJsonObject["id"].asString == id } }
                    ?: return@route error(404, "no such plan for this vehicle: $id")
                if (mine.any { it["id"].asString == id }) return@route error(409, "already enrolled: $id")
                val planIds = group.getAsJsonArray("subscriptions").map { it.asJsonObject["id"].asString }
                val active = mine.any { it["id"].asString in planIds && it["isActive"].asBoolean }
                mine += group.getAsJsonArray("subscriptions").map { it.asJsonObject }.first { it["id"].asString == id }.deepCopy().apply {
                    addProperty("cpoName", group["cpoName"].asString)
                    addProperty("registerDate", now)
                    addProperty("startDate", now)
                    addProperty("isActive", !active)
                    addProperty("isPending", active)
                }
            }
            ok(null)
        }
        route("POST", "subscription/auto-renew") { call ->
            val plan = enrolled[call.user].orEmpty().firstOrNull { it["id"].asString == call.string("subscriptionId") }
                ?: return@route error(404, "no such enrolment")
            plan.getAsJsonObject("frequencyPolicy").addProperty("autoRenew", call.json["autoRenew"].asBoolean)
            ok(null)
        }
    }
}
