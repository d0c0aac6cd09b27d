/*
 * Presents an upstream UI action flow as a flow of Reset actions only, filtered by
 * ResetActionCollector.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResetActionFlow(private val upstream: Flow<GLBillFilterViewModel.UiAction>) : Flow<GLBillFilterViewModel.UiAction.Reset> {

    override suspend fun collect(collector: FlowCollector<GLBillFilterViewModel.UiAction.Reset>) {
        // A new collector wraps each downstream collect.
        upstream.collect(ResetActionCollector(collector))
    }
}
