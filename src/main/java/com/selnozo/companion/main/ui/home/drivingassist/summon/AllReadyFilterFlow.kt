/*
 * Filters an untyped upstream flow through AllReadyFilterCollector, so collectors receive only
 * UiDestination.AllReady values, still typed as Any.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector

class AllReadyFilterFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Any>
) : kotlinx.coroutines.flow.Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(AllReadyFilterCollector(collector) as FlowCollector<Any>)
    }
}
