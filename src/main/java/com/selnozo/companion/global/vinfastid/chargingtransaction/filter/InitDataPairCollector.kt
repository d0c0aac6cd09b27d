/*
 * Takes the date range from each InitData action's filter object and forwards it. Upstream must
 * carry only InitData actions, or the cast fails.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import android.util.Pair
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

class InitDataPairCollector(private val collector: FlowCollector<Pair<Long, Long>?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as GLBillFilterViewModel.UiAction.InitData
        collector.emit(value.filterObject.dateRange())
    }
}
