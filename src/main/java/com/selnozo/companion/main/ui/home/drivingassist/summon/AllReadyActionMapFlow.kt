/*
 * Exposes an untyped upstream flow as a flow of UiAction, mapping each emission through
 * AllReadyActionMapCollector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiAction
import kotlinx.coroutines.flow.FlowCollector

class AllReadyActionMapFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Any>
) : kotlinx.coroutines.flow.Flow<UiAction> {

    override suspend fun collect(
        collector: FlowCollector<UiAction>
    ) {
        // Every collect call wraps the caller's collector in a new mapping collector, so separate
        // collectors share no state.
        upstream.collect(
            AllReadyActionMapCollector(collector) as FlowCollector<Any>
        )
    }
}
