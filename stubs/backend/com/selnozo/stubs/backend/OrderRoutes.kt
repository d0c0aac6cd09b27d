/*
 * Stand-in for the car-order host (ccar-order-history): the account's car orders, one order's
 * detail, cancelling or changing its status, the contract signing place, the contract details, the
 * documents the buyer uploads (by file name) and the delivery date the buyer gives, each of which
 * moves the order to the status that step leads to; for the vehicle delivery record, the link to a
 * file of an order, the file at that link and the buyer's decision on the record. Orders come from
 * backend/data.json "carOrders"; each account's orders are then kept in memory. A payment leaves the
 * order unpaid.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

class OrderRoutes(private val backend: LocalBackend) {

    private val orders = mutableMapOf<String, List<JsonObject>>()

    private fun of(user: String) = orders.getOrPut(user) {
        backend.data.getAsJsonArray("carOrders").map { it.asJsonObject }.filter { it["email"].asString == user }.map { it.deepCopy() }
            .onEach { order -> showroom(order["dmsShowroomId"]?.asString)?.let { order.add("showroom", it) } }
    }

    /** The showroom of an order: the centre (service centres are also the showrooms) that the order's dmsShowroomId names, with the bank account a payment goes to. */
    private fun showroom(uuid: String?) = centres.firstOrNull { it["uuid"].asString == uuid }?.let { c ->
        val (open, close) = backend.data.getAsJsonObject("services").getAsJsonArray("openingHours").map { it.asInt }
        backend.gson.toJsonTree(mapOf("id" to c["id"].asInt, "code" to c["uuid"].asString, "name" to c["xtsShortName"].asString,
            "address" to c["address"].asString, "latitude" to c["latitude"].asDouble, "longitude" to c["longitude"].asDouble,
            "hotline" to c["hotlineService"].asString, "provinceCode" to c["provinceCode"].asString,
            "districtCode" to c["districtCode"].asString, "openTime" to "${open}h00", "closeTime" to "${close}h00",
            "bankName" to c["bankName"].asString, "accountNumber" to c["accountNumber"].asString, "accountName" to c["accountName"].asString))
    }

    private val centres = backend.data.getAsJsonObject("services").getAsJsonArray("centres").map { it.asJsonObject }

    private fun files(user: String) = of(user).flatMap { it.getAsJsonArray("files")?.map { file -> file.asJsonObject }.orEmpty() }

    /** Runs [change] on the account's order of the path and answers the order. */
    private fun update(call: LocalBackend.Call, change: (JsonObject) -> Unit) =
        of(call.user!!).firstOrNull { it["id"].asString == call.groups[0] }?.let { change(it); backend.ok(it) }
            ?: backend.error(404, "no such order")

    fun register() = with(backend) {
        route("GET", "ccarmasterdataservice/api/v1/c-app/geographical/get-list-province") {
            ok(centres.distinctBy { it["provinceId"].asString }.map { mapOf("code" to it["provinceId"].asString, "name" to it["provinceName"].asString) })
        }
        route("GET", "ccarmasterdataservice/api/v1/c-app/geographical/get-list-district/{}") { call ->
            ok(centres.filter { it["provinceId"].asString == call.groups[0] }.distinctBy { it["districtId"].asString }
                .map { mapOf("code" to it["districtId"].asString, "name" to it["districtName"].asString) })
        }
        route("GET", "ccar-order-history/api/v1/me/orders") { call -> ok(of(call.user!!).sortedByDescending { it["dmsCreatedOn"].asLong }) }
        route("GET", "ccar-order-history/api/v1/orders/{}") { call -> update(call) {} }
        route("PATCH", "ccar-order-history/api/v1/orders/{}/status") { call ->
            update(call) { order -> call.json.entrySet().forEach { order.add(it.key, it.value) } }
        }
        // Each step the buyer sends moves the order on: signing online waits for the e-contract, at the buyer's
        // place or the showroom for the contract's delivery, with the signing appointment the buyer chose.
        route("PUT", "ccar-order-history/api/v1/orders/{}/sign-contract") { call ->
            update(call) { order ->
                order.add("signContract", call.json)
                val type = call.string("signContactType")
                order.addProperty("status", if (type == "ESIGN") "WAITING_TO_SIGN_ECONTRACT" else "WAIT_FOR_CONTRACT_DELIVERY")
                if (type != "ESIGN") order.add("appointments", gson.toJsonTree(listOf(mapOf("appointmentType" to "NEW_VEHICLE_SIGN_CONTRACT",
                    "placeType" to if (type == "LOCATION") "PERSONAL" else type, "showroom" to call.string("showroomId"),
                    "datetime" to call.string("signDate")?.toLong(), "receiverName" to call.string("recipient"),
                    "receiverPhone" to call.string("phoneNumber"), "provinceId" to call.string("cityId"),
                    "cityId" to call.string("districtId"), "location" to call.string("address")))))
            }
        }
        route("PUT", "ccar-order-history/api/v1/orders/{}/contract-info") { call ->
            update(call) { it.add("contractInfo", call.json); it.addProperty("status", "CHANGE_REQUEST_SUBMITTED") }
        }
        route("POST", "ccar-order-history/api/v1/orders/{}/information") { call ->
            update(call) {
                it.add("information", gson.toJsonTree(Regex("filename=\"([^\"]+)\"").findAll(call.body).map { file -> file.groupValues[1] }.toList()))
                it.addProperty("status", "VERIFYING_INFORMATION")
            }
        }
        route("PUT", "ccar-order-history/api/v1/orders/{}/delivery") { call ->
            update(call) { order ->
                order.add("delivery", call.json)
                order.add("deliveryTime", call.json["deliveryTime"])
                order.add("deliveryVehiclePlatePrint1", call.json["vehiclePlatePrint1"])
                order.add("deliveryVehiclePlatePrint2", call.json["vehiclePlatePrint2"])
                order.addProperty("status", "WAIT_FOR_VEHICLE_DELIVERY")
            }
        }
        route("POST", "ccar-order-history/api/v1/orders/{}/payment") { call -> update(call) {} }
        route("GET", "ccar-order-history/api/v1/orders/{}/files/{}/download-url") { call ->
            val file = of(call.user!!).firstOrNull { it["id"].asString == call.groups[0] }?.getAsJsonArray("files")
                ?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == call.groups[1] } ?: return@route error(404, "no such file")
            ok(url() + file["path"].asString.removePrefix("/"))
        }
        route("GET", "ccar-order-history/api/v1/files/{}") { call ->
            val file = files(call.user!!).firstOrNull { it["id"].asString == call.groups[0] } ?: return@route error(404, "no such file")
            MockResponse().setHeader("Content-Type", "application/pdf").setBody(file["content"].asString)
        }
        route("PUT", "ccar-order-history/api/v1/orders/{}/delivery-record") { call ->
            val status = call.string("status")?.takeIf { it == "APPROVED" || it == "REJECTED" } ?: return@route error(400, "bad status")
            update(call) { it.addProperty("deliveryRecord", status) }
        }
    }
}
