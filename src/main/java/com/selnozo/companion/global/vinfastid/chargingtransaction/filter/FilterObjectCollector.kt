/*
 * Turns each Apply action into a FilterObject built from the view model's state at that moment.
 * The object holds the selected vehicle's VIN, the date range widened to whole days, and the
 * selected bill type's value.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import android.util.Pair
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.globalkit.model.GLBillType
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

class FilterObjectCollector(private val collector: FlowCollector<FilterObject>, private val viewModel: GLBillFilterViewModel, private val vehicles: List<Vehicle>, private val lazyBillTypes: Lazy<List<GLBillType>>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as GLBillFilterViewModel.UiAction.Apply
        val state = viewModel.uiState.value as GLBillFilterViewModel.UiState
        val dateRange: Pair<Long, Long>? = state.dateRange
        // getOrNull turns an index of -1, or any out-of-range index, into a null vehicle instead
        // of throwing.
        val vehicle: Vehicle? = vehicles.getOrNull(state.vehicleSelectedTagIndex)
        // The bill types are read only here, so they load on the first Apply.
        val billType: GLBillType? = lazyBillTypes.value.getOrNull(state.billTypeSelectedTagsIndex)
        collector.emit(
            FilterObject(
                vehicle?.vinCode, TimeUtils.getStartOfDay(dateRange?.first?.let(::Date))?.time,
                TimeUtils.getEndOfDay(dateRange?.second?.let(::Date))?.time, billType?.value
            )
        )
    }
}
