/*
 * Forwards only InitData actions to the wrapped collector and drops everything else, choosing by a
 * type check on each value.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import com.selnozo.companion.global.vinfastid.chargingtransaction.filter.GLBillFilterViewModel.UiAction.InitData
import kotlinx.coroutines.flow.FlowCollector

class InitDataFilterAltCollector<T>(private val collector: FlowCollector<Any>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is InitData)
            collector.emit(value)
    }

}
