/*
 * Stand-in for the content host's sign-up texts (terms, data privacy), the consents of the
 * user-management host (the account's and each vehicle's), the static customer-support hotline
 * files, the guest-mode catalogue of the guest CDN (its images one plain grey placeholder, backend/placeholder.png),
 * the wallpaper catalogue and the activation guides (remote control), and the pictures the data names at
 * {backend}images/ (the same placeholder). Texts, guides and catalogue
 * come from backend/data.json; consents are kept per account.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject
import java.util.Base64
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

class ContentRoutes(private val backend: LocalBackend) {

    /** Account -> "processingPurposeId/consentPurposeId" -> granted. */
    private val consents = mutableMapOf<String, MutableMap<String, Boolean>>()
    /** Account -> consent flags of ConsentSecurityDto. */
    private val securityConsents = mutableMapOf<String, JsonObject>()
    /** "account/VIN" -> the vehicle's data-sharing consent flags. */
    private val vehicleConsents = mutableMapOf<String, JsonObject>()

    private fun placeholder() =
        MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(javaClass.getResourceAsStream("/backend/placeholder.png")!!.readBytes()))

    private fun content(key: String) = backend.data.getAsJsonObject("content").getAsJsonObject(key)

    /** A legal text of data.json "content.documents" by type, in the asked language, else in English. */
    private fun document(type: String?, lang: String?) = content("documents").getAsJsonObject(type ?: "")
        ?.let { (it[lang?.take(2) ?: "en"] ?: it["en"])?.asString }

    fun register() = with(backend) {
        route("GET", "ccarcontent/api/v2/term-condition", open = true) { call ->
            val text = document(call.query("type"), call.query("lang")) ?: return@route error(404, "no such term")
            // The app decodes the content from Base64.
            ok(JsonObject().apply {
                addProperty("version", backend.data.getAsJsonObject("content")["termsVersion"].asString)
                addProperty("content", Base64.getEncoder().encodeToString(text.toByteArray()))
            })
        }
        route("GET", "ccarcontent/api/v1/data-privacy", open = true) { call ->
            val text = document(call.query("type"), call.request.getHeader("X-Device-Locale")) ?: return@route error(404, "no such document")
            ok(JsonObject().apply { addProperty("content", text) })
        }
        route("GET", "auth0/account/consent-status") { call ->
            val granted = consents[call.user!!]?.get("${call.query("processingPurposeId")}/${call.query("consentPurposeId")}") ?: false
            ok(JsonObject().apply { addProperty("consentGranted", granted) })
        }
        route("PUT", "auth0/account/consent-status") { call ->
            consents.getOrPut(call.user!!) { mutableMapOf() }["${call.string("processingPurposeId")}/${call.string("consentPurposeId")}"] =
                call.json["consentGranted"]?.asBoolean ?: false
            ok(null)
        }
        route("GET", "consent/account/consent-status") { call ->
            ok(securityConsents.getOrPut(call.user!!) { content("defaultConsents").deepCopy() })
        }
        route("PUT", "consent/account/consent-status") { call ->
            val flags = securityConsents.getOrPut(call.user!!) { content("defaultConsents").deepCopy() }
            call.json.entrySet().forEach { (name, value) -> if (!value.isJsonNull) flags.add(name, value) }
            ok(null)
        }
        route("GET", "consent/vehicle/{}/consent-status") { call ->
            ok(vehicleConsents["${call.user}/${call.groups[0]}"] ?: JsonObject())
        }
        route("PUT", "consent/vehicle/{}/consent-status") { call ->
            val flags = vehicleConsents.getOrPut("${call.user}/${call.groups[0]}") { JsonObject() }
            call.json.entrySet().filter { it.key.startsWith("consent") && !it.value.isJsonNull }.forEach { (name, value) -> flags.add(name, value) }
            ok(null)
        }
        route("GET", "static-source/asia-customer-support-info_{}.json", open = true) { call ->
            ok(localized("customerSupport", call.groups[0]))
        }
        route("GET", "guest_mode/car_model_{}.json", open = true) { call -> ok(localized("carModels", call.groups[0])) }
        // A catalogue's image, a plain one-colour placeholder, for the names that the catalogue holds.
        route("GET", "guest_mode/images/{}.png", open = true) { call ->
            if ("guest_mode/images/${call.groups[0]}.png" !in content("carModels").toString()) return@route error(404, "no such image")
            placeholder()
        }
        // A picture that the data names at {backend}images/… (car orders, guides, wallpapers, theft and parked photos): the same placeholder.
        route("GET", "images/{}/{}", open = true) { call ->
            if ("{backend}images/${call.groups[0]}/${call.groups[1]}\"" !in backend.data.toString()) return@route error(404, "no such image")
            placeholder()
        }
        route("GET", "guest_mode/banner_{}.json", open = true) { call -> ok(localized("banners", call.groups[0])) }
        // The wallpaper catalogue of the Home header: groups (theme) of ordered images.
        route("GET", "ccarcontent/api/v1/wallpaper") { ok(backend.data.getAsJsonObject("content")["wallpapers"]) }
        route("GET", "ccarcontent/api/v1/guide") { call ->
            val guide = content("guides").getAsJsonObject(call.query("type") ?: "") ?: return@route error(404, "no such guide")
            ok(guide[call.query("lang")?.take(2)] ?: guide["en"])
        }
    }
}
