/*
 * Declares battery data queries: most return RxJava Singles with an unspecified element type,
 * while paged listing returns a coroutine Flow.
 */
package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.Flow

import vn.selnozo.chargingkitapi.models.battery.TimePeriod

/**
 * Provides access to battery data.
 */
interface BatteryRepository {

    fun getBatteryModels(): Single<*>

    fun getAllBatteries(): Single<*>

    fun getBatteryDetail(marketingName: String, variant: String): Single<*>

    fun getBatteryFees(marketingName: String, variant: String): Single<*>

    /**
     * Unlike the other queries, paging yields a Flow, which may emit more than once rather than a
     * single result.
     */
    fun getPagedBatteries(pageIndex: Int, pageSize: Int): Flow<*>

    fun getBatteryUsage(timePeriod: TimePeriod): Single<*>

    fun getSwapHistory(timePeriod: TimePeriod): Single<*>

    fun getChargeHistory(timePeriod: TimePeriod): Single<*>

}
