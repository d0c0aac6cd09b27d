package com.selnozo.companion.corenetwork.interceptor

import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.corenetwork.config.ITokenRefresher
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by renewing the session through the refresher and repeating the request once
 * with the new token. A request sent without a token, or already repeated, is not retried. When
 * another call renewed the token meanwhile, the stored token is used without renewing again.
 */
class AutoAuthenticator @Inject constructor(
    private val refresher: ITokenRefresher,
    private val prefs: AppSharedPreference? = null
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val sent = response.request.header("Authorization") ?: return null
        if (response.priorResponse != null) return null
        val token = synchronized(this) {
            val stored = prefs?.getStringSafely("token")
            if (!stored.isNullOrEmpty() && "Bearer $stored" != sent) stored else refresher.refreshToken()
        }
        if (token.isNullOrEmpty()) return null
        return response.request.newBuilder().header("Authorization", "Bearer $token").build()
    }
}
