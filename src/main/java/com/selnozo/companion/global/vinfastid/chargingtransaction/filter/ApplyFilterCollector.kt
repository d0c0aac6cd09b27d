/*
 * Passes on to the wrapped collector only values that are an Apply action, silently dropping every
 * other value the upstream emits.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import com.selnozo.companion.global.vinfastid.chargingtransaction.filter.GLBillFilterViewModel.UiAction.Apply
import kotlinx.coroutines.flow.FlowCollector

class ApplyFilterCollector<T>(
    private val collector: FlowCollector<Any>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is Apply)
            collector.emit(value)
    }

}
