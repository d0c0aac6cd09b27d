/*
 * Plain stand-in for the payment host (ccarpayment): the account's bills, their summary and detail
 * are computed from backend/data.json "bills", its saved cards from "cards" (of which one is made the
 * account's default, or deleted, on its request); every payment answers unpaid. A card link or a
 * payment (with a saved card too) opens a transaction that is never confirmed, a QR payment stays on
 * hold until cancelled, no card is ever added and no bill is paid by card; auto-payment stays off
 * for every vehicle. Vouchers of backend/data.json "vouchers" applied to a vehicle's bills take
 * their value off the summary; bills that they cover whole are paid with nothing to charge
 * (payments/auto-payment), and are kept as paid.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64

class PaymentRoutes(private val backend: LocalBackend) {

    private val bills = backend.data.getAsJsonArray("bills").map { it.asJsonObject }
    /** The accounts' saved cards, as made default or deleted. */
    val cards = backend.data.getAsJsonArray("cards").map { it.asJsonObject }.toMutableList()
    /** Transaction id -> status (ONHOLD while open, INACTIVE once cancelled), with its account. */
    val transactions = mutableMapOf<String, Pair<String, String>>()

    private fun mine(user: String) = bills.filter { it["customerId"].asString == user }

    private fun ids(list: JsonArray?) = list?.map { it.asJsonObject["id"].asString }?.takeIf { it.isNotEmpty() }

    /** A bill signed as the host signs the bills it lists (its type, id and amount), which the app needs to pay it. */
    fun signed(bill: JsonObject) = bill.deepCopy().apply {
        addProperty("signature", Base64.getEncoder().encodeToString("${bill["typeName"].asString}::${bill["id"].asString}:${bill["finalAmount"].asDouble}".toByteArray()))
    }

    /** The list envelope the app reads (BillingListResponse): the bills and their totals. */
    private fun summary(items: List<JsonObject>) = JsonObject().apply {
        add("items", JsonArray().apply { items.map(::signed).forEach(::add) })
        val amount = items.sumOf { it["amount"].asDouble }
        val final = items.sumOf { it["finalAmount"].asDouble }
        addProperty("totalAmount", amount)
        addProperty("subTotal", amount)
        addProperty("totalPenalty", items.sumOf { it["penalty"]?.asDouble ?: 0.0 })
        addProperty("totalDiscount", items.sumOf { it["discount"].asDouble })
        addProperty("totalDiscountAmount", items.sumOf { it["discount"].asDouble })
        addProperty("billFinalAmount", final)
    }

    /** What the vouchers [applied] to a vehicle's bills of [amount] take off: each active voucher of the car its value (a percentage capped), in all at most [amount]. */
    private fun voucherDiscount(applied: JsonObject, amount: Double): Double {
        val vin = applied["vehicleId"].asString
        return applied.getAsJsonArray("vouchers").map { it.asJsonObject }.sumOf { use ->
            val voucher = backend.data.getAsJsonArray("vouchers").map { it.asJsonObject }
                .firstOrNull { it["code"].asString == use["voucherCode"].asString && it["vinCode"].asString == vin && it["status"].asString == "A" }
                ?: return@sumOf 0.0
            val value = voucher["discountValue"].asDouble
            (if (voucher["discountUnit"].asString == "%") minOf(amount * value / 100, voucher["maxDiscountValue"].asDouble) else value) * (use["quantity"]?.asInt ?: 1)
        }.coerceAtMost(amount)
    }

    /** The summary of the account's bills that [request] names (in its order), less the vouchers it applies to each vehicle's. */
    private fun summary(user: String, request: JsonObject): JsonObject {
        val mine = mine(user)
        val items = ids(request.getAsJsonArray("bills")).orEmpty().mapNotNull { id -> mine.firstOrNull { it["id"].asString == id } }
        val applied = request.getAsJsonArray("appliedVoucherInfo")?.map { it.asJsonObject }.orEmpty()
        val vouchers = applied.sumOf { info -> voucherDiscount(info, items.filter { it["vehicleId"] == info["vehicleId"] }.sumOf { it["finalAmount"].asDouble }) }
        return summary(items).apply {
            addProperty("totalDiscountAmount", this["totalDiscountAmount"].asDouble + vouchers)
            addProperty("billFinalAmount", this["billFinalAmount"].asDouble - vouchers)
            add("appliedVoucherInfo", backend.gson.toJsonTree(applied))
        }
    }

    /** A vehicle's auto-payment setting (AutoPaymentModelDto): off, as it is never turned on here. */
    private fun autoPayment(user: String, vin: String) = JsonObject().apply {
        addProperty("customerId", user)
        addProperty("vehicleId", vin)
        addProperty("enabled", false)
        add("serviceTypes", JsonArray())
    }

    private fun open(user: String): String = "T${transactions.size + 1}".also { transactions[it] = user to "ONHOLD" }

    fun register() = with(backend) {
        route("POST", "ccarpayment/api/v3/bills") { call ->
            val vins = call.query("vinCodes")?.split(',')
            val paid = call.query("status")?.let { it == "paid" }
            val types = call.request.requestUrl!!.queryParameterValues("types").filterNotNull().filter { it.isNotBlank() }
            val wanted = ids(call.json.getAsJsonArray("bills"))
            val from = call.query("start_date")?.toLong()
            val to = call.query("end_date")?.toLong()
            val found = mine(call.user!!).filter { bill ->
                (vins == null || bill["vehicleId"].asString in vins) && (paid == null || bill["paid"].asBoolean == paid) &&
                    (call.query("billStatus") == null || bill["billStatusName"].asString == call.query("billStatus")) &&
                    (types.isEmpty() || bill["typeName"].asString in types) && (wanted == null || bill["id"].asString in wanted) &&
                    (from == null || bill["issuedTimestamp"].asLong >= from) && (to == null || bill["issuedTimestamp"].asLong <= to)
            }.sortedByDescending { it["issuedTimestamp"].asLong }
            val page = call.query("page")?.toInt()
            val size = call.query("size")?.toInt()
            ok(summary(if (page != null && size != null) page(found, page, size) else found))
        }
        route("POST", "payments/get-summary-bills") { call -> ok(summary(call.user!!, call.json)) }
        // Bills that the applied vouchers cover whole: nothing is left to charge, so they are paid.
        route("POST", "payments/auto-payment") { call ->
            val summary = summary(call.user!!, call.json)
            if (summary["billFinalAmount"].asDouble > 0) return@route error(400, "an amount is left to pay")
            val paidIds = summary.getAsJsonArray("items").map { it.asJsonObject["id"].asString }
            mine(call.user).filter { it["id"].asString in paidIds }.forEach { bill ->
                bill.addProperty("paid", true)
                bill.addProperty("paidDateTimestamp", System.currentTimeMillis())
                bill.addProperty("billStatus", 2)
                bill.addProperty("billStatusName", "PAID")
                bill.addProperty("payable", false)
                bill.addProperty("voucherDiscountAmount", bill["finalAmount"].asDouble)
                bill.addProperty("finalDiscount", bill["finalAmount"].asDouble)
                bill.addProperty("totalBillAmount", 0.0)
            }
            ok(null)
        }
        route("GET", "ccarpayment/api/v2/bills/{}") { call ->
            mine(call.user!!).firstOrNull { it["id"].asString == call.groups[0] }
                ?.let { bill -> ok(bill.deepCopy().apply { charging.billData(call.groups[0])?.let { add("data", it) } }) } ?: error(404, "no such bill")
        }
        route("GET", "payments/cards") { call -> ok(cards.filter { it["customerId"].asString == call.user }) }
        route("POST", "payments/cards") { call ->
            ok(mapOf("transactionId" to open(call.user!!), "url" to url() + "payment/unpaid"))
        }
        route("POST", "ccarpayment/api/v1/payments") { call ->
            ok(mapOf("transactionId" to open(call.user!!), "url" to url() + "payment/unpaid"))
        }
        route("POST", "ccarpayment/api/v2/payments") { call ->
            ok(mapOf("transactionId" to open(call.user!!), "url" to url() + "payment/unpaid"))
        }
        route("PUT", "payments/cards/default") { call ->
            val mine = cards.filter { it["customerId"].asString == call.user }
            if (mine.none { it["tokenNumber"].asString == call.string("tokenNumber") }) return@route error(404, "no such card")
            mine.forEach { it.addProperty("default", it["tokenNumber"].asString == call.string("tokenNumber")) }
            ok(null)
        }
        route("DELETE", "payments/cards/{}") { call ->
            if (cards.removeIf { it["customerId"].asString == call.user && it["tokenNumber"].asString == call.groups[0] }) ok(null)
            else error(404, "no such card")
        }
        route("GET", "payments/auto-payment/vehicles") { call -> ok(vehicles.of(call.user!!).map { autoPayment(call.user, it["vinCode"].asString) }) }
        route("GET", "payments/auto-payment/vehicles/{}") { call ->
            if (vehicles.of(call.user!!).none { it["vinCode"].asString == call.groups[0] }) error(404, "no such vehicle")
            else ok(autoPayment(call.user, call.groups[0]))
        }
        route("PUT", "payments/auto-payment/vehicles") { error(404, "no such card") }
        route("POST", "payments/cancel") { call ->
            transactions[call.string("orderId")]?.takeIf { it.first == call.user }?.let { transactions[call.string("orderId")!!] = it.first to "INACTIVE" }
            ok(null)
        }
        route("POST", "payments/pay-collect") { call ->
            val billIds = call.json.getAsJsonArray("billIds")?.map { it.asString }.orEmpty()
            val id = open(call.user!!)
            val now = System.currentTimeMillis()
            ok(JsonObject().apply {
                add("billIds", gson.toJsonTree(billIds))
                addProperty("id", id)
                addProperty("paymentTransactionId", id)
                addProperty("qrCodeData", "UNPAID-$id")
                addProperty("bankName", "Stand-in bank")
                addProperty("accountNumber", "0000000000")
                addProperty("description", id)
                addProperty("startedTime", now)
                addProperty("expiredTime", now + 15 * 60_000)
                addProperty("autoPaid", false)
                addProperty("amount", mine(call.user).filter { it["id"].asString in billIds }.sumOf { it["finalAmount"].asDouble })
            })
        }
        route("GET", "payments/pay-collect/{}/status") { call ->
            transactions[call.groups[0]]?.takeIf { it.first == call.user }?.let { ok(mapOf("status" to it.second)) } ?: error(404, "no such transaction")
        }
        route("POST", "payments/pay-collect/cancel") { call ->
            transactions[call.string("transactionId")]?.takeIf { it.first == call.user }?.let { transactions[call.string("transactionId")!!] = it.first to "INACTIVE" }
            ok(null)
        }
        // The app reports a payment done; nothing was paid here, so the bills stay unpaid.
        route("POST", "bills/capp/pay-success") { ok(null) }
    }
}
