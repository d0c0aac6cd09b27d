/*
 * Passes only bill-type tag selection actions from a stream of UI actions on to a collector typed
 * for that action.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.FlowCollector

class BillTypeTagSelectedCollector(private val collector: FlowCollector<GLBillFilterViewModel.UiAction.BillTypeTagSelected>) : FlowCollector<GLBillFilterViewModel.UiAction> {

    override suspend fun emit(value: GLBillFilterViewModel.UiAction) {
        // Every other action type is dropped without any error.
        if (value is GLBillFilterViewModel.UiAction.BillTypeTagSelected) {
            collector.emit(value)
        }
    }
}
