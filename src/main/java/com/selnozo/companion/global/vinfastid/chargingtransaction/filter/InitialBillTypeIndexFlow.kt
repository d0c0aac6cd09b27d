/*
 * A cold Flow<Int>. Each collect runs the action source through InitialBillTypeIndexCollector, so
 * the bill type list is only read when an action arrives.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import com.selnozo.companion.globalkit.model.GLBillType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitialBillTypeIndexFlow(
    private val source: Flow<GLBillFilterViewModel.UiAction>,
    private val billTypesLazy: Lazy<List<GLBillType>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(InitialBillTypeIndexCollector(collector, billTypesLazy))
    }
}
