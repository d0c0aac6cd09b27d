/*
 * Wraps a source flow so each collection sees only its Apply actions, filtered value by value
 * through ApplyFilterCollector.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApplyFilterFlow(private val source: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(ApplyFilterCollector(collector))
    }

}
