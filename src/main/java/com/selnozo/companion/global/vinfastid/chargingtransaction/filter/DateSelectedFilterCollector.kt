/*
 * Forwards to the wrapped collector only DateSelected actions; any other value is dropped without
 * an emission, so downstream sees a subset.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import com.selnozo.companion.global.vinfastid.chargingtransaction.filter.GLBillFilterViewModel.UiAction.DateSelected
import kotlinx.coroutines.flow.FlowCollector

class DateSelectedFilterCollector<T>(
    private val collector: FlowCollector<Any>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is DateSelected)
            collector.emit(value)
    }

}
