/*
 * Turns the driving trend data for the current vehicle into list items and chart results for the
 * screen. When the vehicle list emits a new VIN, getMaxRange fetches the trend and posts it into
 * drivingTrendLiveData. buildDrivingModels reads that value back as a list of DrivingModel with
 * duplicates removed, and getMonth and getWeek turn it into timestamp ranges. loadItems must run
 * refreshRanges before it builds any item, because createDrivingItem only reads the ranges that
 * were last stored. fetchChartData sends a freshly built item to the repository and posts the
 * chart with its position and tab.
 */
package com.selnozo.vehicle.drivingtrend

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.DrivingTrendRepository
import com.selnozo.companion.vehiclekit.domain.response.ChartResponse
import com.selnozo.companion.vehiclekit.domain.response.DrivingTrendAverageDto
import com.selnozo.companion.vehiclekit.domain.response.DrivingTrendDto
import com.selnozo.companion.vehiclekit.model.DrivingModel
import com.selnozo.companion.vehiclekit.model.ItemDriving
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
class DrivingTrendViewModel @Inject constructor(
    private val chartRepositoryProvider: DrivingTrendRepository,
    private val vehicleManager: IVehicleManager,
    private val prefs: AppSharedPreference
) : BaseViewModel() {

    val chartLiveData = MutableLiveData<ChartResponse>()
    /**
     * Holds the selected top filter, starting at 0; getSelectedFilter also falls back to 0 when
     * the value is null.
     */
    val filterLiveData = MutableLiveData(0)
    val itemsLiveData = MutableLiveData<ArrayList<ItemDriving>>()
    /**
     * Starts with an empty day list, so buildDrivingModels returns nothing until a trend has been
     * posted.
     */
    val drivingTrendLiveData = MutableLiveData(DrivingTrendDto(ArrayList(), DrivingTrendAverageDto()))

    /**
     * Written only by refreshRanges and read by createDrivingItem, so it stays empty until
     * loadItems has run once.
     */
    private var monthTimestamps = ArrayList<Long>()
    private var weekRange: Pair<ArrayList<Long>, Int> = Pair(ArrayList(), 0)

    init {
        // distinctUntilChanged on the VIN means a new emission for the same vehicle does not fetch
        // the trend again.
        vehicleManager.vehicleListRelay
            .subscribeOnIo()
            .unwrapValid()
            .map { it.vinCode }
            .distinctUntilChanged()
            .subscribeSafelyOnNext { getMaxRange() }
            .addTo(disposables)
    }

    /**
     * The week and month ranges come from the last refreshRanges call, while the model list is
     * rebuilt from the current trend value.
     */
    fun createDrivingItem(type: String, listModel: ArrayList<DrivingModel> = ArrayList(), listPreModel: ArrayList<DrivingModel> = ArrayList(), position: Int = 0): ItemDriving {
        val mDrivingModelList = buildDrivingModels()
        Timber.d("maxRange size = ${mDrivingModelList.size}")
        return ItemDriving(
            "chart_tag",
            type,
            getSelectedFilter(),
            weekRange.first,
            monthTimestamps,
            listModel,
            listPreModel,
            position,
            mDrivingModelList,
            weekRange.second,
            VFLocale.sharedInstance.deviceLocale,
            drivingTrendLiveData.value?.average,
            getVehicle()
        )
    }

    private fun getSelectedFilter(): Int {
        return filterLiveData.value ?: 0
    }

    private fun buildHeaderItem(): ItemDriving = ItemDriving(
        "header_tag",
        topFilter = getSelectedFilter(),
        selectedVehicle = getVehicle()
    )

    fun loadItems(type: String) {
        refreshRanges()
        val items = ArrayList<ItemDriving>().apply {
            add(buildHeaderItem())
            add(createDrivingItem(type))
        }
        itemsLiveData.value = items
    }

    fun fetchChartData(itemDriving: ItemDriving, position: Int, tab: Int, changeTab: Boolean = false) {
        // Only the tab type of itemDriving is used. The item sent to the repository is rebuilt,
        // and an error turns into an empty ChartResponse, so a chart is still posted.
        chartRepositoryProvider.getChart(createDrivingItem(itemDriving.getTypeTab()), position)
            .onErrorReturn { ChartResponse() }
            .subscribe { chart ->
                chart.position = position
                chart.tab = tab
                chart.changeTab = changeTab
                chartLiveData.postValue(chart)
            }
            .addTo(disposables)
    }

    private fun getMaxRange() {
        val driveTrendObservable = chartRepositoryProvider.drivingTrend
            .doOnNext { drivingTrendModel ->
                Timber.d("getMaxRange ${drivingTrendModel.average.toString()}")
                drivingTrendLiveData.postValue(drivingTrendModel)
            }.doOnError {
                Timber.e("getMaxRange ${it.message}")
            }
        trackObservable(driveTrendObservable)
    }

    fun getVehicle(): Vehicle? {
        return vehicleManager.vehicleListRelay.currentValue()
    }

    /**
     * Compares against the value already set; a value posted but not yet applied is not seen here.
     */
    fun setFilter(filter: Int) {
        if (filterLiveData.value != filter) {
            filterLiveData.postValue(filter)
        }
    }

    /**
     * Ranges go back in 30-day steps (2592000000 ms) from midnight today and are stored in
     * seconds. The list is sorted so that the first entry is the earliest day.
     */
    private fun getMonth(): ArrayList<Long> {
        val mDrivingModelList = buildDrivingModels()
        if (mDrivingModelList.isEmpty()) {
            mDrivingModelList.add(DrivingModel())
        }
        if (mDrivingModelList.size > 1) {
            mDrivingModelList.sortBy { it.time }
        }
        val mDrivingModel: DrivingModel? = mDrivingModelList.firstOrNull()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        with(TimeUtils) { calendar.setStartOfDay() }
        calendar.timeInMillis = calendar.timeInMillis - 2592000000L
        val rangeMonth = ArrayList<Long>()
        rangeMonth.add(calendar.timeInMillis.div(1000L))
        // This compares milliseconds. If the earliest day is 45 days before midnight today, the
        // first boundary at -30 days is still later, so -60 is added and the loop stops with two
        // values.
        while (mDrivingModel?.time?.times(1000L)!! < calendar.timeInMillis) {
            calendar.timeInMillis = calendar.timeInMillis - 2592000000L
            rangeMonth.add(calendar.timeInMillis.div(1000L))
        }
        return rangeMonth
    }

    /**
     * Adds one week boundary for every 7 entries, plus one more for the leftover entries, up to 12
     * weeks. For example, 10 entries give 3 boundaries, 7 entries give 2 and 1 entry gives 1.
     */
    private fun getWeek(): Pair<ArrayList<Long>, Int> {
        val mDrivingModelList = buildDrivingModels()
        if (mDrivingModelList.isEmpty()) {
            mDrivingModelList.add(DrivingModel())
        }
        if (mDrivingModelList.size > 1) {
            mDrivingModelList.sortBy { it.time }
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val rangeWeek = ArrayList<Long>()
        with(TimeUtils) { calendar.setStartOfDay() }
        calendar.timeInMillis = calendar.timeInMillis - 604800000L
        rangeWeek.add(calendar.timeInMillis.div(1000L))
        var index = 0
        var count = 1
        // One more week step for every further 7 entries, at most 12 weeks
        for (i in 0..(mDrivingModelList.size - 1) step 7) {
            if (i != 0) {
                if (count >= 12)
                    break
                count++
                calendar.timeInMillis = calendar.timeInMillis - 604800000L
                rangeWeek.add(calendar.timeInMillis.div(1000L))
                index = i
            }
        }
        // Covers the entries after the last full group of 7. When index reaches size - 1, no
        // boundary is added.
        if (index < mDrivingModelList.size - 1 && count < 12) {
            count++
            calendar.timeInMillis = calendar.timeInMillis - 604800000L
            rangeWeek.add(calendar.timeInMillis.div(1000L))
        }
        return Pair(rangeWeek, count)
    }

    private fun refreshRanges() {
        monthTimestamps = getMonth()
        weekRange = getWeek()
    }

    private fun buildDrivingModels(): MutableList<DrivingModel> {
        // Each day is tagged with the VIN of the current vehicle. When there is no day list, an
        // empty list is returned.
        val raw = drivingTrendLiveData.value?.days
            ?.map { day ->
                DrivingModel(
                    time = day.time,
                    distance = day.distance,
                    fuel = day.fuel,
                    vinCode = vehicleManager.vehicleListRelay.currentValue()?.vinCode ?: ""
                )
            }
            ?: return ArrayList()

        // HashSet.add returns false for a (time, VIN) pair that was already seen, so only the
        // first model for each day is kept.
        val seen = hashSetOf<Pair<Long, String?>>()
        return raw
            .filter { seen.add(it.time to it.vinCode) }
            .toMutableList()
    }
}
