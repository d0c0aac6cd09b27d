/*
 * Stand-in for the community backend (vf/qa/...): authenticate opens a session (SessionID header
 * afterwards) for a member; the terms of backend/data.json "community"; the member's state follows
 * the terms being read and the topics being chosen; the feed lists the published posts of
 * backend/data.json "community", newest first, in pages that continue from the returned
 * LastPosition; the topics are the categories, the suggested ones those not chosen yet.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID

class CommunityRoutes(private val backend: LocalBackend) {

    private class Member(val id: String, var termsRead: Boolean = false, val topics: MutableSet<String> = mutableSetOf())

    /** SessionID -> member. */
    private val sessions = mutableMapOf<String, Member>()

    private val categories get() = backend.data.getAsJsonObject("community").getAsJsonArray("categories").map { it.asJsonObject }

    private fun category(id: String) = categories.first { it["ID"].asString == id }

    private fun post(entry: JsonObject) = JsonObject().apply {
        listOf("ID", "Title", "Content", "State", "PublishedAt", "LikeCount", "CommentCount").forEach { add(it, entry[it]) }
        add("Category", category(entry["CategoryID"].asString))
        add("CreatedBy", JsonObject().apply { addProperty("Name", entry["Author"].asString) })
    }

    fun register() = with(backend) {
        route("POST", "authenticating/customer/authenticate", open = true) { call ->
            val session = UUID.randomUUID().toString()
            val member = Member(call.string("Code").orEmpty().ifEmpty { session })
            sessions[session] = member
            json(JsonObject().apply {
                addProperty("ID", member.id)
                addProperty("Name", "Member")
                addProperty("AccessToken", session)
            })
        }
        fun authorized(path: String, handler: (LocalBackend.Call, Member) -> okhttp3.mockwebserver.MockResponse) =
            route("POST", path, open = true) { call ->
                val member = sessions[call.request.getHeader("SessionID")] ?: return@route error(401, "no session")
                handler(call, member)
            }
        authorized("supporting/customer/get-user-state") { _, member ->
            json(JsonObject().apply { addProperty("State", if (!member.termsRead) 1 else if (member.topics.isEmpty()) 2 else 3) })
        }
        authorized("supporting/customer/get-term-and-condition") { _, _ ->
            json(JsonObject().apply { add("TermContent", backend.data.getAsJsonObject("community")["terms"]) })
        }
        authorized("supporting/customer/mark-term-read") { _, member -> member.termsRead = true; json(JsonObject()) }
        authorized("discussing/customer/select-categories") { call, member ->
            call.json.getAsJsonArray("CategoryIDs").forEach { member.topics += it.asString }
            json(JsonObject())
        }
        authorized("discussing/customer/list-category") { _, _ ->
            json(JsonObject().apply { add("Categories", JsonArray().also { list -> categories.forEach(list::add) }) })
        }
        authorized("discussing/customer/list-suggested-category") { _, member ->
            json(JsonObject().apply {
                add("Categories", JsonArray().also { list -> categories.filter { it["ID"].asString !in member.topics }.forEach(list::add) })
            })
        }
        authorized("feeding/customer/list-feed") { call, _ ->
            val published = backend.data.getAsJsonObject("community").getAsJsonArray("posts").map { it.asJsonObject }
                .filter { it["State"].asString == "published" }.sortedByDescending { it["PublishedAt"].asString }
            val from = call.string("Position")?.toIntOrNull() ?: 0
            val count = call.json["Count"]?.asInt ?: 10
            val page = published.drop(from).take(count)
            json(JsonObject().apply {
                add("Feeds", JsonArray().also { list -> page.forEach { list.add(post(it)) } })
                addProperty("LastPosition", if (from + page.size < published.size) "${from + page.size}" else "")
            })
        }
    }
}
