/*
 * Narrows emitted values to InitData actions before handing them to the wrapped collector;
 * non-matching values produce no emission.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import com.selnozo.companion.global.vinfastid.chargingtransaction.filter.GLBillFilterViewModel.UiAction.InitData
import kotlinx.coroutines.flow.FlowCollector

class InitDataFilterCollector<T>(
    private val collector: FlowCollector<Any>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is InitData)
            collector.emit(value)
    }

}
