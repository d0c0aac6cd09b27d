/*
 * Forwards only InitData actions from a UI action stream to a downstream collector typed for
 * InitData.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.FlowCollector

class InitDataActionCollector(private val collector: FlowCollector<GLBillFilterViewModel.UiAction.InitData>) : FlowCollector<GLBillFilterViewModel.UiAction> {

    override suspend fun emit(value: GLBillFilterViewModel.UiAction) {
        // Any other action is skipped without error.
        if (value is GLBillFilterViewModel.UiAction.InitData) {
            collector.emit(value)
        }
    }
}
