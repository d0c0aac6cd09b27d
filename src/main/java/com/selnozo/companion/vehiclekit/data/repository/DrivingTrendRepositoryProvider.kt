/*
 * Fetches about three months of daily driving data for the current vehicle from the trend API and
 * rewrites each day's distance for display. It also builds charts locally from data already held
 * in an ItemDriving. drivingTrend computes a window that ends at local midnight, converts it to
 * epoch seconds and passes it to requestApi. requestApi reads the VIN through the vin getter when
 * it is called, so the vehicle selected at that moment is used. getChart makes no network call and
 * only slices the item's own range into the requested period and the adjacent one.
 */
package com.selnozo.companion.vehiclekit.data.repository

import javax.inject.Inject

import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.domain.api.DrivingTrendApi
import com.selnozo.companion.vehiclekit.domain.response.ChartResponse
import com.selnozo.companion.vehiclekit.domain.response.DrivingTrendAverageDto
import com.selnozo.companion.vehiclekit.domain.response.DrivingTrendDto
import com.selnozo.companion.vehiclekit.model.ItemDriving
import com.selnozo.companion.vehiclekit.model.filterByPeriod
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.util.Calendar
import timber.log.Timber

class DrivingTrendRepositoryProvider @Inject constructor(
    private val api: DrivingTrendApi,
    private val vehicleManager: IVehicleManager
) :
    DrivingTrendRepository {

    /**
     * Read again on every access from the vehicle manager's relay; it falls back to an empty
     * string when the relay holds no valid Vehicle.
     */
    private val vin: String
        get() {
            return (vehicleManager.vehicleListRelay.validOrNull() as Vehicle?)?.vinCode ?: ""
        }

    override val drivingTrend: Observable<DrivingTrendDto>
        get() {
            // Each read of this property builds a fresh window and a new request, so holding the
            // Observable keeps that window fixed.
            val endMillis: Long
            val startMillis: Long
            val calendar = Calendar.getInstance()
            // Zeroing the time fields moves the end of the window to the start of the current
            // local day.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.MILLISECOND] = 0
            calendar[Calendar.SECOND] = 0
            endMillis = calendar.timeInMillis
            // 91*24*60*60 is 7,862,400, which fits in an Int; multiplying by 1000L makes
            // 7,862,400,000 and carries the arithmetic into Long, so it does not overflow.
            startMillis = calendar.timeInMillis - 91 * 24 * 60 * 60 * 1000L
            return requestApi(
                startSecond = startMillis / 1000L,
                endSecond = endMillis / 1000L
            ).toObservable()
        }

    private fun requestApi(startSecond: Long, endSecond: Long): Single<DrivingTrendDto> {
        Timber.d("requestApi start $startSecond end: $endSecond")
        return api.getDrivingTrendInfo(vin, startSecond, endSecond).map {
            val data = it.data
            if (data != null) {

                // An average supplied by the server is flagged fromServer; when it is absent, a
                // default average object takes its place.
                val average =
                    data.average?.also { dto -> dto.fromServer = true } ?: DrivingTrendAverageDto()
                // Distances are changed in place on the server's day objects. Each float goes
                // through toString before BigDecimal so that the converter receives the printed
                // decimal instead of the float's binary expansion. The input is read as kilometres
                // and formatted to one fraction digit with no unit symbol.
                data.days?.forEach { element ->
                    element.distance =
                        CAppUnitConverter.instance.formatDistance(
                            BigDecimal(element.distance.toString()),
                            null,
                            config = UnitFormatConfig.NotIncludeSymbol(
                                inputUnit = Distance.Kilometre,
                                fractionDigits = 1
                            )
                        )
                            .toFloat()
                }
                return@map DrivingTrendDto(data.days, average)
            } else {
                // A response with no data becomes an empty day list and a default average instead
                // of an error.
                return@map DrivingTrendDto(mutableListOf(), DrivingTrendAverageDto())
            }
        }
    }

    /**
     * Runs synchronously when subscribed. position selects the current period, and position + 1
     * selects the adjacent period, which is returned as preModel for comparison.
     */
    override fun getChart(itemDriving: ItemDriving, position: Int): Single<ChartResponse> {
        return Single.create {
            val newestList = itemDriving.getMaxRange()
            val currentWeekDriving = newestList.filterByPeriod(itemDriving, position)
            val previousWeekDriving = newestList.filterByPeriod(itemDriving, position + 1)
            it.onSuccess(
                ChartResponse(
                    listModel = currentWeekDriving,
                    preModel = previousWeekDriving
                )
            )
        }
    }
}
