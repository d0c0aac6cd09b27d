/*
 * Implements BatteryRepository from two sources: some methods call BatteryCareApiClient and map
 * each response's data payload to a domain model through the matching Dto companion converter.
 * Other methods return values that the companion object builds once, and make no network call.
 * Remote-backed methods convert inside map, so a response whose data is null makes the returned
 * Single fail with NullPointerException. Driving and parking habits turn a TimePeriod into a month
 * count by the same rule, and battery detail and swap history ignore their arguments.
 */
package vn.selnozo.chargingkit.repositories.battery

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vn.selnozo.chargingkit.datasources.remote.api.BatteryCareApiClient
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryInfoDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryInfoStatusDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryLastTimeDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryTemperatureDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.ChargingHabitDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.ChargingPowerDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.DrivingHabitDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.LastChargeDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.ParkingHabitDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.SohDegradationDto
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

class BatteryRepositoryImpStub(
    private val apiClient: BatteryCareApiClient,
) : BatteryRepository {
    override fun getBatteryInfo(): Single<BatteryInfo> {
        return apiClient.getBatteryInfo()
            .map {
                // it.data!! throws inside map. RxJava then delivers that exception to subscribers
                // as an onError signal, not as a crash on the calling thread.
                BatteryInfoDto.toBatteryInfo(it.data!!)
            }
    }

    override fun getBatteryWarningList(
        pageIndex: Int,
        pageSize: Int
    ): Flow<List<BatteryWarning>> {
        // pageIndex and pageSize are never read. This cold flow emits one empty list to each
        // collector and then completes, so every page comes back with no warnings.
        return flow {
            emit(listOf())
        }
    }

    override fun getBatteryDetail(
        marketingName: String?,
        variant: String?
    ): Single<LastCharge> {
        // Both arguments are ignored. Single.just converts the shared companion lastCharge when
        // the call is made, so every result describes the same connector, duration and charts.
        return Single.just(LastChargeDto.toLastCharge(lastCharge))
    }

    override fun getBatteryLastUpdateTime(): Single<BatteryLastTime> {
        return apiClient.getBatteryLastUpdateTime()
            .map {
                BatteryLastTimeDto.toBatteryLastTime(it.data!!)
            }
    }

    override fun getDrivingHabits(timePeriod: TimePeriod?): Single<DrivingHabit> {
        // Turns the period key into the month count the API expects. A null timePeriod or any
        // other key falls back to 12. For example, "SixMonth" sends 6, while "TwoYear" or
        // "sixmonth" sends 12, because keys must match exactly, case included.
        val months = when (timePeriod?.key) {
            "OneYear" -> 12
            "SixMonth" -> 6
            "ThreeMonth" -> 3
            "OneMonth" -> 1
            else -> 12
        }
        return apiClient.getDrivingHabits(months)
            .map {
                DrivingHabitDto.toDrivingHabit(it.data!!)
            }
    }

    override fun getParkingHabits(timePeriod: TimePeriod?): Single<ParkingHabit> {
        // Repeats the month rule from getDrivingHabits, so both requests use the same window for
        // the same TimePeriod.
        val months = when (timePeriod?.key) {
            "OneYear" -> 12
            "SixMonth" -> 6
            "ThreeMonth" -> 3
            "OneMonth" -> 1
            else -> 12
        }
        return apiClient.getParkingHabits(months)
            .map {
                ParkingHabitDto.toParkingHabit(it.data!!)
            }
    }

    override fun getSwapHistory(timePeriod: TimePeriod?): Single<ChargingHabit> {
        // timePeriod is ignored, so every period gives the same ChargingHabit, converted from the
        // companion chargingHabit.
        return Single.just(ChargingHabitDto.toChargingHabit(chargingHabit))
    }

    override fun getBatteryInfoStatus(
        marketingName: String?,
        variant: String?
    ): Single<BatteryInfoStatus> {
        // A null marketingName or variant is sent as an empty string, not left out, so the API
        // always receives both parameters.
        return apiClient.getBatteryInfoStatus(marketingName.orEmpty(), variant.orEmpty())
            .map {
                BatteryInfoStatusDto.toBatteryInfoStatus(it.data!!)
            }
    }

    /**
     * These values are created once, when the class is first used, and all instances share them.
     * Nothing reassigns them.
     */
    companion object {
        /**
         * getSwapHistory reads only this value, so any change to these fields changes every
         * swap-history result.
         */
        private val chargingHabit = ChargingHabitDto(
            lastSwapTimestamp = 1713744000000L,     // 2024-04-22 00:00 UTC
            swapRequestTimestamp = 1713744000000L,  // 2024-04-22 00:00 UTC
            averageSohBeforeSwap = 10,
            averageSohAfterSwap = 90,
            maxSwapCount = 100,
            minChargePercentageBeforeSwap = 20.0f,
            averageChargePercentageAfterSwap = 80.0f,
            totalSwapCount = 40,
            averageDailySwapSessions = 18
        )

        // SoH xuống từ 98.5 → 89.8, mỗi điểm cách nhau 1 giờ
        private val sohChartPoints: List<SohDegradationDto.ChartPointDto> = listOf(
            SohDegradationDto.ChartPointDto(amountOfElectricity = 98.5f, timestamp = 1713744000000L),
            SohDegradationDto.ChartPointDto(amountOfElectricity = 97.9f, timestamp = 1713747600000L),
            SohDegradationDto.ChartPointDto(amountOfElectricity = 97.1f, timestamp = 1713751200000L),
            SohDegradationDto.ChartPointDto(amountOfElectricity = 96.4f, timestamp = 1713754800000L),
            SohDegradationDto.ChartPointDto(amountOfElectricity = 95.8f, timestamp = 1713758400000L),
            SohDegradationDto.ChartPointDto(amountOfElectricity = 95.1f, timestamp = 1713762000000L),
            SohDegradationDto.ChartPointDto(amountOfElectricity = 94.3f, timestamp = 1713765600000L),
            SohDegradationDto.ChartPointDto(amountOfElectricity = 93.6f, timestamp = 1713769200000L),
            SohDegradationDto.ChartPointDto(amountOfElectricity = 92.8f, timestamp = 1713772800000L),
            SohDegradationDto.ChartPointDto(amountOfElectricity = 91.9f, timestamp = 1713776400000L),
            SohDegradationDto.ChartPointDto(amountOfElectricity = 90.7f, timestamp = 1713780000000L),
            SohDegradationDto.ChartPointDto(amountOfElectricity = 89.8f, timestamp = 1713783600000L)
        )
        private val sohDegradation = SohDegradationDto(
            dataStartTimestamp = 1768453200000L,
            dataEndTimestamp = 1776845028718L,      // 2026-04-22
            maxSoh = 200.0f,
            minSoh = 0.0f,
            averageSoh = 45.0f,
            tOBeforeDegradation = 11.6f,
            chartValues = sohChartPoints
        )

        /**
         * Used only as the chart of chargingPower, which is nested into lastCharge. The points run
         * in ascending timestamp order, 3600000 ms (one hour) apart.
         */
        private val chargingPowerChartPoints: List<ChargingPowerDto.ChartPointDto> = listOf(
            ChargingPowerDto.ChartPointDto(timestamp = 1713744000000L, value = 98.5f),  // 2024-04-22
            ChargingPowerDto.ChartPointDto(timestamp = 1713747600000L, value = 97.9f),  // 2024-04-22
            ChargingPowerDto.ChartPointDto(timestamp = 1713751200000L, value = 97.1f),  // 2024-04-22
            ChargingPowerDto.ChartPointDto(timestamp = 1713754800000L, value = 96.4f)  // 2024-04-22
        )
        private val chargingPower = ChargingPowerDto(
            maxChargingPower = 200.0f,
            minChargingPower = 0.0f,
            chartValues = chargingPowerChartPoints
        )

        /**
         * Nested through batteryTemperature into lastCharge. Its timestamps and values match
         * chargingPowerChartPoints point for point.
         */
        private val temperatureChartPoints: List<BatteryTemperatureDto.ChartPointDto> = listOf(
            BatteryTemperatureDto.ChartPointDto(timestamp = 1713744000000L, value = 98.5f),  // 2024-04-22
            BatteryTemperatureDto.ChartPointDto(timestamp = 1713747600000L, value = 97.9f),  // 2024-04-22
            BatteryTemperatureDto.ChartPointDto(timestamp = 1713751200000L, value = 97.1f),  // 2024-04-22
            BatteryTemperatureDto.ChartPointDto(timestamp = 1713754800000L, value = 96.4f)  // 2024-04-22
        )
        private val batteryTemperature = BatteryTemperatureDto(
            maxTemperature = 200.0f,
            minTemperature = 0.0f,
            averageTemperature = 45.0f,
            chartValues = temperatureChartPoints
        )
        /**
         * getBatteryDetail reads only this value. It refers to chargingPower and
         * batteryTemperature, so both must stay declared above it, because companion properties
         * initialize in textual order.
         */
        private val lastCharge = LastChargeDto(
            lastDate = 1713783600000L,        // last chart point
            timeSpend = 3600000L,             // 1 hour
            chargingConnector = "AC",
            currentBehavior = "SUCCESS",
            chargingPower = chargingPower,
            batteryTemperature = batteryTemperature
        )
    }

}
