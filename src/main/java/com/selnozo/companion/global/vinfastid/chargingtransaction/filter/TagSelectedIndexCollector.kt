/*
 * Turns each BillTypeTagSelected action into its tag position for the downstream collector.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.FlowCollector

class TagSelectedIndexCollector<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val action = value as GLBillFilterViewModel.UiAction.BillTypeTagSelected
        // A null position is sent downstream as -1.
        val index = action.position ?: -1
        collector.emit(index)
    }
}
