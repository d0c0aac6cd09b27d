/*
 * Stand-in for the referral host (ccarreferral): promotions, the account's vouchers, its points and
 * redeeming points for vouchers. Promotions, vouchers, the redeem catalogue and the starting points
 * come from backend/data.json (an account holds the vouchers of its vehicles); each account's
 * vouchers and points are then kept in memory.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject

class PromotionRoutes(private val backend: LocalBackend) {

    private class Wallet(var points: Long, val vouchers: MutableList<JsonObject>)

    private val wallets = mutableMapOf<String, Wallet>()

    private fun wallet(user: String) = wallets.getOrPut(user) {
        val account = backend.data.getAsJsonArray("accounts").map { it.asJsonObject }.firstOrNull { it["email"].asString == user }
        val vins = backend.vehicles.of(user).map { it["vinCode"].asString }
        Wallet(account?.get("points")?.asLong ?: 0, backend.data.getAsJsonArray("vouchers").map { it.asJsonObject }
            .filter { it["vinCode"].asString in vins }.map { it.deepCopy().apply { addProperty("email", user) } }.toMutableList())
    }

    private fun promotions() = backend.data.getAsJsonArray("promotions").map { it.asJsonObject }

    private fun strings(call: LocalBackend.Call, name: String) =
        call.json[name]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }

    fun register() = with(backend) {
        route("GET", "capp/promotions/list") { ok(promotions()) }
        route("GET", "capp/promotions/detail/{}") { call ->
            promotions().firstOrNull { it["id"].asString == call.groups[0] }?.let { ok(it) } ?: error(404, "no such promotion")
        }
        route("POST", "capp/vouchers/list") { call ->
            val vins = strings(call, "vinCode")
            val statuses = strings(call, "status")
            val found = wallet(call.user!!).vouchers.filter {
                (vins == null || it["vinCode"].asString in vins) && (statuses == null || it["status"].asString in statuses)
            }
            okPage(found, call.json["page"]?.asInt ?: 0, call.json["size"]?.asInt ?: 10)
        }
        route("POST", "capp/vouchers/list-for-apply") { call ->
            val vins = strings(call, "vinCode")
            val tags = strings(call, "campaignTags")
            ok(wallet(call.user!!).vouchers.filter { voucher ->
                voucher["status"].asString == "A" && (vins == null || voucher["vinCode"].asString in vins) &&
                    (tags.isNullOrEmpty() || voucher.getAsJsonArray("campaignTags")?.any { it.asString in tags } == true)
            })
        }
        route("GET", "capp/vouchers/redeem-list") { ok(data.getAsJsonArray("redeemCatalogue")) }
        route("GET", "capp/vouchers/detail/{}") { call ->
            wallet(call.user!!).vouchers.firstOrNull { it["code"].asString == call.groups[0] }?.let { ok(it) }
                ?: error(404, "no such voucher")
        }
        route("GET", "capp/vouchers/vf-point") { call ->
            ok(JsonObject().apply {
                addProperty("point", wallet(call.user!!).points)
                addProperty("joined", true)
                addProperty("canUseVfpoint", true)
                addProperty("status", "ACTIVE")
            })
        }
        route("POST", "capp/vouchers/redeem") { call ->
            val wallet = wallet(call.user!!)
            val catalogue = data.getAsJsonArray("redeemCatalogue").map { it.asJsonObject }
            val items = call.json.getAsJsonArray("redeemList").map { it.asJsonObject }
                .map { item -> catalogue.firstOrNull { it["code"].asString == item["code"].asString } to item["quantity"].asInt }
            val cost = items.sumOf { (offer, quantity) -> (offer?.get("point")?.asLong ?: Long.MAX_VALUE / 1000) * quantity }
            if (items.any { it.first == null } || cost > wallet.points) return@route error(400, "not enough points")
            wallet.points -= cost
            items.forEach { (offer, quantity) ->
                repeat(quantity) {
                    wallet.vouchers += JsonObject().apply {
                        addProperty("id", "V${wallet.vouchers.size + 1}")
                        addProperty("code", "${offer!!["code"].asString}-${wallet.vouchers.size + 1}")
                        addProperty("vinCode", call.string("vinCode"))
                        addProperty("name", offer["description"].asString)
                        addProperty("description", offer["description"].asString)
                        addProperty("status", "A")
                        addProperty("discountValue", offer["value"].asString)
                        addProperty("discountUnit", "VND")
                        addProperty("promotionType", "REDEEM")
                        addProperty("amountOfUse", 1)
                        addProperty("remainingAmountOfUse", 1)
                        addProperty("usedVoucherCount", 0)
                        addProperty("email", call.user)
                    }
                }
            }
            ok(JsonObject().apply { addProperty("point", wallet.points) })
        }
    }
}
