/*
 * Stand-in for the firmware-over-the-air host (ccarfota_v2): the update campaign a car can take
 * (offered while the car's firmware is older than the campaign's version), its notes and terms,
 * and the steps the app takes it through (terms agreed, download enabled and started, install
 * asked, the auto-download connection). Campaigns come from backend/data.json "fota" by VIN; each
 * car's step is kept in memory. There is no car here to install, so an asked install stays asked.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject

class FotaRoutes(private val backend: LocalBackend) {

    /** VIN -> the campaign step it reached (AGREED, DOWNLOAD_ENABLED, DOWNLOADING, INSTALL_REQUESTED). */
    val steps = mutableMapOf<String, String>()
    /** VIN -> the connection that auto-download uses. */
    val autoDownload = mutableMapOf<String, String>()

    private fun campaign(vin: String) = backend.data.getAsJsonObject("fota")[vin]?.asJsonObject

    private fun byId(id: String) = backend.data.getAsJsonObject("fota").entrySet().firstOrNull { it.value.asJsonObject["campaignId"].asString == id }

    /** The account's car of the request (path or body) that has campaign [id], or null. */
    private fun carOf(call: LocalBackend.Call, id: String?, vin: String?) =
        vin?.takeIf { backend.vehicles.of(call.user!!).any { it["vinCode"].asString == vin } && campaign(vin)?.get("campaignId")?.asString == id }

    private fun dto(vin: String, campaign: JsonObject) = campaign.deepCopy().apply {
        addProperty("whatsNews", campaign.getAsJsonObject("whatsNews")["en"].asString)
        remove("terms")
        addProperty("enabledDownload", steps[vin] in setOf("DOWNLOAD_ENABLED", "DOWNLOADING", "INSTALL_REQUESTED"))
    }

    /** Moves the car of the request's body to [step] and answers [answer]. */
    private fun step(call: LocalBackend.Call, step: String, answer: Any? = null) =
        carOf(call, call.string("campaignId"), call.string("vinCode"))?.let { steps[it] = step; backend.ok(answer) } ?: backend.error(404, "no such campaign")

    fun register() = with(backend) {
        route("GET", "ccarfota_v2/api/v1/campaigns/check-firmware-update/{}") { call ->
            val vin = call.groups[0]
            val car = vehicles.of(call.user!!).firstOrNull { it["vinCode"].asString == vin } ?: return@route error(404, "no such vehicle")
            val campaign = campaign(vin)
            val installed = campaign != null && car["firmwareVersion"].asString == campaign["campaignVersion"].asString
            ok(JsonObject().apply {
                add(if (installed) "succeededFirmwareUpdate" else "inProgressFirmwareUpdate", campaign?.let { dto(vin, it) })
            })
        }
        route("GET", "ccarfota_v2/api/v1/campaign/campaign_id/{}") { call ->
            val campaign = byId(call.groups[0])?.value?.asJsonObject ?: return@route error(404, "no such campaign")
            ok(JsonObject().apply {
                addProperty("whatsnews", campaign.getAsJsonObject("whatsNews")["en"].asString)
                add("campaignVersion", campaign["campaignVersion"])
            })
        }
        route("GET", "ccarfota_v2/api/v1/campaigns/{}/next-action/{}") { call ->
            val vin = carOf(call, call.groups[0], call.groups[1]) ?: return@route error(404, "no such campaign")
            ok(JsonObject().apply { addProperty("key", call.groups[0]); addProperty("action", steps[vin] ?: "NEW"); addProperty("hideLearnMore", false) })
        }
        route("GET", "ccarfota_v2/api/v1/campaigns/{}/terms-conditions/{}") { call ->
            val terms = byId(call.groups[0])?.value?.asJsonObject?.getAsJsonObject("terms") ?: return@route error(404, "no such campaign")
            ok(JsonObject().apply { add("content", terms[call.query("lang")?.take(2)] ?: terms["en"]) })
        }
        route("GET", "ccarfota_v2/api/v1/vf8/update-fw/tnc") { call ->
            val terms = campaign(vehicles.current(call))?.getAsJsonObject("terms") ?: return@route error(404, "no campaign")
            ok(JsonObject().apply { add("content", terms[call.query("lang")?.take(2)] ?: terms["en"]) })
        }
        route("GET", "ccarfota_v2/api/v1/vf8/update-fw/info") { call ->
            val campaign = data.getAsJsonObject("fota").entrySet().map { it.value.asJsonObject }
                .firstOrNull { it["campaignVersion"].asString == call.query("version") } ?: return@route error(404, "no such version")
            ok(JsonObject().apply {
                add("id", campaign["campaignId"])
                add("version", campaign["campaignVersion"])
                add("company", campaign["manufacturer"])
                add("size", campaign["fileSize"])
                add("whatsNews", campaign["whatsNews"])
            })
        }
        route("POST", "ccarfota_v2/api/v1/campaigns/agree-terms-conditions") { call -> step(call, "AGREED") }
        route("GET", "ccarfota_v2/api/v1/campaigns/{}/{}/enable-download") { call ->
            carOf(call, call.groups[0], call.groups[1])?.let { steps[it] = "DOWNLOAD_ENABLED"; ok(null) } ?: error(404, "no such campaign")
        }
        route("PUT", "ccarfota_v2/api/v1/campaigns/start-download") { call -> step(call, "DOWNLOADING") }
        route("POST", "ccarfota_v2/api/v1/campaigns/install-now") { call ->
            step(call, "INSTALL_REQUESTED", JsonObject().apply { addProperty("numberOfCantStartInstallingErrors", 0) })
        }
        route("DELETE", "ccarfota_v2/api/v1/campaigns/install-later") { call -> step(call, "DOWNLOADING") }
        route("PUT", "ccarfota_v2/api/v1/campaigns/config-auto-download") { call ->
            val vin = call.string("vinCode")?.takeIf { vin -> vehicles.of(call.user!!).any { it["vinCode"].asString == vin } } ?: return@route error(404, "no such vehicle")
            autoDownload[vin] = call.string("connection")!!
            ok(null)
        }
    }
}
