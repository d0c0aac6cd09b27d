/*
 * Stand-in for the help centre's FAQ host: the FAQ types, their categories and the entries,
 * filtered by the language, type and category asked, and the global FAQ list with each entry's
 * type. All of it comes from backend/data.json "faq".
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class FaqRoutes(private val backend: LocalBackend) {

    private fun faq(key: String): List<JsonObject> = backend.data.getAsJsonObject("faq").getAsJsonArray(key).map { it.asJsonObject }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    /** Items whose fields hold the asked values; a value not asked does not filter. */
    private fun List<JsonObject>.matching(vararg fields: Pair<String, String?>) =
        filter { item -> fields.all { (name, value) -> value == null || item.text(name) == value } }

    fun register() = with(backend) {
        route("GET", "vn_vi/get_faq_type", open = true) { call ->
            json(JsonArray().apply { faq("types").filter { it.text("langcode") == call.query("lang") }.forEach(::add) })
        }
        route("GET", "vn_vi/get_faq_category", open = true) { call ->
            json(JsonArray().apply { faq("categories").matching("type" to call.query("faq_type")).forEach(::add) })
        }
        route("GET", "vn_vi/get_faq", open = true) { call ->
            val entries = faq("entries").matching(
                "lang" to call.query("lang"), "type" to call.query("faq_type"), "category" to call.query("faq_category")
            )
            json(entries.map { entry ->
                JsonObject().apply {
                    addProperty("title", entry.text("title"))
                    addProperty("body", entry.text("body"))
                    addProperty("field_loai_cau_hoi", entry.text("type"))
                    addProperty("langcode", entry.text("lang"))
                }
            })
        }
        route("GET", "api/v1/faq/list", open = true) { call ->
            val types = faq("types").associateBy { it.text("tid") }
            ok(faq("entries").matching("lang" to call.query("lang_code")).map { entry ->
                val type = types[entry.text("type")]
                JsonObject().apply {
                    addProperty("name", type?.text("name"))
                    addProperty("typeId", entry.text("type"))
                    addProperty("type", type?.text("field_slug"))
                    addProperty("title", entry.text("title"))
                    addProperty("body", entry.text("body"))
                    addProperty("questionType", entry.text("type"))
                }
            })
        }
    }
}
