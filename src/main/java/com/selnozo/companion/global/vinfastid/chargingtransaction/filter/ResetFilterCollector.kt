/*
 * Lets only Reset actions through to the wrapped collector; all other emitted values are discarded
 * without reaching it.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import com.selnozo.companion.global.vinfastid.chargingtransaction.filter.GLBillFilterViewModel.UiAction.Reset
import kotlinx.coroutines.flow.FlowCollector

class ResetFilterCollector<T>(
    private val collector: FlowCollector<Any>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is Reset)
            collector.emit(value)
    }

}
