/*
 * Stand-in for the public-charging host (ccarcharging): the station search with its saved filter,
 * provinces and districts, station status, slot availability, booking a charging slot (create,
 * change, cancel with its fee check, list by status, detail) and GSM charging sessions started by
 * QR code, the global market's charge-point lookup and start, the account's finished sessions,
 * battery leasing (contract, package, this month's use and debt, past months' use, package change: the contract's
 * first free, a later one billed), the smart timer's charging schedule (kept on the car, which reports it), the charging notification
 * setting, a car's scheduled charge started now, the one-time code that verifies a battery leasing payment, the GSM
 * driver's charging history, and the home chargers (hccharging: state, stop, transactions, firmware detail and update,
 * rename, remove, onboard). Stations, their charge
 * points, prices, the booking policy, finished sessions, leasing contracts and packages, the
 * default notification setting and the home chargers with their transactions come from
 * backend/data.json "charging"; filters, bookings, sessions and saved settings are kept in memory.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ChargingRoutes(private val backend: LocalBackend) {

    private val config = backend.data.getAsJsonObject("charging")
    private val stations = config.getAsJsonArray("stations").map { it.asJsonObject }
    private val filters = mutableMapOf<String, JsonObject>()
    /** A home charger charges while one of its transactions is ONGOING; a stop ends that one. */
    private val homeChargers = config.getAsJsonArray("homeChargers").map { it.asJsonObject }.toMutableList()
    /**
     * Bookings and sessions of every account, each with its owner under "customerId"; the finished
     * sessions of data.json end their charge "durationMinutes" after its start.
     */
    val bookings = config.getAsJsonArray("sessions").map { session ->
        session.asJsonObject.apply {
            val end = this["startChargeTime"].asLong + this["durationMinutes"].asLong * 60_000
            listOf("bookingTimeTo", "endChargeTime", "unpluggedTime").forEach { addProperty(it, end) }
        }
    }.toMutableList()
    /** Account -> the charging notification setting it last saved. */
    val notificationSettings = mutableMapOf<String, JsonObject>()
    private val leasing = config.getAsJsonObject("batteryLeasing")
    val gsmSessions = mutableListOf<JsonObject>()
    /** VIN -> the one-time code last issued to verify its battery leasing payment. */
    val paymentOtps = mutableMapOf<String, JsonObject>()

    private fun station(id: String?) = stations.firstOrNull { it["locationId"].asString == id }
    private fun evses(station: JsonObject) = station.getAsJsonArray("evses").map { it.asJsonObject }

    /** The capacity class the search filter names, as the app draws it: over 22 kW FAST, from 150 kW SUPER_FAST. */
    private fun wattageType(kw: Int) = when { kw >= 150 -> "SUPER_FAST"; kw > 22 -> "FAST"; else -> "NORMAL" }

    /** Charge points busy now: charging GSM sessions, and bookings that cover this moment. */
    private fun busy(now: Long = System.currentTimeMillis()) =
        gsmSessions.filter { it["status"].asString == "CHARGING" }.map { it["chargingPointId"].asString } +
            bookings.filter { it["orderStatus"].asInt in listOf(0, 1) && it["bookingTimeFrom"].asLong <= now && now < it["bookingTimeTo"].asLong }
                .map { it["evseId"].asString }

    private fun summary(station: JsonObject): JsonObject {
        val busy = busy()
        val points = evses(station)
        return station.deepCopy().apply {
            remove("evses")
            addProperty("numberOfAvailableEvse", points.count { it["id"].asString !in busy })
            addProperty("totalEvse", points.size)
            add("evsePowers", backend.gson.toJsonTree(points.groupBy { it["power"].asInt }.map { (power, group) ->
                mapOf("type" to power * 1000, "totalEvse" to group.size, "numberOfAvailableEvse" to group.count { it["id"].asString !in busy })
            }))
            // The same per power, as Android Auto reads it: how many are free of how many.
            add("connectors", backend.gson.toJsonTree(points.groupBy { it["power"].asInt }.map { (power, group) ->
                val free = group.count { it["id"].asString !in busy }
                mapOf("type" to power * 1000, "total" to group.size, "count" to free, "status" to if (free > 0) "AVAILABLE" else "BUSY")
            }))
            addProperty("depotStatus", if (points.all { it["id"].asString in busy }) "AllBusy" else "Available")
            addProperty("favorite", false)
            addProperty("isInWorkingTime", true)
        }
    }

    private fun search(query: JsonObject): List<JsonObject> {
        fun text(name: String) = query[name]?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
        fun flag(name: String) = query[name]?.takeUnless { it.isJsonNull }?.asBoolean
        val types = query["wattageTypes"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.takeIf { it.isNotEmpty() }
        val found = stations.filter { station ->
            (text("province") == null || station["province"].asString == text("province")) &&
                (text("district") == null || station["district"].asString == text("district")) &&
                (types == null || evses(station).any { wattageType(it["power"].asInt) in types }) &&
                (if (station["isFreeParking"].asBoolean) flag("freeParking") != false else flag("parkingFee") != false)
        }
        val lat = query["latitude"]?.takeUnless { it.isJsonNull }?.asDouble
        val lng = query["longitude"]?.takeUnless { it.isJsonNull }?.asDouble
        return (if (lat != null && lng != null) found.sortedBy { backend.km(lat, lng, it["latitude"].asDouble, it["longitude"].asDouble) } else found).map(::summary)
    }

    /** A free charge point of the station for the whole span, or null. */
    private fun freeEvse(station: JsonObject, from: Long, to: Long, except: String? = null) = evses(station).firstOrNull { evse ->
        bookings.none {
            it["id"].asString != except && it["evseId"].asString == evse["id"].asString && it["orderStatus"].asInt in listOf(0, 1) &&
                it["bookingTimeFrom"].asLong < to && from < it["bookingTimeTo"].asLong
        }
    }

    private fun book(call: LocalBackend.Call, existing: JsonObject?): JsonObject? {
        val station = station(call.string("locationId")) ?: return null
        val from = call.json["bookingTimeFrom"].asLong
        val to = call.json["bookingTimeTo"].asLong
        val evse = freeEvse(station, from, to, existing?.get("id")?.asString) ?: return null
        return (existing ?: JsonObject().also { bookings += it }).apply {
            addProperty("id", this["id"]?.asString ?: "B${bookings.size}")
            addProperty("customerId", call.user)
            addProperty("vehicleId", call.request.getHeader("X-Vin-Code"))
            addProperty("locationId", station["locationId"].asString)
            addProperty("chargingStationName", station["stationName"].asString)
            addProperty("chargingStationAddress", station["stationAddress"].asString)
            addProperty("province", station["province"].asString)
            addProperty("district", station["district"].asString)
            addProperty("evseId", evse["id"].asString)
            addProperty("evseName", evse["name"].asString)
            addProperty("connectorId", evse["connector"].asString)
            addProperty("connectorName", evse["connector"].asString)
            addProperty("bookingTimeFrom", from)
            addProperty("bookingTimeTo", to)
            addProperty("orderStatus", 0)
            addProperty("currencyCode", "VND")
            addProperty("amount", 0)
            addProperty("finalAmount", 0)
            addProperty("createdDate", this["createdDate"]?.asLong ?: System.currentTimeMillis())
            addProperty("lastModifiedDate", System.currentTimeMillis())
        }
    }

    /**
     * The charge point's cable is unplugged, as the charger reports it: its charging GSM session
     * completes with the energy delivered since the start at the point's power.
     */
    fun unplug(chargePointId: String) {
        val session = gsmSessions.first { it["chargingPointId"].asString == chargePointId && it["status"].asString == "CHARGING" }
        val power = stations.flatMap(::evses).first { it["id"].asString == chargePointId }["power"].asDouble
        val now = System.currentTimeMillis()
        session.addProperty("status", "COMPLETED")
        session.addProperty("endChargeTimestamp", now)
        session.addProperty("unPluggedTimeTimestamp", now)
        session.addProperty("totalKWCharged", power * (now - session["startChargeTimestamp"].asLong) / 3_600_000.0)
    }

    private fun homeCharger(call: LocalBackend.Call) =
        homeChargers.firstOrNull { it["identifier"].asString == call.groups[0] && it["owner"].asString == call.user }

    private fun transactions(charger: JsonObject) =
        charger.getAsJsonArray("transactions").map { it.asJsonObject }.sortedByDescending { it["start_timestamp"].asLong }

    /** The charger's state: its last transaction, charging while that one is ONGOING. */
    private fun chargerState(charger: JsonObject) = (transactions(charger).firstOrNull()?.deepCopy() ?: JsonObject()).apply {
        addProperty("identifier", charger["identifier"].asString)
        addProperty("name", charger["name"].asString)
        addProperty("connection_status", "ONLINE")
        addProperty("charging_status", if (this["status"]?.asString == "ONGOING") "CHARGING" else "IDLE")
    }

    /** The charger's firmware: the version it runs and the one its model is offered, under the charger's name. */
    private fun firmware(charger: JsonObject) = charger.getAsJsonObject("firmware").deepCopy().apply {
        addProperty("identifier", charger["identifier"].asString)
        addProperty("name", charger["name"].asString)
    }

    /** The finished session that a bill is for, as the bill's charging detail ("data"). */
    fun billData(billId: String) = bookings.firstOrNull { it["billId"]?.asString == billId }?.let { session ->
        JsonObject().apply {
            addProperty("locationId", session["locationId"].asString)
            addProperty("locationName", session["chargingStationName"].asString)
            addProperty("locationAddress", session["chargingStationAddress"].asString)
            addProperty("totalKWCharged", session["totalKWCharged"].asDouble)
            addProperty("addedDistance", session["distanceAdded"].asDouble)
            addProperty("pluggedTimestamp", session["pluggedTime"].asLong)
            addProperty("unPluggedTimestamp", session["unpluggedTime"].asLong)
            addProperty("startChargingTimestamp", session["startChargeTime"].asLong)
            addProperty("endChargingTimestamp", session["endChargeTime"].asLong)
            add("items", session["items"])
        }
    }

    /**
     * The battery leasing of the account's car that the request names: its contract and package,
     * the kilometres travelled this month (the car's odometer less the month's first reading), what
     * they cost so far, and the car's unpaid leasing bills as the debt.
     */
    private fun leasingInfo(call: LocalBackend.Call): JsonObject? {
        val vin = call.request.getHeader("X-Vin-Code")
        val vehicle = backend.vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == vin } ?: return null
        val contract = contract(call) ?: return null
        val pack = leasePackage(contract["packageId"].asString)!!
        val km = vehicle.getAsJsonObject("state")["VEHICLE_STATUS_ODOMETER"].asDouble - contract["monthStartOdo"].asDouble
        val debts = backend.data.getAsJsonArray("bills").map { it.asJsonObject }
            .filter { it["vehicleId"].asString == vin && it["typeName"].asString == "BATTERY_LEASING" && !it["paid"].asBoolean }
        val now = java.time.LocalDate.now()
        return JsonObject().apply {
            addProperty("contractNo", contract["contractNo"].asString)
            addProperty("month", now.monthValue)
            addProperty("year", now.year)
            addProperty("actualKm", km)
            addProperty("cost", if (pack["packageTypeName"].asString == "FIXED") pack["price"].asDouble else km * pack["price"].asDouble)
            addProperty("currencyCode", pack["currencyCode"].asString)
            addProperty("lastUpdateTimestamp", vehicle.getAsJsonObject("state")["lastUpdateTime"].asLong)
            addProperty("initOdo", contract["initOdo"].asDouble)
            addProperty("odoInitDate", contract["odoInitDate"].asLong)
            addProperty("isBatteryOwner", false)
            addProperty("canRequestPackage", true)
            // The contract lets its holder change the package; the first change is free, a later one billed.
            addProperty("isFree", contract["isFree"].asBoolean)
            addProperty("isFirstChange", contract["isFirstChange"].asBoolean)
            addProperty("paymentVerify", false)
            add("package", pack.deepCopy().apply { addProperty("applyDateTimestamp", contract["applyDate"].asLong) })
            leasePackage(contract["pendingPackageId"]?.asString)?.let { next ->
                add("newPackage", JsonObject().apply { addProperty("packageTypeName", next["packageTypeName"].asString); addProperty("applyDateTimestamp", nextMonth()) })
            }
            if (debts.isNotEmpty()) add("debt", JsonObject().apply {
                addProperty("totalAmount", debts.sumOf { it["finalAmount"].asDouble })
                add("bills", backend.gson.toJsonTree(debts.map { mapOf("amount" to it["finalAmount"].asDouble, "issuedDateTimestamp" to it["issuedTimestamp"].asLong) }))
            })
        }
    }

    /** The leasing contract of the car the request names (X-Vin-Code), if the account has the car. */
    private fun contract(call: LocalBackend.Call): JsonObject? {
        val vin = call.request.getHeader("X-Vin-Code")
        if (backend.vehicles.of(call.user!!).none { it["vinCode"].asString == vin }) return null
        return leasing.getAsJsonArray("contracts").map { it.asJsonObject }.firstOrNull { it["vinCode"].asString == vin }
    }

    /** The month turns: the package change each contract kept for next month becomes its package. */
    fun monthTurns() = leasing.getAsJsonArray("contracts").map { it.asJsonObject }.forEach { contract ->
        contract.remove("pendingPackageId")?.let { contract.add("packageId", it) }
    }

    private fun leasePackage(id: String?) = leasing.getAsJsonArray("packages").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }

    /** The first day of next month, when a package change takes effect. */
    private fun nextMonth() = java.time.LocalDate.now().withDayOfMonth(1).plusMonths(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun booking(call: LocalBackend.Call) = bookings.firstOrNull { it["id"].asString == call.groups[0] && it["customerId"].asString == call.user }

    /** The fee for cancelling: due once the booking starts within the policy's free-cancel window. */
    private fun cancelFee(booking: JsonObject): Long =
        if (booking["bookingTimeFrom"].asLong - System.currentTimeMillis() < config["freeCancelMinutes"].asLong * 60_000) config["cancelFee"].asLong else 0

    fun register() = with(backend) {
        route("POST", "ccarcharging/api/v1/stations/search") { call ->
            okPage(search(call.json), call.query("page")?.toInt() ?: 0, call.query("size")?.toInt() ?: 20)
        }
        route("POST", "stations/location-info") { call ->
            val ids = call.json.getAsJsonArray("locationIds")?.map { it.asString }.orEmpty()
            ok(stations.filter { it["locationId"].asString in ids }.map(::summary))
        }
        route("GET", "setting/station-search-filter") { call -> ok(filters[call.user!!] ?: JsonObject()) }
        route("POST", "setting/station-search-filter") { call -> filters[call.user!!] = call.json; ok(null) }
        route("GET", "geolocations/provinces") {
            ok(stations.map { it["province"].asString }.distinct().sorted().map { mapOf("province" to it) })
        }
        route("GET", "geolocations/districts") { call ->
            ok(stations.filter { it["province"].asString == call.query("province") }.map { it["district"].asString }.distinct().sorted())
        }
        route("POST", "stations/booking/orders/availability") { call ->
            val station = station(call.string("locationId")) ?: return@route error(404, "no such station")
            // Slots of the asked length from the next whole hour, their day and times in UTC as the app reads them.
            val minutes = call.string("duration")?.toLongOrNull() ?: 60
            val start = (System.currentTimeMillis() / 3_600_000 + 1) * 3_600_000
            val utc = { pattern: String, at: Long -> java.time.format.DateTimeFormatter.ofPattern(pattern).withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.ofEpochMilli(at)) }
            ok((0 until config["bookingSlotsAhead"].asInt).map { slot ->
                val from = start + slot * minutes * 60_000
                JsonObject().apply {
                    addProperty("locationId", station["locationId"].asString)
                    addProperty("slot", slot.toString())
                    addProperty("date", utc("dd/MM/yyyy", from))
                    addProperty("fromTime", utc("HH:mm", from))
                    addProperty("toTime", utc("HH:mm", from + minutes * 60_000))
                    addProperty("isAvailable", freeEvse(station, from, from + minutes * 60_000) != null)
                }
            })
        }
        route("POST", "stations/booking/orders") { call ->
            book(call, null)?.let { ok(mapOf("id" to it["id"].asString)) } ?: error(409, "no charge point free for that time")
        }
        route("PUT", "stations/booking/orders/{}") { call ->
            val booking = booking(call)?.takeIf { it["orderStatus"].asInt == 0 } ?: return@route error(404, "no such booking")
            book(call, booking)?.let { ok(null) } ?: error(409, "no charge point free for that time")
        }
        route("GET", "stations/booking/orders/{}/cancel-checking") { call ->
            val booking = booking(call) ?: return@route error(404, "no such booking")
            val fee = cancelFee(booking)
            ok(JsonObject().apply { addProperty("id", booking["id"].asString); addProperty("cancelFee", fee); addProperty("applyCancelFee", fee > 0) })
        }
        route("DELETE", "stations/booking/orders/{}") { call ->
            val booking = booking(call)?.takeIf { it["orderStatus"].asInt == 0 } ?: return@route error(404, "no such booking")
            booking.addProperty("originStatus", 0)
            booking.addProperty("orderStatus", 5)
            booking.addProperty("amount", cancelFee(booking))
            booking.addProperty("finalAmount", cancelFee(booking))
            ok(null)
        }
        route("GET", "ccarcharging/api/v3/battery-leasing/info") { call -> leasingInfo(call)?.let { ok(it) } ?: error(404, "no battery leasing contract") }
        // The packages, the car's contract's marked current and the one it changes to from next month with that date.
        route("GET", "ccarcharging/api/v3/battery-leasing/packages") { call ->
            val contract = contract(call)
            ok(leasing.getAsJsonArray("packages").map { it.asJsonObject.deepCopy() }.onEach { pack ->
                pack.addProperty("currentPackage", pack["id"].asString == contract?.get("packageId")?.asString)
                if (pack["id"].asString == contract?.get("pendingPackageId")?.asString) pack.addProperty("applyDateTimestamp", nextMonth())
            })
        }
        // The contract's past months, each on its package, from the odometer at the month's start and end.
        route("GET", "ccarcharging/api/v3/battery-leasing/history") { call ->
            val contract = contract(call) ?: return@route error(404, "no battery leasing contract")
            ok(contract.getAsJsonArray("history").map { it.asJsonObject }.map { month ->
                val pack = leasePackage(month["packageId"].asString)!!
                val km = month["endOdo"].asDouble - month["initialOdo"].asDouble
                JsonObject().apply {
                    listOf("month", "year", "initialOdo", "endOdo").forEach { add(it, month[it]) }
                    listOf("name", "packageTypeName", "limitKm", "price", "minCost", "currencyCode").forEach { add(it, pack[it]) }
                    addProperty("actualKm", km)
                    addProperty("totalAmount", if (pack["packageTypeName"].asString == "FIXED") pack["price"].asDouble else km * pack["price"].asDouble)
                }
            })
        }
        // A package change (orderId: the package) from next month: a free one is kept on the contract;
        // a paid one answers the change fee's bill, unpaid, signed as the bills listed are.
        route("POST", "ccarcharging/api/v3/battery-leasing/change-package-free") { call ->
            val contract = contract(call) ?: return@route error(404, "no battery leasing contract")
            val pack = leasePackage(call.string("orderId")) ?: return@route error(404, "no such package")
            contract.addProperty("pendingPackageId", pack["id"].asString)
            contract.addProperty("isFirstChange", false)
            ok(null)
        }
        route("POST", "ccarcharging/api/v3/battery-leasing/change-package-paid") { call ->
            val contract = contract(call) ?: return@route error(404, "no battery leasing contract")
            val pack = leasePackage(call.string("orderId")) ?: return@route error(404, "no such package")
            val fee = contract["changeFee"].asDouble
            ok(payment.signed(JsonObject().apply {
                addProperty("id", "BLC-${contract["contractNo"].asString}-${pack["id"].asString}")
                addProperty("serviceType", "BATTERY_LEASING")
                addProperty("customerId", call.user)
                addProperty("vehicleId", contract["vinCode"].asString)
                addProperty("type", 2)
                addProperty("typeName", "BATTERY_LEASING")
                addProperty("issuedTimestamp", System.currentTimeMillis())
                listOf("amount", "finalAmount", "totalBillAmount").forEach { addProperty(it, fee) }
                addProperty("discount", 0.0)
                addProperty("paid", false)
                addProperty("billStatus", 1)
                addProperty("billStatusName", "ACTIVE")
                addProperty("currencyCode", pack["currencyCode"].asString)
                add("data", JsonObject().apply {
                    addProperty("contractNo", contract["contractNo"].asString)
                    // The plans by the number the app reads for their type (FLEXIBLE 0, FIXED 1).
                    val type = { plan: JsonObject -> listOf("FLEXIBLE", "FIXED").indexOf(plan["packageTypeName"].asString) }
                    addProperty("fromType", type(leasePackage(contract["packageId"].asString)!!))
                    addProperty("toType", type(pack))
                    addProperty("appliedDateTimestamp", nextMonth())
                })
            }))
        }
        // The setting the account saved (the app sends the session-start flag under another name
        // than it reads), else the data file's.
        route("GET", "charging/notification/setting") { call -> ok(notificationSettings[call.user!!] ?: config["notificationSetting"]) }
        route("POST", "charging/notification/setting") { call ->
            notificationSettings[call.user!!] = call.json.deepCopy().apply {
                remove("isEnableChargingSessionStart")?.let { add("isEnableChargingStartSession", it) }
            }
            ok(null)
        }
        // The smart timer: what the app sets of the car's charging schedule (on or off, departure, off-peak
        // hours, UTC) is kept on that car, which reports it.
        route("POST", "ccarcharging/api/v1/charging-schedules") { call ->
            val vin = vehicles.current(call).takeIf { vin -> vehicles.of(call.user!!).any { it["vinCode"].asString == vin } }
                ?: return@route error(404, "no such vehicle")
            vehicles.report(vin, listOfNotNull(
                call.json["isEnable"]?.takeUnless { it.isJsonNull }?.let { "CHARGING_STATUS_CHARGE_SCHEDULE_CONTROL_STATUS" to if (it.asBoolean) "1" else "0" },
                call.string("settingTime")?.let { "CHARGE_CONTROL_CURRENT_DEPARTURE_TIME" to it },
                call.string("peakOffHourStart")?.let { "CHARGE_CONTROL_PEAK_OFF_HOUR_START" to it },
                call.string("peakOffHourEnd")?.let { "CHARGE_CONTROL_PEAK_OFF_HOUR_END" to it }
            ).toMap())
            ok(null)
        }
        route("GET", "ccarcharging/api/v1/policies") { ok(mapOf("content" to config["policy"].asString)) }
        route("POST", "charging-sessions/search") { call ->
            val statuses = call.json.getAsJsonArray("orderStatus")?.map { it.asInt }
            val mine = bookings.filter { it["customerId"].asString == call.user && (statuses == null || it["orderStatus"].asInt in statuses) }
                .sortedByDescending { it["bookingTimeFrom"].asLong }
            okPage(mine, call.query("page")?.toInt() ?: 0, call.query("size")?.toInt() ?: 10)
        }
        route("GET", "ccarcharging/api/v1/charging-sessions/{}") { call -> booking(call)?.let { ok(it) } ?: error(404, "no such session") }
        // A problem reported on a session (a multipart form: reasonType, content) becomes its ticket, under review.
        route("POST", "charging-sessions/{}/problems") { call ->
            val session = booking(call) ?: return@route error(404, "no such session")
            session.add("ticket", JsonObject().apply {
                addProperty("id", "T-${session["id"].asString}")
                addProperty("reasonType", call.part("reasonType")?.toString(Charsets.UTF_8))
                addProperty("content", call.part("content")?.toString(Charsets.UTF_8))
                addProperty("reviewStatus", "PENDING")
            })
            session.addProperty("ticketId", "T-${session["id"].asString}")
            ok(null)
        }
        route("GET", "charging-sessions/{}/problems") { call -> booking(call)?.get("ticket")?.let { ok(it) } ?: error(404, "no report") }
        // A GSM driver's history: the account's sessions in the states asked for, latest first.
        route("POST", "gsm/charging-history") { call ->
            val statuses = call.json.getAsJsonArray("orderStatus")?.map { it.asInt }
            val mine = bookings.filter { it["customerId"].asString == call.user && (statuses == null || it["orderStatus"].asInt in statuses) }
                .sortedByDescending { it["bookingTimeFrom"].asLong }
            okPage(mine, call.query("page")?.toInt() ?: 0, call.query("size")?.toInt() ?: 10)
        }
        // "Start scheduled charging now": the account's car (X-Vin-Code), plugged in and waiting for its schedule (5),
        // starts charging and reports it (1).
        route("POST", "charging/home-charging") { call ->
            val vin = call.request.getHeader("X-Vin-Code")?.takeIf { vin -> backend.vehicles.of(call.user!!).any { it["vinCode"].asString == vin } }
                ?: return@route error(404, "no such vehicle")
            if (backend.vehicles.state(vin)["CHARGING_STATUS_CHARGING_STATUS"]?.asString != "5") return@route error(409, "not waiting to charge")
            backend.vehicles.report(vin, mapOf("CHARGING_STATUS_CHARGING_STATUS" to "1"))
            ok(null)
        }
        // A battery leasing or installment payment's verification: a six-digit code for the account's car, valid 5 minutes.
        route("POST", "ccaraccessmgmt/api/v1/charging-policy/otp") { call ->
            val vin = call.string("vehicleCode")?.takeIf { vin -> backend.vehicles.of(call.user!!).any { it["vinCode"].asString == vin } }
                ?: return@route error(404, "no such vehicle")
            val otp = JsonObject().apply {
                addProperty("otpCode", "%06d".format(java.security.SecureRandom().nextInt(1_000_000)))
                addProperty("validTo", System.currentTimeMillis() + 5 * 60_000)
            }
            paymentOtps[vin] = otp
            ok(otp)
        }
        route("POST", "gsm/start-charging") { call ->
            val qr = call.string("qrCode")
            val station = stations.firstOrNull { s -> evses(s).any { it["qrCode"].asString == qr } } ?: return@route error(404, "unknown QR code")
            val evse = evses(station).first { it["qrCode"].asString == qr }
            if (evse["id"].asString in busy()) return@route error(409, "charge point busy")
            val now = System.currentTimeMillis()
            gsmSessions += JsonObject().apply {
                addProperty("id", "S${gsmSessions.size + 1}")
                addProperty("customerId", call.user)
                addProperty("status", "CHARGING")
                addProperty("locationId", station["locationId"].asString)
                addProperty("stationName", station["stationName"].asString)
                addProperty("address", station["stationAddress"].asString)
                addProperty("locationAddress", station["stationAddress"].asString)
                addProperty("provinceCode", station["provinceCode"].asString)
                addProperty("districtCode", station["districtCode"].asString)
                addProperty("chargingPointId", evse["id"].asString)
                addProperty("chargingConnectorId", evse["connector"].asString)
                addProperty("createdDateTimestamp", now)
                addProperty("pluggedTimestamp", now)
                addProperty("startChargeTimestamp", now)
                addProperty("totalKWCharged", 0.0)
            }
            ok(mapOf("sessionId" to gsmSessions.last()["id"].asString))
        }
        route("GET", "charging/station/1.0/getOwnedHC") { call ->
            ok(homeChargers.filter { it["owner"].asString == call.user }.map(::chargerState))
        }
        route("GET", "charging/station/1.0/{}/session") { call -> homeCharger(call)?.let { ok(chargerState(it)) } ?: error(404, "no such charger") }
        route("GET", "charging/firmwares/1.0/detail/{}") { call -> homeCharger(call)?.let { ok(firmware(it)) } ?: error(404, "no such charger") }
        // The charger is told to install the version asked for (one that its model and vendor are offered): it runs it from now.
        route("PUT", "charging/firmwares/1.0/update/{}") { call ->
            val charger = homeCharger(call) ?: return@route error(404, "no such charger")
            val board = charger.getAsJsonObject("firmware")
            if (call.string("firmware_version") != board["available_version"]?.asString || call.string("model") != board["model"].asString ||
                call.string("vendor") != board["vendor"].asString) return@route error(400, "no such firmware")
            board.addProperty("version_current", call.string("firmware_version"))
            board.addProperty("last_update", System.currentTimeMillis())
            ok(null)
        }
        route("PUT", "charging/station/1.0/{}") { call ->
            val charger = homeCharger(call) ?: return@route error(404, "no such charger")
            charger.addProperty("name", call.string("name")?.takeIf { it.isNotBlank() } ?: return@route error(400, "no name"))
            ok(null)
        }
        route("DELETE", "charging/station/1.0/remove/{}") { call ->
            val charger = homeCharger(call) ?: return@route error(404, "no such charger")
            homeChargers -= charger
            ok(null)
        }
        // A charger set up by the account (its serial number and the name given), or one it set up before: the key
        // the phone authorizes it with.
        route("POST", "charging/station/1.0/onboard") { call ->
            val identifier = call.string("identifier")?.takeIf { it.isNotBlank() } ?: return@route error(400, "no identifier")
            val charger = homeChargers.firstOrNull { it["identifier"].asString == identifier }
                ?: JsonObject().apply {
                    addProperty("identifier", identifier)
                    addProperty("name", call.string("friendly_name") ?: identifier)
                    addProperty("owner", call.user)
                    addProperty("authorized_key", java.util.UUID.randomUUID().toString())
                    add("transactions", JsonArray())
                }.also { homeChargers += it }
            if (charger["owner"].asString != call.user) return@route error(409, "charger owned by another account")
            ok(mapOf("authorized_key" to charger["authorized_key"].asString))
        }
        route("POST", "charging/transactions/1.0/{}/stop") { call ->
            val charger = homeCharger(call) ?: return@route error(404, "no such charger")
            val ongoing = transactions(charger).firstOrNull { it["status"].asString == "ONGOING" } ?: return@route error(409, "not charging")
            ongoing.addProperty("status", "STOPPED")
            ongoing.addProperty("stop_timestamp", System.currentTimeMillis())
            ok(null)
        }
        route("GET", "charging/transactions/1.0/station/{}") { call ->
            val charger = homeCharger(call) ?: return@route error(404, "no such charger")
            okPage(transactions(charger), call.query("page")?.toInt() ?: 0, call.query("size")?.toInt() ?: 10)
        }
        route("GET", "charging/transactions/1.0/detail/{}") { call ->
            homeChargers.filter { it["owner"].asString == call.user }.firstNotNullOfOrNull { charger ->
                transactions(charger).firstOrNull { it["transaction_id"].asString == call.groups[0] }
                    ?.deepCopy()?.apply { addProperty("identifier", charger["identifier"].asString); addProperty("name", charger["name"].asString) }
            }?.let { ok(it) } ?: error(404, "no such transaction")
        }
        route("GET", "gsm/sessions") { call -> ok(gsmSessions.filter { it["customerId"].asString == call.user }) }
        route("GET", "gsm/sessions/{}") { call ->
            gsmSessions.firstOrNull { it["id"].asString == call.groups[0] && it["customerId"].asString == call.user }?.let { ok(it) }
                ?: error(404, "no such session")
        }
        // The global charging screens: a charge point looked up by its EVSE id or QR code (none
        // found: no data), and a start on a free one.
        route("POST", "ccarcharging/api/v3/charging/stations") { call ->
            val evse = chargePoint(call.string("type"), call.string("value")) ?: return@route ok(null)
            ok(mapOf(
                "chargingPointSpeed" to evse["power"].asDouble, "chargingPointSpeedUnit" to "kW",
                "chargingPointSpeedText" to "${evse["power"].asInt} kW", "evseId" to evse["id"].asString,
                "physicalReference" to evse["name"].asString
            ))
        }
        route("POST", "ccarcharging/api/v1/charging/start") { call ->
            val evse = chargePoint(call.string("type"), call.string("value")) ?: return@route error(404, "unknown charge point")
            if (evse["id"].asString in busy()) error(409, "charge point busy") else ok(null)
        }
    }

    private fun chargePoint(type: String?, value: String?) = stations.flatMap(::evses)
        .firstOrNull { (if (type == "QR_CODE") it["qrCode"] else it["id"]).asString == value }
}
