/*
 * Stand-in for the referral host (ccarreferral): promotions, the account's vouchers, its points,
 * redeeming points for vouchers and the referral programme (the account's code, joining, the
 * rewards its referrals earned). Promotions, vouchers, the redeem catalogue, the starting points
 * and the referrals come from backend/data.json (an account holds the vouchers of its vehicles);
 * each account's vouchers and points are then kept in memory.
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

    private fun referrals(user: String) = backend.data.getAsJsonArray("referrals").map { it.asJsonObject }.filter { it["presenter"].asString == user }

    private fun referralPoints(user: String) = referrals(user).sumOf { it["presenterRewardCount"].asLong }

    private fun promotions() = backend.data.getAsJsonArray("promotions").map { it.asJsonObject }

    private fun strings(call: LocalBackend.Call, name: String) =
        call.json[name]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }

    fun register() = with(backend) {
        route("GET", "capp/promotions/list") { ok(promotions()) }
        route("GET", "capp/referrals/detail") { call ->
            val code = "REF-" + data.getAsJsonArray("accounts").first { it.asJsonObject["email"].asString == call.user }.asJsonObject["id"].asString.uppercase()
            ok(JsonObject().apply {
                addProperty("point", referralPoints(call.user!!))
                addProperty("referralCode", code)
                addProperty("referralLink", "${url()}referral/$code")
            })
        }
        route("PUT", "capp/referrals/join") { call ->
            ok(JsonObject().apply { addProperty("point", referralPoints(call.user!!)); addProperty("hasReferral", true) })
        }
        route("GET", "capp/referrals/history") { call ->
            val page = page(referrals(call.user!!).map { it.deepCopy().apply { remove("presenter") } }, call.query("page")?.toInt() ?: 0, call.query("size")?.toInt() ?: 20)
            ok(JsonObject().apply { add("histories", gson.toJsonTree(page)) })
        }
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
                addProperty("isExpiredVFCashOut", false)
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
