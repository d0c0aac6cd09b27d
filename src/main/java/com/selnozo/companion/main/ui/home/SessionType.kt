/*
 * Models a session as either not activated or activated with an id.
 */
package com.selnozo.companion.main.ui.home

sealed class SessionType {
    object InActivate : SessionType()

    data class Activated(val id: String) : SessionType()
}
