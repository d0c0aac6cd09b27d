/*
 * Maps each Reset action to a null emission, so downstream can clear a nullable value. Non-Reset
 * values fail the cast.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import kotlinx.coroutines.flow.FlowCollector

class ResetNullCollector(private val collector: FlowCollector<Nothing?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as GLBillFilterViewModel.UiAction.Reset
        collector.emit(null)
    }
}
