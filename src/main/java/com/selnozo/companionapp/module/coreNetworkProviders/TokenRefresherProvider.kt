/*
 * Reads the stored refresh token and sends an Auth0 renew request built from the network config's
 * providers. The returned tokens are saved through the session manager and the new access token is
 * returned. The result is null when no token is stored or when the call fails.
 */
package com.selnozo.companionapp.module.coreNetworkProviders

import com.selnozo.companion.authenticationkit.domain.api.Auth0Api
import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0RenewRequest
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companion.corenetwork.config.INetworkConfig
import com.selnozo.companion.corenetwork.config.ITokenRefresher
import javax.inject.Inject
import timber.log.Timber

/**
 * Renews the session with the stored refresh token through Auth0 and stores the new tokens.
 */
class TokenRefresherProvider @Inject constructor(
    private val prefs: AppSharedPreference,
    private val sessionManager: ISessionManager,
    private val networkConfig: INetworkConfig,
    private val auth0Api: Auth0Api
) : ITokenRefresher {

    override fun refreshToken(): String? {
        val refreshToken = prefs.getStringSafely("refresh_token")
        // A missing or empty refresh token ends here with null, and no request is sent.
        if (refreshToken.isNullOrEmpty()) return null
        val request = Auth0RenewRequest(
            "refresh_token",
            networkConfig.fallbackUrlProvider(),
            null,
            refreshToken,
            networkConfig.devUrlProvider()
        )
        return try {
            // blockingGet holds the calling thread until Auth0 answers; an error is thrown as an
            // exception, caught below, logged, and turned into null.
            val credential = auth0Api.renewCredentials(request).blockingGet()
            sessionManager.saveTokens(
                credential.accessToken.orEmpty(),
                credential.refreshToken ?: refreshToken,
                credential.idToken.orEmpty()
            )
            credential.accessToken
        } catch (e: Exception) {
            Timber.e(e, "Token renewal failed")
            null
        }
    }
}
