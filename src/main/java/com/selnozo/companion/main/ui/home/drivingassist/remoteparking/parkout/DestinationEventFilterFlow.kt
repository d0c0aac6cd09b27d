/*
 * Narrows destination events to RPRemoteControl events plus ADASRemoteStatusEvent values whose
 * non-null status returns true from canShowDialog, by collecting the source through
 * DestinationEventFilterCollector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DestinationEventFilterFlow(private val flow: Flow<RemoteParkingOutTypeViewModel.UiDestination.Event>
) : Flow<RemoteParkingOutTypeViewModel.UiDestination.Event> {

    override suspend fun collect(collector: FlowCollector<RemoteParkingOutTypeViewModel.UiDestination.Event>) {
        return flow.collect(DestinationEventFilterCollector(collector))
    }
}
