/*
 * A cold Flow<Int>. Each collect feeds the action source through TagSelectedIndexCollector, so it
 * emits one index per action.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagSelectedIndexFlow(private val source: Flow<GLBillFilterViewModel.UiAction>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(TagSelectedIndexCollector(collector))
    }
}
