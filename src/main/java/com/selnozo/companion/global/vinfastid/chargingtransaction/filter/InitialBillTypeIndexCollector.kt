/*
 * Maps each InitData action to the index of its filter's bill type in the lazily loaded type list,
 * then sends that index downstream.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import com.selnozo.companion.globalkit.model.GLBillType
import kotlinx.coroutines.flow.FlowCollector

class InitialBillTypeIndexCollector<T>(
    private val collector: FlowCollector<Int>,
    private val billTypesLazy: Lazy<List<GLBillType>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be an InitData action, because any other type makes this cast throw
        // ClassCastException.
        val initData = value as GLBillFilterViewModel.UiAction.InitData
        val billTypes = billTypesLazy.value
        // Yields -1 when no type's value equals the filter's billType.
        val index = billTypes.indexOfFirst { initData.filterObject.billType == it.value }
        collector.emit(index)
    }
}
