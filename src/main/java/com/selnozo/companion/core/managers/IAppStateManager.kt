/*
 * Adds a readiness check on top of the user-scoped reset hooks.
 */
package com.selnozo.companion.core.managers

interface IAppStateManager : IUserScopedManager {

    fun isReady(): Boolean

}
