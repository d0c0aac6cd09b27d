/*
 * Stand-in for the service-booking host (ccarbookingservice) and the test-drive host
 * (ccartestdrivemobileservice): provinces and districts, service centres and showrooms, free time
 * slots, reserving and booking a maintenance appointment or a test drive, listing, detail and
 * cancelling, the pick-up / return legs of a service appointment and their transport fee, the maintenance
 * reminder and recall campaigns of a vehicle (list, detail, FAQ), rescheduling a booking to a new draft's slot, the
 * centre's quotations and settlement that the user approves or rejects, the links to their documents and the bill,
 * the payment link (payment answers unpaid) and the issue photos uploaded. Centres, services, test-drive
 * models, opening hours, reminders, campaigns, their FAQ and the appointments in service come from backend/data.json
 * "services"; new appointments are kept in memory.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class ServiceRoutes(private val backend: LocalBackend) {

    private val services = backend.data.getAsJsonObject("services")
    private val centres = services.getAsJsonArray("centres").map { it.asJsonObject }
    private val zone = ZoneId.of(services["timeZone"].asString)
    /** Service appointments (status 1 upcoming, 3 cancelled, 10 draft) and test drives (1 upcoming, 3 cancelled). */
    val appointments = services.getAsJsonArray("appointments").map { it.asJsonObject.apply { atCentre(this, this["startTime"].asLong) } }.toMutableList()
    val testDrives = mutableListOf<JsonObject>()

    private fun centre(uuid: String?) = centres.firstOrNull { it["uuid"].asString == uuid }

    /** The named centre, or for a mobile service without one the nearest mobile-service centre of the province. */
    private fun centreFor(uuid: String?, province: String?, lat: Double?, lng: Double?) = centre(uuid)
        ?: centres.filter { it["mobileService"].asBoolean && it["provinceId"].asString == province }.minByOrNull { km(it, lat, lng) }

    private fun km(centre: JsonObject, lat: Double?, lng: Double?): Double {
        if (lat == null || lng == null) return 0.0
        return backend.km(lat, lng, centre["latitude"].asDouble, centre["longitude"].asDouble)
    }

    private fun centreDto(centre: JsonObject, lat: Double? = null, lng: Double? = null) =
        centre.deepCopy().apply { addProperty("distance", km(centre, lat, lng)); addProperty("isFavorite", false) }

    private fun provinces() = centres.distinctBy { it["provinceId"].asString }.map { c ->
        JsonObject().apply {
            addProperty("id", c["provinceId"].asString)
            addProperty("name", c["provinceName"].asString)
            addProperty("latitude", c["latitude"].asDouble)
            addProperty("longitude", c["longitude"].asDouble)
            addProperty("mobileService", centres.any { it["provinceId"] == c["provinceId"] && it["mobileService"].asBoolean })
        }
    }

    /** Whole hours within opening hours, from start to end (the day from start when the app sends one instant for both), not past and not taken at that centre. */
    private fun slots(taken: List<Long>, start: Long, endTime: Long): List<Long> {
        val end = if (endTime > start) endTime else start + 86_400_000
        val (open, close) = services.getAsJsonArray("openingHours").map { it.asInt }
        val now = System.currentTimeMillis()
        return generateSequence((start / 3_600_000 + if (start % 3_600_000 == 0L) 0 else 1) * 3_600_000) { it + 3_600_000 }
            .takeWhile { it < end }
            .filter { it > now && Instant.ofEpochMilli(it).atZone(zone).hour in open until close && it !in taken }
            .toList()
    }

    private fun taken(centre: String) = appointments.filter { it["srId"].asString == centre && it["status"].asInt != 3 }.map { it["startTime"].asLong }
    private fun takenTestDrive(showroom: String) = testDrives.filter { it["showroomId"].asString == showroom && it["status"].asInt == 1 }.map { it["startTime"].asLong }

    /** An appointment is asked for by its id or, once booked, by the order number the app shows and passes on. */
    private fun known(appointment: JsonObject, key: String?) = appointment["id"].asString == key || appointment["orderNumber"]?.asString == key
    private fun mine(list: List<JsonObject>, call: LocalBackend.Call) = list.filter { it["owner"].asString == call.user }
    private fun page(call: LocalBackend.Call, items: List<JsonObject>) =
        backend.okPage(items.map { it.deepCopy().apply { remove("owner") } }, call.query("page")?.toInt() ?: 0, call.query("size")?.toInt() ?: 10)
    private fun serviceTypes(call: LocalBackend.Call) = call.request.requestUrl!!.queryParameterValues("serviceTypes").mapNotNull { it?.toIntOrNull() }

    /** The appointment's centre (by its srId) and slot from the given start. */
    private fun atCentre(appointment: JsonObject, from: Long) = appointment.apply {
        val centre = centre(this["srId"].asString)!!
        addProperty("srName", centre["xtsShortName"].asString)
        addProperty("srAddress", centre["address"].asString)
        addProperty("hotline", centre["hotlineService"].asString)
        add("location", centreDto(centre))
        addProperty("latitude", centre["latitude"].asDouble)
        addProperty("longitude", centre["longitude"].asDouble)
        addProperty("startTime", from)
        addProperty("endTime", from + 3_600_000)
        addProperty("date", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(from).atZone(zone)))
    }

    private fun draft(call: LocalBackend.Call, existing: JsonObject?): JsonObject? {
        val centre = centreFor(call.string("dmsShowroomUuid") ?: existing?.get("srId")?.asString, call.string("provinceId"),
            call.json["latitude"]?.takeUnless { it.isJsonNull }?.asDouble, call.json["longitude"]?.takeUnless { it.isJsonNull }?.asDouble) ?: return null
        val from = call.json["fromTime"].asLong
        val taken = taken(centre["uuid"].asString) - listOfNotNull(existing?.get("startTime")?.asLong)
        if (from !in slots(taken, from, from + 1)) return null
        val types = call.json.getAsJsonArray("serviceTypes")?.map { it.asInt } ?: existing?.getAsJsonArray("services")?.map { it.asInt }.orEmpty()
        return (existing ?: JsonObject().also { appointments += it }).apply {
            addProperty("id", this["id"]?.asString ?: "A${appointments.size}")
            addProperty("owner", call.user)
            addProperty("srId", centre["uuid"].asString)
            atCentre(this, from)
            add("services", backend.gson.toJsonTree(types))
            add("serviceTypeNoteObj", backend.gson.toJsonTree(services.getAsJsonArray("catalogue").filter { it.asJsonObject["id"].asInt in types }))
            addProperty("status", this["status"]?.asInt ?: 10)
            addProperty("bookType", if ("/mbs/" in call.request.path!!) 960810001 else 2)
        }
    }

    private fun testDrive(call: LocalBackend.Call, existing: JsonObject?): JsonObject? {
        val showroom = centre(call.string("showroomId")) ?: return null
        val model = services.getAsJsonArray("testDriveModels").map { it.asJsonObject }.firstOrNull { it["id"].asString == call.string("vehicleModelId") } ?: return null
        val start = call.json["startTime"].asLong
        val taken = takenTestDrive(showroom["uuid"].asString) - listOfNotNull(existing?.get("startTime")?.asLong)
        if (start !in slots(taken, start, start + 1)) return null
        return (existing ?: JsonObject().also { testDrives += it }).apply {
            addProperty("appointmentId", this["appointmentId"]?.asString ?: "TD${testDrives.size}")
            addProperty("owner", call.user)
            addProperty("showroomId", showroom["uuid"].asString)
            add("showroom", JsonObject().apply {
                addProperty("id", showroom["uuid"].asString)
                addProperty("name", showroom["xtsShortName"].asString)
                addProperty("address", showroom["address"].asString)
                addProperty("provinceId", showroom["provinceId"].asString)
                addProperty("provinceName", showroom["provinceName"].asString)
                addProperty("hotline", showroom["hotlineService"].asString)
                addProperty("dmsBusinessUnitId", showroom["xtsBusinessUnitId"].asString)
                addProperty("isFavorite", false)
            })
            addProperty("showroomName", showroom["xtsShortName"].asString)
            add("vehicle", model)
            addProperty("vehicleName", model["name"].asString)
            addProperty("startTime", start)
            addProperty("status", 1)
            listOf("contactName", "contactPhone", "contactEmail", "note").forEach { addProperty(it, call.string(it)) }
        }
    }

    /** A leg's fee: its distance to the centre in metres and 10 000 dong a started kilometre. */
    private fun fee(centre: JsonObject, lat: Double, lng: Double) = (km(centre, lat, lng) * 1000).toLong().let { m ->
        JsonObject().apply { addProperty("distance", m); addProperty("price", (m + 999) / 1000 * 10_000); addProperty("isFree", false) }
    }

    /** The stored leg of the given trip type (PICKUP_TRIP / RETURN_TRIP) of an appointment, by its id or order number. */
    private fun legs(call: LocalBackend.Call) = mine(appointments, call).firstOrNull { known(it, call.groups[0]) }
        ?.let { it.getAsJsonObject("pickUp") ?: JsonObject().also { legs -> it.add("pickUp", legs) } }

    /** The user's appointment that holds the quotation or settlement (by its id under the given key). */
    private fun holding(call: LocalBackend.Call, key: String, idKey: String) = mine(appointments, call).firstOrNull { a ->
        a[key]?.let { if (it.isJsonArray) it.asJsonArray.any { q -> q.asJsonObject[idKey].asString == call.groups[0] } else it.asJsonObject[idKey].asString == call.groups[0] } == true
    }

    /** A document's link, valid for an hour, at the route that serves it. */
    private fun link(kind: String, id: String) = mapOf("url" to "${backend.url()}ccarbookingservice/documents/$kind/$id", "expiredTime" to System.currentTimeMillis() + 3_600_000)

    fun register() = with(backend) {
        route("GET", "ccarbookingservice/api/v1/c-app/geographical/get-list-province") { ok(provinces()) }
        // The province of the service centre nearest to the location.
        route("GET", "ccarbookingservice/api/v1/c-app/geographical/find-province-by-location") { call ->
            val nearest = centres.minByOrNull { km(it, call.query("latitude")?.toDouble(), call.query("longitude")?.toDouble()) }
            ok(provinces().firstOrNull { it["id"].asString == nearest?.get("provinceId")?.asString })
        }
        // Maintenance reminder of the selected vehicle (X-Vin-Code) and recall campaigns of a vehicle, both only for its users
        route("GET", "ccarbookingservice/api/v1/c-app/maintenance/get-reminder") { call ->
            val vin = call.request.getHeader("X-Vin-Code")?.takeIf { vin -> vehicles.of(call.user!!).any { it["vinCode"].asString == vin } }
            ok(services.getAsJsonArray("maintenance").map { it.asJsonObject }.firstOrNull { it["vinNumber"].asString == vin })
        }
        route("GET", "ccarbookingservice/api/v1/c-app/recall-campaign/get-list/{}") { call ->
            val vin = call.groups[0].takeIf { vin -> vehicles.of(call.user!!).any { it["vinCode"].asString == vin } }
            ok(mapOf("campaigns" to services.getAsJsonArray("recallCampaigns").filter { it.asJsonObject["vinCode"].asString == vin }))
        }
        route("GET", "ccarbookingservice/api/v1/c-app/recall-campaign/get-detail/{}") { call ->
            val vins = vehicles.of(call.user!!).map { it["vinCode"].asString }
            ok(services.getAsJsonArray("recallCampaigns").map { it.asJsonObject }
                .firstOrNull { it["id"].asString == call.groups[0] && it["vinCode"].asString in vins })
        }
        route("GET", "ccarbookingservice/api/v1/c-app/recall-campaign/get-faqs") { ok(mapOf("faqs" to services.getAsJsonArray("recallCampaignFaqs"))) }
        route("GET", "ccarbookingservice/api/v1/c-app/geographical/get-list-district/{}") { call ->
            ok(centres.filter { it["provinceId"].asString == call.groups[0] }.distinctBy { it["districtId"].asString }
                .map { mapOf("id" to it["districtId"].asString, "name" to it["districtName"].asString, "provinceId" to call.groups[0]) })
        }
        route("GET", "c-app/showroom/list-showroom-by-province") { call ->
            ok(centres.filter { call.query("provinceId") == null || it["provinceId"].asString == call.query("provinceId") }.map { centreDto(it) })
        }
        route("GET", "c-app/showroom/get-list-by-location") { call ->
            val lat = call.query("latitude")?.toDouble()
            val lng = call.query("longitude")?.toDouble()
            val types = serviceTypes(call)
            ok(centres.filter { c ->
                (call.query("provinceId") == null || c["provinceId"].asString == call.query("provinceId")) &&
                    (call.query("districtUuid") == null || c["districtId"].asString == call.query("districtUuid")) &&
                    c.getAsJsonArray("services").map { it.asInt }.containsAll(types)
            }.sortedBy { km(it, lat, lng) }.map { centreDto(it, lat, lng) })
        }
        route("GET", "ccarbookingservice/api/v1/c-app/showroom/mbs/services") { ok(services.getAsJsonArray("catalogue")) }
        route("GET", "ccarbookingservice/api/v1/c-app/showroom/mbs/services/{}") { call ->
            val offered = centre(call.groups[0])?.getAsJsonArray("services")?.map { it.asInt } ?: return@route error(404, "no such service centre")
            ok(services.getAsJsonArray("catalogue").filter { it.asJsonObject["id"].asInt in offered })
        }
        // Each at a service centre, and for a mobile service ("mbs/") from the centre that sends the technician.
        for (mbs in listOf("", "mbs/")) {
            route("GET", "ccarbookingservice/api/v1/c-app/showroom/${mbs}get-time-slot") { call ->
                val centre = centreFor(call.query("dmsShowroomUuid"), call.query("provinceId"), call.query("latitude")?.toDouble(),
                    call.query("longitude")?.toDouble()) ?: return@route error(404, "no such service centre")
                ok(mapOf("timeSlots" to slots(taken(centre["uuid"].asString), call.query("startTime")!!.toLong(), call.query("endTime")!!.toLong())))
            }
            route("POST", "ccarbookingservice/api/v1/c-app/appointment/${mbs}draft") { call ->
                draft(call, null)?.let { ok(mapOf("appointmentId" to it["id"].asString)) } ?: error(409, "time slot not available")
            }
            route("POST", "ccarbookingservice/api/v1/c-app/appointment/${mbs}update-draft") { call ->
                val existing = mine(appointments, call).firstOrNull { it["id"].asString == call.string("appointmentId") && it["status"].asInt == 10 }
                    ?: return@route error(404, "no such reservation")
                draft(call, existing)?.let { ok(mapOf("appointmentId" to it["id"].asString)) } ?: error(409, "time slot not available")
            }
        }
        route("POST", "ccarbookingservice/api/v3/c-app/appointment/create") { call ->
            val appointment = mine(appointments, call).firstOrNull { it["id"].asString == call.string("appointmentId") && it["status"].asInt == 10 }
                ?: return@route error(404, "no such reservation")
            listOf("contactName", "contactPhone", "contactEmail", "plateNumber", "reservationMemo", "mobileServiceAddress")
                .forEach { appointment.add(it, call.json[it]) }
            appointment.addProperty("status", 1)
            appointment.addProperty("orderNumber", "SB-${appointment["id"].asString}")
            ok(null)
        }
        route("GET", "ccarbookingservice/api/v1/c-app/appointment/get-list-upcoming") { call ->
            page(call, mine(appointments, call).filter { it["status"].asInt in listOf(1, 2) }.sortedBy { it["startTime"].asLong })
        }
        route("GET", "ccarbookingservice/api/v1/c-app/appointment/get-list-history") { call ->
            page(call, mine(appointments, call).filter { it["status"].asInt in listOf(3, 9) }.sortedByDescending { it["startTime"].asLong })
        }
        route("GET", "ccarbookingservice/api/v1/c-app/appointment/get-detail/{}") { call ->
            mine(appointments, call).firstOrNull { known(it, call.groups[0]) }?.let { ok(it.deepCopy().apply { remove("owner") }) }
                ?: error(404, "no such appointment")
        }
        // The progress of an appointment as its detail screen tracks it: its id, status and currency (2: the dong).
        route("GET", "ccarbookingservice/api/v3/c-app/appointment/tracking/{}") { call ->
            mine(appointments, call).firstOrNull { known(it, call.groups[0]) }
                ?.let { a ->
                    ok(JsonObject().apply {
                        addProperty("appointmentId", a["id"].asString)
                        addProperty("status", a["status"].asInt)
                        addProperty("currency", 2)
                        listOf("quotations", "settlement", "deposit", "payment", "paymentType", "workOrderStatus", "totalInvoice", "isPaymentCompleted")
                            .forEach { k -> a[k]?.let { add(k, it) } }
                        // What the user approved: the sum of the approved quotations.
                        a.getAsJsonArray("quotations")?.map { it.asJsonObject }?.filter { it["status"].asInt == 1 }
                            ?.let { approved -> if (approved.isNotEmpty()) addProperty("totalAmountApproved", approved.sumOf { it["invoice"].asDouble }) }
                    })
                }
                ?: error(404, "no such appointment")
        }
        route("GET", "ccarbookingservice/api/v3/c-app/appointment/pick-up/{}") { call ->
            legs(call)?.getAsJsonObject(call.query("type") ?: "")?.let { ok(it) } ?: error(404, "no such pick-up")
        }
        // A leg the user sets or changes waits for the centre (IN_PROGRESS), with its fee from the appointment's centre.
        route("PUT", "ccarbookingservice/api/v3/c-app/appointment/pick-up/{}") { call ->
            val legs = legs(call) ?: return@route error(404, "no such appointment")
            val type = call.query("type") ?: return@route error(400, "no trip type")
            val appointment = mine(appointments, call).first { known(it, call.groups[0]) }
            val lat = call.json["latitude"].asDouble
            val lng = call.json["longitude"]?.takeUnless { it.isJsonNull }?.asDouble ?: return@route error(400, "no location")
            legs.add(type, fee(centre(appointment["srId"].asString)!!, lat, lng).apply {
                addProperty("status", "IN_PROGRESS")
                addProperty("datetime", call.json["time"].asLong)
                addProperty("address", call.string("address"))
                addProperty("lat", lat)
                addProperty("lng", lng)
            })
            ok(null)
        }
        // The user accepts (CONFIRMED) or rejects (REJECTED) the leg as the centre last set it.
        route("PUT", "ccarbookingservice/api/v3/c-app/appointment/pick-up/{}/confirm") { call ->
            val leg = legs(call)?.getAsJsonObject(call.query("type") ?: "") ?: return@route error(404, "no such pick-up")
            leg.addProperty("status", if (call.query("confirmType") == "CONFIRM") "CONFIRMED" else "REJECTED")
            ok(null)
        }
        route("DELETE", "ccarbookingservice/api/v3/c-app/appointment/pick-up/{}") { call ->
            legs(call)?.remove(call.query("type") ?: "") ?: return@route error(404, "no such pick-up")
            ok(null)
        }
        // Fee of each requested leg (by its type) to the given showroom, and their sum (no discount).
        route("POST", "ccarbookingservice/api/v3/c-app/appointment/transport-fee") { call ->
            val result = JsonObject()
            JsonParser.parseString(call.body).asJsonArray.map { it.asJsonObject }.forEach { leg ->
                val id = leg["showroomId"]?.takeUnless { it.isJsonNull }?.asString
                val centre = centres.firstOrNull { it["uuid"].asString == id || it["id"]?.asString == id } ?: return@route error(404, "no such showroom")
                result.add(if (leg["type"].asString == "RETURN_TRIP") "returnFee" else "pickupFee", fee(centre, leg["latitude"].asDouble, leg["longitude"].asDouble))
            }
            val total = listOf("pickupFee", "returnFee").sumOf { result.getAsJsonObject(it)?.get("price")?.asLong ?: 0L }
            result.addProperty("originalPrice", total)
            result.addProperty("discount", 0)
            result.addProperty("totalPrice", total)
            ok(result)
        }
        // A reschedule moves the booking to the slot and centre of its new draft (none when only the details change),
        // which is used up; the contact and details are updated as sent.
        route("PUT", "ccarbookingservice/api/v3/c-app/appointment/update") { call ->
            val appointment = mine(appointments, call).firstOrNull { known(it, call.string("appointmentId")) && it["status"].asInt == 1 }
                ?: return@route error(404, "no such appointment")
            call.string("newAppointmentId")?.let { id ->
                val draft = mine(appointments, call).firstOrNull { it["id"].asString == id && it["status"].asInt == 10 } ?: return@route error(404, "no such reservation")
                listOf("srId", "srName", "srAddress", "hotline", "location", "latitude", "longitude", "startTime", "endTime", "date", "services",
                    "serviceTypeNoteObj", "bookType").forEach { appointment.add(it, draft[it]) }
                appointments -= draft
            }
            listOf("contactName", "contactPhone", "contactEmail", "plateNumber", "reservationMemo", "mobileServiceAddress")
                .forEach { appointment.add(it, call.json[it]) }
            ok(null)
        }
        // The user answers the centre's quotation (status 0 waiting, 1 approved, 2 rejected) and settlement (approvalStatus
        // likewise); only a waiting one can be answered.
        for ((answer, status) in listOf("approve" to 1, "reject" to 2)) {
            route("PUT", "ccarbookingservice/api/v1/c-app/quotation/$answer/{}") { call ->
                val quotation = holding(call, "quotations", "id")?.getAsJsonArray("quotations")?.map { it.asJsonObject }
                    ?.firstOrNull { it["id"].asString == call.groups[0] && it["status"].asInt == 0 } ?: return@route error(404, "no such quotation")
                quotation.addProperty("status", status)
                ok(null)
            }
            route("PUT", "ccarbookingservice/api/v1/c-app/settlement/$answer/{}") { call ->
                val settlement = holding(call, "settlement", "cappSettlementId")?.getAsJsonObject("settlement")
                    ?.takeIf { it["approvalStatus"].asInt == 0 } ?: return@route error(404, "no such settlement")
                settlement.addProperty("approvalStatus", status)
                settlement.addProperty("lastModifiedDate", System.currentTimeMillis())
                ok(null)
            }
        }
        route("GET", "ccarbookingservice/api/v1/c-app/quotation/get-detail-link/{}") { call ->
            holding(call, "quotations", "id")?.let { ok(link("quotation", call.groups[0])) } ?: error(404, "no such quotation")
        }
        route("GET", "ccarbookingservice/api/v1/c-app/settlement/get-detail-link/{}") { call ->
            holding(call, "settlement", "cappSettlementId")?.let { ok(link("settlement", call.groups[0])) } ?: error(404, "no such settlement")
        }
        route("GET", "ccarbookingservice/api/v1/c-app/payment/get-detail-link/{}") { call ->
            mine(appointments, call).firstOrNull { known(it, call.groups[0]) && it.has("payment") }?.let { ok(link("bill", call.groups[0])) }
                ?: error(404, "no such bill")
        }
        // The documents themselves: a page naming the document and the appointment's order.
        route("GET", "ccarbookingservice/documents/{}/{}", open = true) { call ->
            MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><h1>${call.groups[0]} ${call.groups[1]}</h1></body></html>")
        }
        // What is left to pay (the invoice less the deposit and what was paid), to the payment gateway, which answers unpaid.
        route("GET", "ccarbookingservice/api/v1/c-app/payment/get-payment-link/{}") { call ->
            val a = mine(appointments, call).firstOrNull { known(it, call.groups[0]) } ?: return@route error(404, "no such appointment")
            val paid = listOf("deposit", "payment").sumOf { a.getAsJsonObject(it)?.get("totalPayableAmount")?.asDouble ?: 0.0 }
            ok(mapOf("billIds" to listOf(a["id"].asString), "amount" to ((a["totalInvoice"]?.asDouble ?: 0.0) - paid).coerceAtLeast(0.0),
                "orderInfo" to a["orderNumber"]?.asString, "secureHash" to "", "merchantId" to "SELNOZO", "serviceType" to "SERVICE_BOOKING"))
        }
        // The app reports a payment as done; the payment stand-in received none, so nothing is marked paid.
        route("POST", "ccarbookingservice/api/v1/c-app/payment/paid-success/{}") { call ->
            mine(appointments, call).firstOrNull { known(it, call.groups[0]) }?.let { ok(null) } ?: error(404, "no such appointment")
        }
        route("POST", "ccarbookingservice/api/file/upload") { call -> ok(rsa.upload(call, "ccarbookingservice")) }
        // The service centres among the ids asked for (by uuid or id), as the map's place sheet looks them up.
        route("POST", "ccarbookingservice/api/v1/c-app/showroom/get-list-by-service-center-id") { call ->
            val ids = call.json.getAsJsonArray("listId")?.map { it.asString }.orEmpty()
            ok(centres.filter { it["uuid"].asString in ids || it["id"].asString in ids }.map { centreDto(it) })
        }
        route("DELETE", "ccarbookingservice/api/v1/c-app/appointment/cancel") { call ->
            val appointment = mine(appointments, call).firstOrNull { known(it, call.string("appointmentId")) && it["status"].asInt in listOf(1, 10) }
                ?: return@route error(404, "no such appointment")
            appointment.addProperty("status", 3)
            ok(null)
        }

        route("GET", "ccartestdrivemobileservice/api/v1/c-app/vehicle-model/get-all") { ok(services.getAsJsonArray("testDriveModels")) }
        route("GET", "ccartestdrivemobileservice/api/v1/c-app/geographical/get-list-province") { ok(provinces()) }
        route("GET", "ccartestdrivemobileservice/api/v1/c-app/showroom/search") { call ->
            val lat = call.query("latitude")?.toDouble()
            val lng = call.query("longitude")?.toDouble()
            ok(centres.filter { c ->
                c.getAsJsonArray("testDriveModels").any { it.asString == call.query("vehicleModelId") } &&
                    (call.query("provinceId") == null || c["provinceId"].asString == call.query("provinceId"))
            }.sortedBy { km(it, lat, lng) }.map { c ->
                mapOf("id" to c["uuid"].asString, "name" to c["xtsShortName"].asString, "address" to c["address"].asString,
                    "distance" to km(c, lat, lng), "provinceId" to c["provinceId"].asString, "provinceName" to c["provinceName"].asString,
                    "hotline" to c["hotlineService"].asString, "isFavorite" to false, "dmsBusinessUnitId" to c["xtsBusinessUnitId"].asString)
            })
        }
        route("GET", "ccartestdrivemobileservice/api/v1/c-app/showroom/get-time-slot") { call ->
            val showroom = call.query("showroomId") ?: return@route error(400, "no showroom")
            val start = call.query("startTime")?.toLong() ?: return@route error(400, "no time span")
            ok(mapOf("timeSlots" to slots(takenTestDrive(showroom), start, call.query("endTime")!!.toLong())))
        }
        route("GET", "c-app/showroom/check-available-slot") { call ->
            val time = call.query("slotId")?.toLongOrNull() ?: return@route ok(false)
            ok(testDrives.none { it["startTime"].asLong == time && it["status"].asInt == 1 })
        }
        route("POST", "ccartestdrivemobileservice/api/v1/c-app/appointment/create") { call ->
            testDrive(call, null)?.let { ok(null) } ?: error(409, "time slot not available")
        }
        route("PUT", "ccartestdrivemobileservice/api/v1/c-app/appointment/update") { call ->
            val existing = mine(testDrives, call).firstOrNull { it["appointmentId"].asString == call.string("id") && it["status"].asInt == 1 }
                ?: return@route error(404, "no such appointment")
            testDrive(call, existing)?.let { ok(null) } ?: error(409, "time slot not available")
        }
        route("GET", "ccartestdrivemobileservice/api/v1/c-app/appointment/get-list-upcoming") { call ->
            page(call, mine(testDrives, call).filter { it["status"].asInt == 1 }.sortedBy { it["startTime"].asLong })
        }
        route("GET", "ccartestdrivemobileservice/api/v1/c-app/appointment/get-list-history") { call ->
            page(call, mine(testDrives, call).filter { it["status"].asInt != 1 }.sortedByDescending { it["startTime"].asLong })
        }
        route("GET", "ccartestdrivemobileservice/api/v1/c-app/appointment/get-detail/{}") { call ->
            mine(testDrives, call).firstOrNull { it["appointmentId"].asString == call.groups[0] }?.let { ok(it.deepCopy().apply { remove("owner") }) }
                ?: error(404, "no such appointment")
        }
        route("DELETE", "ccartestdrivemobileservice/api/v1/c-app/appointment/cancel/{}") { call ->
            val drive = mine(testDrives, call).firstOrNull { it["appointmentId"].asString == call.groups[0] && it["status"].asInt == 1 }
                ?: return@route error(404, "no such appointment")
            drive.addProperty("status", 3)
            ok(null)
        }
    }
}
