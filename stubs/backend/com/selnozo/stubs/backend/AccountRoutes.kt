/*
 * Stand-in for Auth0 (sign-in, token renewal, sign-up, password reset) and the account endpoints
 * of the user-management host. Accounts live in memory, seeded from backend/data.json "accounts";
 * there is no mailbox here, so an account is verified as soon as it signs up. Nor is there an SMS
 * gateway: the code texted to a new phone number is kept (sentCodes) and must come back to verify it.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class AccountRoutes(private val backend: LocalBackend) {

    private val accounts = mutableMapOf<String, JsonObject>()
    /** Account -> the phone number it asked to change to, until a code is sent for it. */
    private val pendingPhones = mutableMapOf<String, String>()
    /** Phone number -> the code texted to it (there is no SMS gateway: the test reads it here, as from the phone). */
    val sentCodes = mutableMapOf<String, String>()

    init {
        backend.data.getAsJsonArray("accounts").forEach { accounts[it.asJsonObject["email"].asString] = it.asJsonObject.deepCopy() }
    }

    /** The account without its password; its phone number is verified, as one is kept only once its code was checked. */
    private fun profile(email: String): JsonObject = accounts.getValue(email).deepCopy().apply {
        remove("password")
        addProperty("phoneNumberVerified", has("phoneNumber"))
    }

    fun register() = with(backend) {
        route("POST", "oauth/token", open = true) { call ->
            when (call.string("grant_type")) {
                "refresh_token" -> refreshTokens.remove(call.string("refresh_token"))
                    ?.let { json(issueTokens(it)) } ?: auth0Error("invalid_grant", "Unknown or invalid refresh token.")
                else -> accounts[call.string("username")]
                    ?.takeIf { it["password"].asString == call.string("password") }
                    ?.let { json(issueTokens(it["email"].asString)) } ?: auth0Error("invalid_grant", "Wrong email or password.")
            }
        }
        route("POST", "dbconnections/signup", open = true) { call ->
            val email = call.string("email")
            val password = call.string("password")
            when {
                email.isNullOrBlank() || password.isNullOrBlank() || email in accounts -> auth0Error("invalid_signup", "Invalid sign up", 400)
                else -> {
                    val metadata = call.json.getAsJsonObject("user_metadata") ?: JsonObject()
                    accounts[email] = JsonObject().apply {
                        addProperty("id", "user-${accounts.size + 1}")
                        addProperty("email", email)
                        addProperty("username", email)
                        addProperty("password", password)
                        addProperty("emailVerified", true)
                        addProperty("name", call.string("name") ?: email.substringBefore('@'))
                        addProperty("firstName", call.string("given_name"))
                        addProperty("lastName", call.string("family_name"))
                        addProperty("lang", metadata["language"]?.asString)
                        addProperty("address", metadata["country"]?.asString)
                    }
                    json(JsonObject().apply { addProperty("_id", accounts.getValue(email)["id"].asString); addProperty("email", email) })
                }
            }
        }
        route("POST", "dbconnections/change_password", open = true) { call ->
            json("We've just sent you an email to reset your password.")
        }
        route("POST", "account/verification-email", open = true) { json(JsonObject()) }
        route("GET", "auth0/account/profile") { call -> ok(profile(call.user!!)) }
        route("PUT", "auth0/account/profile-name") { call ->
            accounts.getValue(call.user!!).apply {
                call.string("firstName")?.let { addProperty("firstName", it) }
                call.string("lastName")?.let { addProperty("lastName", it) }
                call.string("name")?.let { addProperty("name", it) }
            }
            ok(null)
        }
        route("PUT", "auth0/account/language") { call ->
            accounts.getValue(call.user!!).addProperty("lang", call.string("language"))
            ok(null)
        }
        route("PUT", "auth0/account/profile-address") { call ->
            accounts.getValue(call.user!!).apply { call.json.entrySet().forEach { add(it.key, it.value) } }
            ok(null)
        }
        route("POST", "auth0/account/profile-picture") { call ->
            // The multipart body's file part names the picture; it is kept as the account's picture URL.
            val file = Regex("filename=\"([^\"]+)\"").find(call.body)?.groupValues?.get(1) ?: return@route error(400, "no picture")
            val picture = "${url()}avatars/${accounts.getValue(call.user!!)["id"].asString}/$file"
            accounts.getValue(call.user).addProperty("picture", picture)
            ok(JsonObject().apply { addProperty("picture", picture) })
        }
        route("PUT", "auth0/account/profile-phone-number") { call ->
            val phone = call.string("phoneNumber")?.takeIf { it.isNotBlank() } ?: return@route error(400, "no phone number")
            pendingPhones[call.user!!] = phone
            sentCodes[phone] = "%06d".format(kotlin.random.Random.nextInt(1_000_000))
            ok(null)
        }
        route("PUT", "auth0/account/verification-code") { call ->
            val phone = pendingPhones.remove(call.user!!)
            if (phone == null || call.string("otp") != sentCodes[phone]) return@route error(400, "wrong code")
            accounts.getValue(call.user).addProperty("phoneNumber", phone)
            ok(null)
        }
        route("GET", "auth0/account/alternative-contact/list-phone") { call ->
            ok(accounts.getValue(call.user!!)["alternativeContacts"] ?: JsonArray())
        }
        route("POST", "auth0/account/alternative-contact/add-phone") { call ->
            accounts.getValue(call.user!!).add("alternativeContacts", JsonParser.parseString(call.body))
            ok(null)
        }
        route("PUT", "device-trust/fcm-token") { ok(null) }
        route("PUT", "device-trust/mark-logout") { call ->
            accessTokens.values.removeAll { it == call.user }
            ok(null)
        }
    }

    /** An error in Auth0's form, which the app reads its code from. */
    private fun auth0Error(error: String, description: String, code: Int = 403) = backend.json(JsonObject().apply {
        addProperty("error", error)
        addProperty("error_description", description)
    }, code)
}
