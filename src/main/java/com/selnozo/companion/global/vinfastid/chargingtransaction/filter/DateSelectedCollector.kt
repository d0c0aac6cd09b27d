/*
 * Unwraps each DateSelected action into its dateRange and forwards it. Upstream must carry only
 * DateSelected actions, because any other value fails the cast.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import android.util.Pair
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

class DateSelectedCollector(private val collector: FlowCollector<Pair<Long, Long>?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as GLBillFilterViewModel.UiAction.DateSelected
        collector.emit(value.dateRange)
    }
}
