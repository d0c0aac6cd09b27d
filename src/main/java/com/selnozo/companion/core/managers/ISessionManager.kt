/*
 * Stores access, refresh and id tokens, exposes session state through a BehaviorRelay, and offers
 * sign-out and session or login checks.
 */
package com.selnozo.companion.core.managers

import com.jakewharton.rxrelay3.BehaviorRelay

/**
 * Manage the token of a user
 */
interface ISessionManager {
    fun saveTokens(accessToken: String, refreshToken: String, idToken: String)
    fun getSessionRelay(): BehaviorRelay<SessionState>
    fun signOut()
    fun isSessionActive():Boolean
    fun isLoggedIn(): Boolean
}
