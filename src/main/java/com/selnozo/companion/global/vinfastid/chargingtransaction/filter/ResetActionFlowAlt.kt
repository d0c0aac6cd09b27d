/*
 * Narrows a UI action flow to its Reset actions through ResetActionCollectorAlt, giving the same
 * output as ResetActionFlow.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResetActionFlowAlt(private val upstream: Flow<GLBillFilterViewModel.UiAction>) : Flow<GLBillFilterViewModel.UiAction.Reset> {

    override suspend fun collect(collector: FlowCollector<GLBillFilterViewModel.UiAction.Reset>) {
        // Upstream is collected anew per call.
        upstream.collect(ResetActionCollectorAlt(collector))
    }
}
