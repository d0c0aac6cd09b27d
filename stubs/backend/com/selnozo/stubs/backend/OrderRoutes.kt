/*
 * Stand-in for the car-order host (ccar-order-history), for the vehicle delivery record: the link
 * to a file of one of the user's orders (backend/data.json "orders"), the file itself at that link,
 * and the user's decision on the order's delivery record, kept here per order.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

class OrderRoutes(private val backend: LocalBackend) {

    private val orders = backend.data.getAsJsonArray("orders").map { it.asJsonObject }

    /** The decision (APPROVED or REJECTED) sent for each order's delivery record, by order id. */
    val deliveryDecisions = mutableMapOf<String, String>()

    private fun mine(call: LocalBackend.Call) = orders.firstOrNull { it["id"].asString == call.groups[0] && it["owner"].asString == call.user }

    private fun files(user: String?) = orders.filter { it["owner"].asString == user }.flatMap { it.getAsJsonArray("files").map { file -> file.asJsonObject } }

    fun register() = with(backend) {
        route("GET", "ccar-order-history/api/v1/orders/{}/files/{}/download-url") { call ->
            val file = mine(call)?.getAsJsonArray("files")?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == call.groups[1] }
                ?: return@route error(404, "no such file")
            ok(url() + file["path"].asString.removePrefix("/"))
        }
        route("GET", "ccar-order-history/api/v1/files/{}") { call ->
            val file = files(call.user).firstOrNull { it["id"].asString == call.groups[0] } ?: return@route error(404, "no such file")
            MockResponse().setHeader("Content-Type", "application/pdf").setBody(file["content"].asString)
        }
        route("PUT", "ccar-order-history/api/v1/orders/{}/delivery-record") { call ->
            val order = mine(call) ?: return@route error(404, "no such order")
            val status = call.string("status")!!.takeIf { it == "APPROVED" || it == "REJECTED" } ?: return@route error(400, "bad status")
            deliveryDecisions[order["id"].asString] = status
            ok(JsonObject().apply { addProperty("orderId", order["id"].asString); addProperty("status", status) })
        }
    }
}
