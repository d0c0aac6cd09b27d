/*
 * Declares battery data queries: most return RxJava Singles, while the paged warning list returns a
 * coroutine Flow.
 */
package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.Flow

import vn.selnozo.chargingkitapi.models.battery.BatteryInfo
import vn.selnozo.chargingkitapi.models.battery.BatteryInfoStatus
import vn.selnozo.chargingkitapi.models.battery.BatteryLastTime
import vn.selnozo.chargingkitapi.models.battery.BatteryWarning
import vn.selnozo.chargingkitapi.models.battery.ChargingHabit
import vn.selnozo.chargingkitapi.models.battery.DrivingHabit
import vn.selnozo.chargingkitapi.models.battery.LastCharge
import vn.selnozo.chargingkitapi.models.battery.ParkingHabit
import vn.selnozo.chargingkitapi.models.battery.TimePeriod

/**
 * Provides access to battery data.
 */
interface BatteryRepository {

    fun getBatteryInfo(): Single<BatteryInfo>

    fun getBatteryWarningList(pageIndex: Int, pageSize: Int): Flow<List<BatteryWarning>>

    /** The last charge of the vehicle model. */
    fun getBatteryDetail(marketingName: String?, variant: String?): Single<LastCharge>

    fun getBatteryLastUpdateTime(): Single<BatteryLastTime>

    fun getDrivingHabits(timePeriod: TimePeriod?): Single<DrivingHabit>

    fun getParkingHabits(timePeriod: TimePeriod?): Single<ParkingHabit>

    /** How the battery was used while driving over the period: its harsh accelerations and brakings. */
    fun getBatteryUsage(timePeriod: TimePeriod?): Single<DrivingHabit>

    /** How long the battery stood parked low, high or hot over the period. */
    fun getChargeHistory(timePeriod: TimePeriod?): Single<ParkingHabit>

    /** The charging habit over the period. */
    fun getSwapHistory(timePeriod: TimePeriod?): Single<ChargingHabit>

    fun getBatteryInfoStatus(marketingName: String?, variant: String?): Single<BatteryInfoStatus>
}
