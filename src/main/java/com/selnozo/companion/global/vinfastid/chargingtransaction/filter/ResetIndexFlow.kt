package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every Reset action to index -1, clearing the selection: emits -1 once for every action
 * that upstream delivers.
 */
class ResetIndexFlow(private val upstream: Flow<Any?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ResetIndexCollector(collector))
    }
}
