/*
 * Wraps a UI action flow so that collectors receive only its InitData actions, filtered by
 * InitDataActionCollector.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitDataActionFlow(private val upstream: Flow<GLBillFilterViewModel.UiAction>) : Flow<GLBillFilterViewModel.UiAction.InitData> {

    override suspend fun collect(collector: FlowCollector<GLBillFilterViewModel.UiAction.InitData>) {
        // Each collection runs upstream afresh.
        upstream.collect(InitDataActionCollector(collector))
    }
}
