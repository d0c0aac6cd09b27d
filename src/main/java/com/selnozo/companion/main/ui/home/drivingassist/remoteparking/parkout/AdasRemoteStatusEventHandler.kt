/*
 * Forwards each ADAS remote status event from the view model to the fragment's handler, wrapped as
 * a suspending function value.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

internal class AdasRemoteStatusEventHandler(
    private val fragment: RemoteParkingOutTypeFragment
) : suspend (RemoteParkingOutTypeViewModel.UiDestination.Event.ADASRemoteStatusEvent) -> Unit {
    override suspend fun invoke(event: RemoteParkingOutTypeViewModel.UiDestination.Event.ADASRemoteStatusEvent) {
        // Delegates directly, with no filtering or buffering, so every event received reaches the
        // fragment.
        fragment.handleAdasRemoteStatus(event)
    }
}
