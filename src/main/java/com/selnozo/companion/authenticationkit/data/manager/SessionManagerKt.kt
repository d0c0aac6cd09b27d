/*
 * Operators that run a callback when a matching session state passes and forward every item
 * unchanged; nothing runs until the stream is subscribed.
 */
package com.selnozo.companion.authenticationkit.data.manager

import com.selnozo.companion.core.managers.SessionState
import io.reactivex.rxjava3.core.Observable

fun Observable<SessionState>.doOnLoggedIn(onLoggedIn: () -> Unit) = this.map {
    if (it == SessionState.LoggedIn) {
        onLoggedIn()
    }
    it
}

fun Observable<SessionState>.doOnLoggedOut(onLoggedOut: () -> Unit) = this.map {
    if (it == SessionState.LoggedOut) {
        onLoggedOut()
    }
    it
}
