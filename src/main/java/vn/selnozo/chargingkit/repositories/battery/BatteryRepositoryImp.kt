/*
 * Implements BatteryRepository over BatteryCareApiClient, converting each remote response to a
 * domain model with the matching Dto converter. Most methods return an RxJava Single mapped from
 * the client call, while the warning list returns a Kotlin Flow. Nullable arguments are normalised
 * before the call: vehicle names become empty strings and time periods become a month count.
 */
package vn.selnozo.chargingkit.repositories.battery

import javax.inject.Inject

import vn.selnozo.chargingkit.datasources.remote.models.battery.ParkingHabitDto.Companion.toParkingHabit

import vn.selnozo.chargingkit.datasources.remote.models.battery.DrivingHabitDto.Companion.toDrivingHabit

import vn.selnozo.chargingkit.datasources.remote.models.battery.LastChargeDto.Companion.toLastCharge

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vn.selnozo.chargingkit.datasources.remote.api.BatteryCareApiClient
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryInfoDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryInfoStatusDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryLastTimeDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryWarningDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.ChargingHabitDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.DrivingHabitDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.LastChargeDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.ParkingHabitDto
import vn.selnozo.chargingkitapi.models.battery.BatteryInfo
import vn.selnozo.chargingkitapi.models.battery.BatteryInfoStatus
import vn.selnozo.chargingkitapi.models.battery.BatteryLastTime
import vn.selnozo.chargingkitapi.models.battery.BatteryWarning
import vn.selnozo.chargingkitapi.models.battery.ChargingHabit
import vn.selnozo.chargingkitapi.models.battery.DrivingHabit
import vn.selnozo.chargingkitapi.models.battery.LastCharge
import vn.selnozo.chargingkitapi.models.battery.ParkingHabit
import vn.selnozo.chargingkitapi.models.battery.TimePeriod
import vn.selnozo.chargingkitapi.repositories.BatteryRepository

internal class BatteryRepositoryImp @Inject constructor(
    private val api: BatteryCareApiClient
) : BatteryRepository {

    override fun getBatteryInfo(): Single<BatteryInfo> {
        // The !! throws a NullPointerException when data is null, and the Single delivers that
        // as an error rather than a value; every other Single method here behaves the same.
        return api.getBatteryInfo().map {
            BatteryInfoDto.toBatteryInfo(it.data!!)
        }
    }

    override fun getBatteryDetail(
        marketingName: String?,
        variant: String?
    ): Single<LastCharge> {
        // A null marketingName or variant is sent as an empty string, so the client never receives
        // null for either.
        return api.getLastCharge(
            marketingName ?: "",
            variant ?: "",
        ).map {
            it.data!!.toLastCharge()
        }
    }

    override fun getBatteryLastUpdateTime(): Single<BatteryLastTime> {
        return api.getBatteryLastUpdateTime().map {
            BatteryLastTimeDto.toBatteryLastTime(it.data!!)
        }
    }

    override fun getBatteryInfoStatus(marketingName: String?, variant: String?): Single<BatteryInfoStatus> {
        return api.getBatteryInfoStatus(
            marketingName ?: "",
            variant ?: "",
        ).map {
            BatteryInfoStatusDto.toBatteryInfoStatus(it.data!!)
        }
    }

    override fun getDrivingHabits(timePeriod: TimePeriod?): Single<DrivingHabit> {
        // Number of months for the period key; one year when unknown
        val months = when (timePeriod?.key) {
            "OneMonth" -> 1
            "ThreeMonth" -> 3
            "SixMonth" -> 6
            "OneYear" -> 12
            else -> 12
        }
        // For example, the TimePeriod key "SixMonth" sends 6, while a null timePeriod or an
        // unlisted key such as "TwoYear" sends 12.
        return api.getDrivingHabits(months).map {
            it.data!!.toDrivingHabit()
        }
    }

    override fun getBatteryWarningList(pageIndex: Int, pageSize: Int): Flow<List<BatteryWarning>> {
        // The client call runs each time the flow is collected, not when this method is invoked,
        // and exactly one list is emitted per collection.
        return flow {
            val response = api.getBatteryWarningList(pageIndex, pageSize)
            // When data is null, the flow emits an empty list instead of failing, unlike the
            // Single-based methods.
            val items = response.data?.map { BatteryWarningDto.toBatteryWarning(it) } ?: emptyList()
            emit(items)
        }
    }

    override fun getSwapHistory(timePeriod: TimePeriod?): Single<ChargingHabit> {
        // This is the same key-to-months table as getDrivingHabits; the three habit methods must
        // change together, or they will request different periods for the same TimePeriod.
        val months = when (timePeriod?.key) {
            "OneMonth" -> 1
            "ThreeMonth" -> 3
            "SixMonth" -> 6
            "OneYear" -> 12
            else -> 12
        }
        return api.getChargingHabit(months).map {
            ChargingHabitDto.toChargingHabit(it.data!!)
        }
    }

    override fun getParkingHabits(timePeriod: TimePeriod?): Single<ParkingHabit> {
        // This repeats the table above, so null or unknown keys again default to 12 months.
        val months = when (timePeriod?.key) {
            "OneMonth" -> 1
            "ThreeMonth" -> 3
            "SixMonth" -> 6
            "OneYear" -> 12
            else -> 12
        }
        return api.getParkingHabits(months).map {
            it.data!!.toParkingHabit()
        }
    }

    override fun getBatteryUsage(timePeriod: TimePeriod?): Single<DrivingHabit> = getDrivingHabits(timePeriod)

    override fun getChargeHistory(timePeriod: TimePeriod?): Single<ParkingHabit> = getParkingHabits(timePeriod)
}
