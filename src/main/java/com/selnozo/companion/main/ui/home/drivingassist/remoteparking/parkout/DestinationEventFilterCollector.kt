package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlinx.coroutines.flow.FlowCollector

internal class DestinationEventFilterCollector(private val collector: FlowCollector<RemoteParkingOutTypeViewModel.UiDestination.Event>
) : FlowCollector<RemoteParkingOutTypeViewModel.UiDestination.Event> {

    // Passes remote-control events, and ADAS status events only when their status may show a dialog.
    override suspend fun emit(p0: RemoteParkingOutTypeViewModel.UiDestination.Event) {
        // A null status counts as unable to show a dialog, so ADAS events without a status are
        // dropped, as are all other event types.
        if (p0 !is RemoteParkingOutTypeViewModel.UiDestination.Event.RPRemoteControl && (p0 !is RemoteParkingOutTypeViewModel.UiDestination.Event.ADASRemoteStatusEvent || p0.status?.canShowDialog() != true)) return
        collector.emit(p0)
    }
}
