/*
 * Forwards each remote control event emitted by the view model to the fragment's
 * handleRemoteControl, acting as a suspending callback.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

internal class RpRemoteControlHandler(
    private val fragment: RemoteParkingOutTypeFragment
) : suspend (RemoteParkingOutTypeViewModel.UiDestination.Event.RPRemoteControl) -> Unit {
    override suspend fun invoke(control: RemoteParkingOutTypeViewModel.UiDestination.Event.RPRemoteControl) {
        fragment.handleRemoteControl(control)
    }
}
