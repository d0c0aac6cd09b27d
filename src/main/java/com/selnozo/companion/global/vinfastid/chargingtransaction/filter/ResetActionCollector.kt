/*
 * Lets only Reset actions from a UI action stream reach a downstream collector typed for Reset.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.FlowCollector

class ResetActionCollector(private val collector: FlowCollector<GLBillFilterViewModel.UiAction.Reset>) : FlowCollector<GLBillFilterViewModel.UiAction> {

    override suspend fun emit(value: GLBillFilterViewModel.UiAction) {
        // Non-Reset actions are dropped without any error.
        if (value is GLBillFilterViewModel.UiAction.Reset) {
            collector.emit(value)
        }
    }
}
