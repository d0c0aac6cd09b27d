/*
 * Wraps a source flow so each collect call receives only its DateSelected actions, filtered
 * through DateSelectedFilterCollector.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateSelectedFilterFlow(private val source: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(DateSelectedFilterCollector(collector))
    }

}
