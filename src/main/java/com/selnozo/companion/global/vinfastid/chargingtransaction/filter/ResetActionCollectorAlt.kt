/*
 * Filters a UI action stream down to its Reset actions, behaving exactly like
 * ResetActionCollector, and is used by ResetActionFlowAlt.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.FlowCollector

class ResetActionCollectorAlt(private val collector: FlowCollector<GLBillFilterViewModel.UiAction.Reset>) : FlowCollector<GLBillFilterViewModel.UiAction> {

    override suspend fun emit(value: GLBillFilterViewModel.UiAction) {
        if (value is GLBillFilterViewModel.UiAction.Reset) {
            collector.emit(value)
        }
    }
}
