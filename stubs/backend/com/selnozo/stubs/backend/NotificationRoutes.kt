/*
 * Stand-in for the notification-management host (notimgmt): the inbox by group (and by vehicle),
 * the unread flag, marking read or seen, deleting, the per-group notification settings, the theft
 * alerts of the account's cars with their photos grouped by camera shot, and the error strings
 * updated since the app's version; the messages it sends (their FCM data for the phone). Each
 * account's inbox starts from backend/data.json "notifications"; its changes and the messages sent
 * are kept in memory. Theft events and error strings come from "theftEvents" and "errorStrings".
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class NotificationRoutes(private val backend: LocalBackend) {

    private val inboxes = mutableMapOf<String, MutableList<JsonObject>>()
    /** Account -> "group/groupParameter/section/settingName" -> value. */
    private val settings = mutableMapOf<String, MutableMap<String, String>>()

    /** The account's inbox: the general notifications and those of its vehicles. */
    fun inbox(user: String) = inboxes.getOrPut(user) {
        val vins = backend.vehicles.of(user).map { it["vinCode"].asString }
        backend.data.getAsJsonArray("notifications").map { it.asJsonObject }
            .filter { it["vin"] == null || it["vin"].asString in vins }.map { it.deepCopy() }.toMutableList()
    }

    /** The DTO the app reads (core.utils.notification.NotificationDto): the stored entry less its group and vin. */
    private fun dto(entry: JsonObject) = entry.deepCopy().apply { remove("groupType"); remove("vin") }

    private fun list(call: LocalBackend.Call, group: String, vin: String?) = backend.ok(
        inbox(call.user!!).filter { it["groupType"].asString == group && (vin == null || it["vin"]?.asString == vin) }
            .sortedByDescending { it["createdDate"].asLong }
            .let { backend.page(it, call.query("pageIndex")?.toInt() ?: 0, call.query("pageSize")?.toInt() ?: 20) }
            .map(::dto)
    )

    private fun markRead(user: String, ids: Collection<String>, read: Boolean) =
        inbox(user).filter { it["notificationID"].asString in ids }.forEach { it.addProperty("status", read) }

    private fun theftEvents(user: String) = backend.vehicles.of(user).map { it["vinCode"].asString }
        .let { vins -> backend.data.getAsJsonArray("theftEvents").map { it.asJsonObject }.filter { it["vinCode"].asString in vins } }

    private fun ids(call: LocalBackend.Call) = backend.gson.fromJson(call.body, Array<String>::class.java).toSet()

    /**
     * A message the host sends [user] in [group]: it joins the inbox, and the data message that FCM
     * hands to the account's phone is returned.
     */
    fun send(
        user: String, group: String, category: String, content: String, body: String, metadata: Map<String, String> = emptyMap(),
    ): Map<String, String> {
        val entry = backend.gson.toJsonTree(
            mapOf(
                "notificationID" to "P${System.nanoTime()}", "groupType" to group, "contentType" to 1, "content" to content,
                "body" to body, "isSilent" to false, "isHistory" to false, "createdDate" to System.currentTimeMillis(),
                "createdBy" to "Selnozo", "status" to false, "notificationCategory" to category, "notificationType" to "INFO",
                "metadata" to mapOf("groupID" to group) + metadata
            )
        ).asJsonObject
        inbox(user).add(entry)
        return listOf("notificationID", "content", "body", "isSilent", "createdDate").associateWith { entry[it].asString } +
            mapOf("categoryID" to category, "metadata" to entry["metadata"].toString())
    }

    /**
     * The theft alert that the car [vin] of [user] raises: its active event sent as the push the
     * phone reads (the car, the event as subId, the alert's [state], last position and time, the
     * plate). The car's photos, once taken, come in a push of state THEFT_ALERT_UPDATE.
     */
    fun sendTheftAlert(user: String, vin: String, state: String = "THEFT_ALERT_ACTIVATED"): Map<String, String> {
        val event = theftEvents(user).first { it["vinCode"].asString == vin && it["state"].asString == "THEFT_ALERT_ACTIVATED" }
        return send(
            user, "CAR_ACTIVITY", "THIEF_WARNING", event["tittle"].asString, event["body"].asString, mapOf(
                "vinCode" to vin, "subId" to event["id"].asString, "state" to state,
                "latitude" to event["latestLatitude"].asString, "longitude" to event["latestLongitude"].asString,
                "createdTime" to event["createdDate"].asString, "licencePlate" to event["licencePlate"].asString
            )
        ).also { inbox(user).last().addProperty("vin", vin) }
    }

    fun register() = with(backend) {
        route("GET", "notimgmt/users/app/is-unread") { call -> ok(inbox(call.user!!).any { !it["status"].asBoolean }) }
        route("POST", "notimgmt/users/app/mark-notification") { call ->
            markRead(call.user!!, call.json.getAsJsonArray("notificationIds")?.map { it.asString } ?: emptyList(),
                call.json["markRead"]?.asBoolean ?: true)
            ok(null)
        }
        route("POST", "notimgmt/users/app/mark-seen") { call -> markRead(call.user!!, ids(call), true); ok(null) }
        route("DELETE", "notimgmt/users/app") { call ->
            val ids = ids(call)
            inbox(call.user!!).removeAll { it["notificationID"].asString in ids }
            ok(null)
        }
        route("GET", "notimgmt/users/{}/app") { call -> list(call, call.groups[0], null) }
        route("GET", "notimgmt/users/{}/{}/app") { call -> list(call, call.groups[0], call.groups[1]) }
        route("DELETE", "notimgmt/users/{}/app/delete-all") { call ->
            inbox(call.user!!).removeAll { it["groupType"].asString == call.groups[0] }
            ok(null)
        }
        route("DELETE", "notimgmt/users/{}/{}/app/delete-all") { call ->
            inbox(call.user!!).removeAll { it["groupType"].asString == call.groups[0] && it["vin"]?.asString == call.groups[1] }
            ok(null)
        }
        route("GET", "users/mobile-app/noti-settings") { call ->
            val group = call.query("group")
            val parameter = call.query("parameter")
            val stored = settings[call.user!!].orEmpty()
            val sections = data.getAsJsonArray("notificationSettings").map { it.asJsonObject }
                .filter { group == null || it["group"].asString == group }
                .map { section ->
                    val name = section["name"].asString
                    JsonObject().apply {
                        addProperty("name", name)
                        add("items", JsonArray().apply {
                            section.getAsJsonArray("items").forEach { item ->
                                val settingName = item.asJsonObject["settingName"].asString
                                add(item.asJsonObject.deepCopy().apply {
                                    addProperty("group", section["group"].asString)
                                    addProperty("groupParameter", parameter)
                                    addProperty("section", name)
                                    addProperty("settingValue", stored["${section["group"].asString}/$parameter/$name/$settingName"]
                                        ?: item.asJsonObject["settingValue"].asString)
                                })
                            }
                        })
                    }
                }
            ok(JsonObject().apply { addProperty("userID", call.user); add("sections", gson.toJsonTree(sections)) })
        }
        route("POST", "users/mobile-app/noti-settings") { call ->
            settings.getOrPut(call.user!!) { mutableMapOf() }[
                "${call.string("group")}/${call.string("groupParameter")}/${call.string("section")}/${call.string("settingName")}"
            ] = call.string("settingValue").orEmpty()
            ok(null)
        }
        route("GET", "notimgmt/api/v1/vehicles/{}/active-thief-warning") { call ->
            ok(theftEvents(call.user!!).firstOrNull { it["vinCode"].asString == call.groups[0] && it["state"].asString == "THEFT_ALERT_ACTIVATED" })
        }
        route("GET", "notimgmt/api/v1/thief-event/{}/grouped-history") { call ->
            val event = theftEvents(call.user!!).firstOrNull { it["id"].asString == call.groups[0] } ?: return@route error(404, "no such event")
            ok(event.getAsJsonArray("history").map { it.asJsonObject }.groupBy { it["bundleImageID"].asString }.map { (bundle, shots) ->
                JsonObject().apply {
                    addProperty("name", bundle)
                    // Each photo by the camera that took it.
                    add("imgEachBundle", gson.toJsonTree(shots.map { it["camera"].asString }))
                    // A bundle whose photos the car has not sent yet (its shots have no image) has files null.
                    add("files", if (shots.none { it.has("image") }) null else gson.toJsonTree(shots.map { shot ->
                        JsonObject().apply {
                            addProperty("name", shot["id"].asString)
                            addProperty("type", shot["camera"].asString)
                            addProperty("url", shot["image"].asString)
                            addProperty("latitude", shot["latitude"].asString)
                            addProperty("longitude", shot["longitude"].asString)
                            addProperty("createdDate", shot["createdDate"].asLong)
                        }
                    }))
                }
            })
        }
        route("GET", "notimgmt/api/v1/app/updated-string-id") { call ->
            val strings = data.getAsJsonObject("errorStrings").getAsJsonArray(call.query("service") ?: "")?.map { it.asJsonObject }
                ?: return@route error(404, "no such service")
            val version = call.query("version")?.toInt() ?: 0
            ok(JsonObject().apply {
                add("contentList", gson.toJsonTree(strings.filter { it["version"].asInt > version }.map { it.deepCopy().apply { remove("version") } }))
                addProperty("version", (strings.maxOfOrNull { it["version"].asInt } ?: version).toString())
            })
        }
    }
}
