/*
 * Delivers each session counter value, in milliseconds, to the fragment's countdown handler as a
 * suspending callback.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

internal class SessionCounterMsHandler(
    private val fragment: RemoteParkingOutTypeFragment
) : suspend (Long) -> Unit {
    override suspend fun invoke(sessionCounterMs: Long) {
        fragment.handleCountdown(sessionCounterMs)
    }
}
