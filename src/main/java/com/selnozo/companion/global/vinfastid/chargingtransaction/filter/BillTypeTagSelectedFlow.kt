/*
 * Turns an upstream flow of UI actions into a flow of bill-type tag selections alone.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillTypeTagSelectedFlow(private val upstream: Flow<GLBillFilterViewModel.UiAction>) : Flow<GLBillFilterViewModel.UiAction.BillTypeTagSelected> {

    override suspend fun collect(collector: FlowCollector<GLBillFilterViewModel.UiAction.BillTypeTagSelected>) {
        // Every collect call collects upstream anew through a fresh BillTypeTagSelectedCollector.
        upstream.collect(BillTypeTagSelectedCollector(collector))
    }
}
