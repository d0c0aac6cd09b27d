/*
 * Maps each Reset action to index -1. Only the value's type is checked, and it carries no other
 * data.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.FlowCollector

class ResetIndexCollector<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as GLBillFilterViewModel.UiAction.Reset
        collector.emit(-1)
    }
}
