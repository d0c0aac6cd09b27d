package com.selnozo.companion.corenetwork.config

/**
 * Renews the session tokens after the server answered 401.
 */
interface ITokenRefresher {
    /**
     * Returns the new access token, or null when the session could not be renewed.
     */
    fun refreshToken(): String?
}
