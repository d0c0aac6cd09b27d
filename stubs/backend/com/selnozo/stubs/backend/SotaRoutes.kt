/*
 * Stand-in for the SOTA endpoints (ccar-sota): the plan a vehicle holds now, with its TBox
 * (firmware) version from backend/data.json "vehicles" (the product code is the vehicle's
 * "sotaPlan" entry, absent (null) when it bought none); the packages offered to the vehicle the
 * request names (X-Vin-Code), from the "sotaPackages" catalogue by model, each with the status the
 * vehicle's "sotaSubscriptions" entry gives it; cancelling one; the account's consent; and the
 * e-contract of a package price that needs one ("contract": true), whose one-time code is sent
 * (kept in sentCodes, as there is no mailbox) and then confirmed. Also the eSIM host (ccaresim):
 * the vehicle's eSIM packs ("esim") and the link of the eSIM shop for it ("esimShop"). The
 * vehicle-feature host of the smart feature packages gives a vehicle's SID (its "sid" entry) and,
 * for that SID, the same catalogue as products, each with the vehicle's purchase of it, and takes a
 * purchase of one of its prices (kept in purchases), answered with the payment stand-in's page, where
 * it stays unpaid.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class SotaRoutes(private val backend: LocalBackend) {

    /** VIN -> its subscriptions (packageId, pricingId, status, expiredDate), as changed by the requests. */
    val subscriptions: Map<String, JsonArray> =
        backend.data.getAsJsonObject("sotaSubscriptions").entrySet().associate { it.key to it.value.asJsonArray.deepCopy() }
    /** Accounts that accepted the SOTA terms. */
    val consents = mutableSetOf<String>()
    /** Every e-contract prepared (id, userId, vinCode, packageId, pricingId, status). */
    val contracts = mutableListOf<JsonObject>()
    /** Every one-time code sent for an e-contract, in order: contractId, code. */
    val sentCodes = mutableListOf<Pair<String, String>>()
    /** Every smart feature package purchase taken (productId, sid, userid, pricing), none ever paid. */
    val purchases = mutableListOf<JsonObject>()

    private val catalogue = backend.data.getAsJsonArray("sotaPackages").map { it.asJsonObject }

    /** The account's vehicle that the request names. */
    private fun vehicle(call: LocalBackend.Call): JsonObject? =
        backend.vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == call.request.getHeader("X-Vin-Code") }

    /** The packages offered to the vehicle's model, each with the vehicle's status for it. */
    private fun packages(vehicle: JsonObject): List<JsonObject> {
        val vin = vehicle["vinCode"].asString
        val model = vehicle["marketingName"].asString
        return catalogue.filter { pkg -> pkg.getAsJsonArray("models").any { it.asString == model } }.map { pkg ->
            val subscription = subscriptions[vin]?.map { it.asJsonObject }?.lastOrNull { it["packageId"].asString == pkg["id"].asString }
            pkg.deepCopy().apply {
                remove("models")
                addProperty("models", model)
                addProperty("status", subscription?.get("status")?.asString ?: "NEW")
                addProperty("isMyPlan", subscription != null && subscription["status"].asString != "CANCELED")
                add("expiredDate", subscription?.get("expiredDate"))
            }
        }
    }

    /** A package of the catalogue as a product of the vehicle-feature host, with the vehicle's purchase of it. */
    private fun product(vehicle: JsonObject, pkg: JsonObject): JsonObject {
        val pricing = pkg.getAsJsonArray("pricingOptions").map { it.asJsonObject }.map { option ->
            JsonObject().apply {
                add("id", option["id"])
                add("type", option["type"])
                addProperty("amount", option["amount"].asDouble)
                add("currency", option["currency"])
                add("duration", JsonObject().apply { add("length", option["durationLength"]); add("unit", option["durationUnit"]) })
            }
        }
        val subscription = subscriptions[vehicle["vinCode"].asString]?.map { it.asJsonObject }?.lastOrNull { it["packageId"] == pkg["id"] }
        return JsonObject().apply {
            add("id", pkg["id"])
            add("product", JsonObject().apply {
                listOf("id", "name", "description", "isSotaMvp").forEach { add(it, pkg[it]) }
                add("features", JsonArray().apply {
                    pkg.getAsJsonArray("features").map { it.asJsonObject }.forEach { feature ->
                        add(JsonObject().apply { add("id", feature["ecuId"]); add("name", feature["name"]); add("description", feature["description"]) })
                    }
                })
                add("pricingOptions", JsonArray().apply { pricing.forEach(::add) })
            })
            if (subscription != null) add("purchase", JsonObject().apply {
                addProperty("id", "${vehicle["sid"].asString}-${pkg["id"].asString}")
                add("sid", vehicle["sid"])
                add("productId", pkg["id"])
                add("status", subscription["status"])
                addProperty("activated", subscription["status"].asString == "SUCCESSFUL_ACTIVATION")
                add("nextPaymentDue", subscription["expiredDate"])
                add("pricing", JsonArray().apply { pricing.filter { it["id"] == subscription["pricingId"] }.forEach(::add) })
            })
        }
    }

    private fun offered(vehicle: JsonObject) =
        catalogue.filter { pkg -> pkg.getAsJsonArray("models").any { it.asString == vehicle["marketingName"].asString } }

    fun register() = with(backend) {
        route("GET", "vehicle-feature/vin-sid") { call ->
            val vehicle = vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == call.query("vin") }
                ?: return@route error(404, "no such vehicle")
            ok(JsonObject().apply { add("sid", vehicle["sid"]) })
        }
        route("GET", "vehicle-feature/products") { call ->
            val vehicle = vehicles.of(call.user!!).firstOrNull { it["sid"]?.asString == call.query("sid") }
                ?: return@route error(404, "no such vehicle")
            ok(offered(vehicle).map { product(vehicle, it) })
        }
        route("GET", "vehicle-feature/products/{}") { call ->
            val vehicle = vehicle(call) ?: return@route error(404, "no such vehicle")
            ok(offered(vehicle).firstOrNull { it["id"].asString == call.groups[0] }?.let { product(vehicle, it) }
                ?: return@route error(404, "no such package"))
        }
        route("POST", "vehicle-feature/purchase") { call ->
            val asked = JsonParser.parseString(call.body).asJsonArray.map { it.asJsonObject }
            asked.forEach { entry ->
                val vehicle = vehicles.of(call.user!!).firstOrNull { it["sid"]?.asString == entry["sid"].asString }
                    ?: return@route error(404, "no such vehicle")
                val price = entry.getAsJsonArray("pricing").single().asJsonObject.getAsJsonObject("option")["id"]
                offered(vehicle).firstOrNull { it["id"].asString == entry["productId"].asString }?.getAsJsonArray("pricingOptions")
                    ?.firstOrNull { it.asJsonObject["id"] == price } ?: return@route error(404, "no such package price")
            }
            purchases += asked
            ok(JsonObject().apply { addProperty("payment", url() + "payment/unpaid") })
        }
        route("GET", "vehicle-feature/current-plan") { call ->
            val vehicle = vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == call.query("vin") }
                ?: return@route error(404, "no such vehicle")
            ok(JsonObject().apply {
                addProperty("vincode", vehicle["vinCode"].asString)
                addProperty("productCode", vehicle["sotaPlan"]?.takeUnless { it.isJsonNull }?.asString)
                addProperty("tboxVersion", vehicle["firmwareVersion"]?.takeUnless { it.isJsonNull }?.asString)
            })
        }
        route("GET", "ccar-sota/api/v1/capp/packages") { call ->
            val vehicle = vehicle(call) ?: return@route error(404, "no such vehicle")
            ok(packages(vehicle))
        }
        route("GET", "ccar-sota/api/v1/capp/packages/{}") { call ->
            val vehicle = vehicle(call) ?: return@route error(404, "no such vehicle")
            ok(packages(vehicle).firstOrNull { it["id"].asString == call.groups[0] } ?: return@route error(404, "no such package"))
        }
        route("POST", "ccar-sota/api/v1/capp/packages/{}/cancel") { call ->
            val vehicle = vehicle(call) ?: return@route error(404, "no such vehicle")
            val subscription = subscriptions[vehicle["vinCode"].asString]?.map { it.asJsonObject }
                ?.lastOrNull { it["packageId"].asString == call.groups[0] && it["status"].asString == "SUCCESSFUL_ACTIVATION" }
                ?: return@route error(404, "the vehicle holds no such plan")
            subscription.addProperty("status", "CANCELED")
            ok(null)
        }
        route("POST", "ccar-sota/api/v1/capp/consent") { call ->
            consents += call.user!!
            ok(null)
        }
        route("GET", "ccar-sota/api/v1/capp/package/e-contract/current") { call ->
            val vehicle = vehicle(call) ?: return@route error(404, "no such vehicle")
            val packageId = call.query("packageId")
            val pricingId = call.query("pricingId")
            val pricing = packages(vehicle).firstOrNull { it["id"].asString == packageId }?.getAsJsonArray("pricingOptions")
                ?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == pricingId }
                ?: return@route error(404, "no such package price")
            if (pricing["contract"]?.asBoolean != true) return@route ok(null)
            val contract = contracts.lastOrNull {
                it["userId"].asString == call.user && it["vinCode"] == vehicle["vinCode"] && it["packageId"].asString == packageId &&
                    it["pricingId"].asString == pricingId && it["status"].asString != "PAID"
            } ?: JsonObject().apply {
                addProperty("id", "EC-${contracts.size + 1}")
                addProperty("userId", call.user)
                add("vinCode", vehicle["vinCode"])
                addProperty("packageId", packageId)
                addProperty("pricingId", pricingId)
                addProperty("status", "UNSIGNED")
                contracts += this
            }
            ok(contract)
        }
        route("POST", "ccar-sota/api/v1/capp/package/e-contract/send-otp") { call ->
            val contract = contracts.firstOrNull { it["id"].asString == call.string("orderId") && it["userId"].asString == call.user }
                ?: return@route error(404, "no such contract")
            val code = (100_000..999_999).random().toString()
            sentCodes += contract["id"].asString to code
            val account = data.getAsJsonArray("accounts").map { it.asJsonObject }.first { it["email"].asString == call.user }
            ok(JsonObject().apply {
                add("id", contract["id"])
                addProperty("email", call.user)
                addProperty("phoneNumber", account["phoneNumber"]?.asString.orEmpty())
                addProperty("otpExpirationDate", System.currentTimeMillis() + 120_000)
            })
        }
        route("POST", "ccar-sota/api/v1/capp/package/e-contract/confirm-otp") { call ->
            val contract = contracts.firstOrNull { it["id"].asString == call.string("id") && it["userId"].asString == call.user }
                ?: return@route error(404, "no such contract")
            val sent = sentCodes.lastOrNull { it.first == contract["id"].asString }?.second
            if (sent == null || sent != call.string("otpCode")) {
                return@route error(521001003, "The code is not valid", 400)
            }
            contract.addProperty("status", "SIGNED")
            ok(null)
        }
        route("GET", "ccaresim/api/v2/capp/subscriptions/list") { call ->
            val vehicle = vehicle(call) ?: return@route error(404, "no such vehicle")
            ok(data.getAsJsonObject("esim").getAsJsonArray(vehicle["vinCode"].asString) ?: JsonArray())
        }
        route("GET", "ccaresim/api/v2/capp/qr-code") { call ->
            val vehicle = vehicle(call) ?: return@route error(404, "no such vehicle")
            ok("${data["esimShop"].asString}?vin=${vehicle["vinCode"].asString}")
        }
    }
}
