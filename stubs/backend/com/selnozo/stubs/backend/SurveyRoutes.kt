/*
 * Stand-in for the service survey host (survey, DMS surveys): a survey's questions, or that it is
 * already answered, and the answers the app submits. Surveys come from backend/data.json
 * "surveys"; the answers are kept in memory by survey id.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class SurveyRoutes(private val backend: LocalBackend) {

    /** Survey id -> the answers submitted for it (question id and answer). */
    val answers = mutableMapOf<String, JsonArray>()

    private fun survey(id: String?) = backend.data.getAsJsonArray("surveys").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }

    fun register() = with(backend) {
        route("GET", "survey/api/v1/capp/dms/getSurvey") { call ->
            val survey = survey(call.query("id"))?.takeIf { it["inviteId"].asString == call.query("inviteId") }
                ?: return@route error(404, "no such survey")
            ok(JsonObject().apply {
                addProperty("@odata.context", "${url()}survey/\$metadata#questions")
                add("value", survey["questions"])
                addProperty("completed", survey["id"].asString in answers)
            })
        }
        route("POST", "survey/api/v1/capp/dms/submitAnswer") { call ->
            val id = survey(call.query("id"))?.get("id")?.asString ?: return@route error(404, "no such survey")
            if (id in answers) return@route error(400, "the survey is already answered")
            answers[id] = JsonParser.parseString(call.string("answers")).asJsonArray
            ok(null)
        }
    }
}
