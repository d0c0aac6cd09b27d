/*
 * Stand-in for the community backend (vf/qa/...): authenticate opens a session (SessionID header
 * afterwards) for a member; the terms of backend/data.json "community"; the member's state follows
 * the terms being read and the topics being chosen; the feed lists the published posts of
 * backend/data.json "community", newest first, in pages that continue from the returned
 * LastPosition; the topics are the categories, the suggested ones those not chosen yet (the
 * member's: those chosen, then the others). A member's
 * text post is kept under review and listed among the member's posts until the member deletes it; comments are kept per
 * post.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID

class CommunityRoutes(private val backend: LocalBackend) {

    private class Member(val id: String, var termsRead: Boolean = false, val topics: MutableSet<String> = mutableSetOf())

    /** SessionID -> member. */
    private val sessions = mutableMapOf<String, Member>()

    /** Posts the members wrote (under review, with their author's member ID in "Owner"), and comments by PostID. */
    private val written = mutableListOf<JsonObject>()
    private val comments = mutableMapOf<String, MutableList<JsonObject>>()

    private val posts get() = backend.data.getAsJsonObject("community").getAsJsonArray("posts").map { it.asJsonObject } + written

    private val categories get() = backend.data.getAsJsonObject("community").getAsJsonArray("categories").map { it.asJsonObject }

    private fun category(id: String) = categories.first { it["ID"].asString == id }

    private fun post(entry: JsonObject) = JsonObject().apply {
        listOf("ID", "Title", "Content", "State", "CreatedAt", "PublishedAt", "LikeCount", "CommentCount").forEach { add(it, entry[it]) }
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
        authorized("discussing/customer/list-category-by-customer") { _, member ->
            val (follows, unfollows) = categories.partition { it["ID"].asString in member.topics }
            json(JsonObject().apply {
                add("Follows", JsonArray().also { list -> follows.forEach(list::add) })
                add("Unfollows", JsonArray().also { list -> unfollows.forEach(list::add) })
            })
        }
        authorized("feeding/customer/list-feed") { call, _ ->
            val published = posts.filter { it["State"].asString == "published" }.sortedByDescending { it["PublishedAt"].asString }
            val from = call.string("Position")?.toIntOrNull() ?: 0
            val count = call.json["Count"]?.asInt ?: 10
            val page = published.drop(from).take(count)
            json(JsonObject().apply {
                add("Feeds", JsonArray().also { list -> page.forEach { list.add(post(it)) } })
                addProperty("LastPosition", if (from + page.size < published.size) "${from + page.size}" else "")
            })
        }
        authorized("discussing/customer/create-text-post") { call, member ->
            val id = UUID.randomUUID().toString()
            written += JsonObject().apply {
                addProperty("ID", id)
                listOf("Title", "Content", "CategoryID").forEach { addProperty(it, call.string(it)) }
                addProperty("State", "reviewing")
                addProperty("CreatedAt", Instant.now().toString())
                addProperty("LikeCount", "0")
                addProperty("CommentCount", "0")
                addProperty("Author", "Member")
                addProperty("Owner", member.id)
            }
            json(JsonObject().apply { addProperty("PostID", id) })
        }
        authorized("discussing/customer/list-my-post") { _, member ->
            json(JsonObject().apply {
                add("Posts", JsonArray().also { list -> written.filter { it["Owner"].asString == member.id }.reversed().forEach { list.add(post(it)) } })
                addProperty("LastPosition", "")
            })
        }
        authorized("discussing/customer/delete-post") { call, member ->
            written.removeIf { it["ID"].asString == call.string("PostID") && it["Owner"].asString == member.id }
            json(JsonObject())
        }
        for (path in listOf("discussing/customer/get-published-post", "discussing/customer/get-my-post")) {
            authorized(path) { call, _ ->
                posts.firstOrNull { it["ID"].asString == call.string("PostID") }?.let { json(post(it)) } ?: error(404, "no post")
            }
        }
        authorized("discussing/customer/add-text-comment") { call, member ->
            val id = UUID.randomUUID().toString()
            comments.getOrPut(call.string("PostID").orEmpty()) { mutableListOf() } += JsonObject().apply {
                addProperty("CommentID", id)
                addProperty("Content", call.string("Content"))
                addProperty("CommentedAt", Instant.now().toString())
                add("CommentedBy", JsonObject().apply { addProperty("ID", member.id); addProperty("Name", "Member") })
            }
            json(JsonObject().apply { addProperty("CommentID", id) })
        }
        authorized("discussing/customer/list-post-comment") { call, _ ->
            val kept = comments[call.string("PostID")].orEmpty()
            json(JsonObject().apply {
                add("Comments", JsonArray().also { list -> kept.forEach(list::add) })
                addProperty("LastPosition", "")
                addProperty("TotalRepliedComment", kept.size)
            })
        }
    }
}
