package com.selnozo.companion.core.managers

/**
 * Represent the current session state of the user
 */
enum class SessionState { LoggedIn, LoggedOut, Default }
