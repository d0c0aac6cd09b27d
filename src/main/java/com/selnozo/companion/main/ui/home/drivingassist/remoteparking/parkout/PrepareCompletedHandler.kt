/*
 * Passes each PrepareCompleted destination from the view model straight to the fragment's handler
 * as a suspending callback.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

internal class PrepareCompletedHandler(
    private val fragment: RemoteParkingOutTypeFragment
) : suspend (RemoteParkingOutTypeViewModel.UiDestination.PrepareCompleted) -> Unit {
    override suspend fun invoke(completed: RemoteParkingOutTypeViewModel.UiDestination.PrepareCompleted) {
        fragment.handlePrepareCompleted(completed)
    }
}
