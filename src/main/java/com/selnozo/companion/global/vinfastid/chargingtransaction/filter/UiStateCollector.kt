/*
 * Turns each combined selection triple into a UiState carrying one label per vehicle and the
 * bill-type tags, then emits it downstream.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import android.util.Pair
import com.selnozo.companion.globalkit.model.GLBillType
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Needed for casting the pair to Pair<Long, Long>; its element types are not checked until those
 * values are read.
 */
@Suppress("UNCHECKED_CAST")
class UiStateCollector(
    private val collector: FlowCollector<GLBillFilterViewModel.UiState>,
    private val vehicles: List<Vehicle>, private val lazyBillTypeTags: Lazy<List<GLBillType>>
) : FlowCollector<Triple<Int, Pair<*, *>, Int>> {

    // Builds the UI state from the vehicle labels and the combined (index, pair, int) selection.
    override suspend fun emit(value: Triple<Int, Pair<*, *>, Int>) {
        // Each label is the marketing name, " - ", then the VIN, and all labels are rebuilt on
        // every emission.
        collector.emit(
            GLBillFilterViewModel.UiState(
                vehicles.map { "${it.marketingName} - ${it.vinCode}" },
                value.first, value.second as Pair<Long, Long>?,
                lazyBillTypeTags.value, value.third
            )
        )
    }
}
