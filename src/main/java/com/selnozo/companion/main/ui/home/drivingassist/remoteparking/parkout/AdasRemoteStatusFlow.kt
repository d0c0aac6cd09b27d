/*
 * Each call to collect re-collects the source through a fresh AdasRemoteStatusCollector, so only
 * ADASRemoteStatusEvent values reach the caller.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdasRemoteStatusFlow(private val flow: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        return flow.collect(AdasRemoteStatusCollector(collector))
    }
}
