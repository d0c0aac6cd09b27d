package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits -1 once for every action that source delivers.
 */
class ResetIndexFlow(private val source: Flow<GLBillFilterViewModel.UiAction>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ResetIndexCollector(collector))
    }
}
