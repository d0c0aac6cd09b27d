/*
 * Loads the driving models for one chart period and exposes them as LiveData for the chart
 * fragment.
 */
package com.selnozo.vehicle.drivingtrend.chart

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.vehiclekit.data.repository.DrivingTrendRepository
import com.selnozo.companion.vehiclekit.model.DrivingModel
import com.selnozo.companion.vehiclekit.model.ItemDriving
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class ChartViewModel @Inject constructor(chartRepositoryProvider: DrivingTrendRepository) :
    BaseViewModel() {

    private val repository = chartRepositoryProvider
    private val chartData = MutableLiveData<List<DrivingModel>>()

    fun getChartData() = chartData

    /**
     * Fetches the chart for the item and period index, keeps only the DrivingModel entries and
     * posts them, which works from a background thread. Errors are only logged, and trackSingle
     * runs the request without a progress indicator.
     */
    fun queryRange(itemDriving: ItemDriving, position: Int) {
        val single = repository.getChart(itemDriving, position)
            .doOnSuccess { getChartData().postValue(it.listModel.filterIsInstance<DrivingModel>()) }
            .doOnError { Timber.e("queryRange: ${it.message}") }
        trackSingle(single, ProgressType.NoProgress)
    }
}
