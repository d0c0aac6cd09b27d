/*
 * Converts a flow of (index, pair, int) selection triples into a flow of UiState by collecting
 * upstream through UiStateCollector with the same vehicles and the Lazy tag list.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import android.util.Pair
import com.selnozo.companion.globalkit.model.GLBillType
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UiStateFlow(
    private val upstream: Flow<Triple<Int, Pair<*, *>, Int>>, private val vehicles: List<Vehicle>,
    private val lazyBillTypeTags: Lazy<List<GLBillType>>
) : Flow<GLBillFilterViewModel.UiState> {

    override suspend fun collect(collector: FlowCollector<GLBillFilterViewModel.UiState>) {
        // Each collect starts its own upstream collection.
        upstream.collect(UiStateCollector(collector, vehicles, lazyBillTypeTags))
    }
}
