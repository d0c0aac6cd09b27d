/*
 * Yields only the RPRemoteControl events of the source flow, since each collect runs the source
 * through an RpRemoteControlCollector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RpRemoteControlFlow(private val flow: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        return flow.collect(RpRemoteControlCollector(collector))
    }
}
