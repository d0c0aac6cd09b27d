/*
 * Turns an untyped Reset action flow into a stream of nulls, one per action, by using
 * ResetNullCollector.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResetNullFlow(private val upstream: Flow<Any?>) : Flow<Nothing?> {
    override suspend fun collect(collector: FlowCollector<Nothing?>) {
        upstream.collect(ResetNullCollector(collector))
    }
}
