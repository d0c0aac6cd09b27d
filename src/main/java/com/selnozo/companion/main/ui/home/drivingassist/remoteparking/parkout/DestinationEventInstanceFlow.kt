/*
 * Wraps a source flow so each collector receives only its UiDestination.Event values, filtered by
 * a new DestinationEventInstanceCollector per collect call.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DestinationEventInstanceFlow(private val flow: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        return flow.collect(DestinationEventInstanceCollector(collector))
    }
}
