/*
 * Stand-in for Auth0 (sign-in, token renewal, sign-up, password reset) and the account endpoints
 * of the user-management host. Accounts live in memory, seeded from backend/data.json "accounts";
 * there is no mailbox here, so an account is verified as soon as it signs up.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject

class AccountRoutes(private val backend: LocalBackend) {

    private val accounts = mutableMapOf<String, JsonObject>()

    init {
        backend.data.getAsJsonArray("accounts").forEach { accounts[it.asJsonObject["email"].asString] = it.asJsonObject.deepCopy() }
    }

    private fun profile(email: String): JsonObject = accounts.getValue(email).deepCopy().apply { remove("password") }

    fun register() = with(backend) {
        route("POST", "oauth/token", open = true) { call ->
            when (call.string("grant_type")) {
                "refresh_token" -> refreshTokens.remove(call.string("refresh_token"))
                    ?.let { json(issueTokens(it)) } ?: invalidGrant("Unknown or invalid refresh token.")
                else -> accounts[call.string("username")]
                    ?.takeIf { it["password"].asString == call.string("password") }
                    ?.let { json(issueTokens(it["email"].asString)) } ?: invalidGrant("Wrong email or password.")
            }
        }
        route("POST", "dbconnections/signup", open = true) { call ->
            val email = call.string("email")
            val password = call.string("password")
            when {
                email.isNullOrBlank() || password.isNullOrBlank() -> error(400, "invalid_signup")
                email in accounts -> error(400, "The user already exists.")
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
        route("PUT", "device-trust/fcm-token") { ok(null) }
        route("PUT", "device-trust/mark-logout") { call ->
            accessTokens.values.removeAll { it == call.user }
            ok(null)
        }
    }

    private fun invalidGrant(description: String) = backend.json(JsonObject().apply {
        addProperty("error", "invalid_grant")
        addProperty("error_description", description)
    }, 403)
}
