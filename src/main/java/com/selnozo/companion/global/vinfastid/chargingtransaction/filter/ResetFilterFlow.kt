/*
 * Wraps a source flow so each collection receives only its Reset actions, filtered through
 * ResetFilterCollector.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResetFilterFlow(private val source: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(ResetFilterCollector(collector))
    }

}
