/*
 * Stand-in for the personalization host: the account's calendar-sync setting (with the calendar
 * data the app then syncs to the content host), its e-invoice settings, and the virtual
 * assistant's routines and actions. The suggested routines, the actions and their parameter
 * choices come from backend/data.json "routines"; each account's setting, invoice settings and
 * own routines are kept in memory.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject

class PersonalizationRoutes(private val backend: LocalBackend) {

    /** Account -> the calendar settings it last sent (e.g. "syncCalendar" -> on). */
    val calendarSettings = mutableMapOf<String, MutableMap<String, Boolean>>()
    /** Account -> sync type -> the data it last synced. */
    val synced = mutableMapOf<String, MutableMap<String, String>>()
    /** Account -> its e-invoice settings (individual or business), in creation order. */
    val invoices = mutableMapOf<String, MutableList<JsonObject>>()
    /** Account -> its own routines, in creation order. */
    private val routines = mutableMapOf<String, MutableList<JsonObject>>()
    private var created = 0

    private val config get() = backend.data.getAsJsonObject("routines")

    private fun suggestions() = config.getAsJsonArray("suggestions").map { it.asJsonObject.deepCopy().apply { addProperty("isSuggest", true) } }

    private fun own(user: String) = routines.getOrPut(user) { mutableListOf() }

    private fun list(items: List<JsonObject>, own: Boolean) = JsonObject().apply {
        val max = config["maxItems"].asInt
        addProperty("canAddMore", !own || items.size < max)
        addProperty("maxItems", max)
        add("routines", backend.gson.toJsonTree(items))
    }

    /**
     * A routine as the app sent it, under its id. The app sends each choice as its value alone; each
     * action's "id" params, in order, take the label of their value in the action's "choices" lists.
     */
    private fun routine(id: String, call: LocalBackend.Call) = call.json.deepCopy().apply {
        addProperty("id", id)
        addProperty("isSuggest", false)
        remove("type")
        getAsJsonArray("actions")?.map { it.asJsonObject }?.forEach { action ->
            val choices = config.getAsJsonArray("actions").map { it.asJsonObject }
                .firstOrNull { it["actionType"].asString == action["name"]?.takeUnless { name -> name.isJsonNull }?.asString }
                ?.getAsJsonArray("choices")?.map { it.asString }.orEmpty()
            action.getAsJsonArray("params")?.map { it.asJsonObject }?.filter { it["name"]?.asString == "id" }
                ?.forEachIndexed { i, param ->
                    val value = param["value"]?.takeUnless { it.isJsonNull }?.asString
                    choices.getOrNull(i)?.let { config.getAsJsonObject("actionParams").getAsJsonArray(it) }
                        ?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == value }
                        ?.let { param.add("label", it["text"]) }
                }
        }
    }

    /** The invoice setting as the app sent it, under its id; a default one makes the others not. */
    private fun saveInvoice(user: String, id: String, call: LocalBackend.Call): JsonObject {
        val list = invoices.getOrPut(user) { mutableListOf() }
        val invoice = call.json.deepCopy().apply { addProperty("id", id) }
        if (invoice["isDefault"]?.takeUnless { it.isJsonNull }?.asBoolean == true) list.forEach { it.addProperty("isDefault", false) }
        val index = list.indexOfFirst { it["id"].asString == id }
        if (index < 0) list += invoice else list[index] = invoice
        return invoice
    }

    fun register() = with(backend) {
        route("GET", "personalization/api/v1/capp/invoice-settings/search") { call -> ok(invoices[call.user!!].orEmpty()) }
        route("POST", "personalization/api/v1/capp/invoice-settings/create") { call -> ok(saveInvoice(call.user!!, "INV-${++created}", call)) }
        route("PUT", "personalization/api/v1/capp/invoice-settings/update/{}") { call ->
            if (invoices[call.user!!].orEmpty().none { it["id"].asString == call.groups[0] }) return@route error(404, "no such invoice setting")
            saveInvoice(call.user, call.groups[0], call)
            ok(null)
        }
        route("DELETE", "personalization/api/v1/capp/invoice-settings/delete/{}") { call ->
            if (invoices[call.user!!]?.removeIf { it["id"].asString == call.groups[0] } == true) ok(null) else error(404, "no such invoice setting")
        }
        route("POST", "personalization/api/calendar-setting") { call ->
            calendarSettings.getOrPut(call.user!!) { mutableMapOf() }.putAll(call.json.entrySet().associate { it.key to it.value.asBoolean })
            ok(null)
        }
        route("POST", "ccarcontent/api/v1/sync") { call ->
            synced.getOrPut(call.user!!) { mutableMapOf() }[call.query("type")!!] = call.body
            ok(null)
        }
        route("GET", "personalization/api/capp/routines") { call ->
            if (call.query("type") == "SUGGESTION") ok(list(suggestions(), own = false)) else ok(list(own(call.user!!), own = true))
        }
        // The details screen of an own routine asks for it here too.
        route("GET", "personalization/api/capp/routines/template/{}") { call ->
            (own(call.user!!) + suggestions()).firstOrNull { it["id"].asString == call.groups[0] }?.let { ok(it) } ?: error(404, "no such routine")
        }
        route("GET", "personalization/api/capp/routines/{}") { call ->
            (own(call.user!!) + suggestions()).firstOrNull { it["id"].asString == call.groups[0] }?.let { ok(it) } ?: error(404, "no such routine")
        }
        route("POST", "personalization/api/capp/routines") { call ->
            if (own(call.user!!).size >= config["maxItems"].asInt) return@route error(400, "too many routines")
            own(call.user).add(routine("RT-${++created}", call))
            ok(null)
        }
        route("PUT", "personalization/api/capp/routines/{}") { call ->
            val index = own(call.user!!).indexOfFirst { it["id"].asString == call.groups[0] }
            if (index < 0) return@route error(404, "no such routine")
            own(call.user)[index] = routine(call.groups[0], call)
            ok(null)
        }
        route("DELETE", "personalization/api/capp/routines/{}") { call ->
            if (own(call.user!!).removeIf { it["id"].asString == call.groups[0] }) ok(null) else error(404, "no such routine")
        }
        route("GET", "personalization/api/capp/action") { ok(config.getAsJsonArray("actions")) }
        route("GET", "personalization/api/capp/action/param-data/{}") { ok(config.getAsJsonObject("actionParams")) }
    }
}
