/*
 * Emits downstream only PrepareCompleted values; all other values, including null, return without
 * reaching the wrapped collector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlinx.coroutines.flow.FlowCollector

internal class PrepareCompletedCollector(private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(p0: Any?) {
        if (p0 !is RemoteParkingOutTypeViewModel.UiDestination.PrepareCompleted) return
        collector.emit(p0)
    }
}
