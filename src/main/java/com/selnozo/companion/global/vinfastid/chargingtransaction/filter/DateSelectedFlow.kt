/*
 * Turns an untyped action flow into a flow of nullable date-range pairs. Each upstream value is
 * routed through a DateSelectedCollector, which forwards its range.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import android.util.Pair
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateSelectedFlow(private val upstream: Flow<Any?>) : Flow<Pair<Long, Long>?> {
    override suspend fun collect(collector: FlowCollector<Pair<Long, Long>?>) {
        upstream.collect(DateSelectedCollector(collector))
    }
}
