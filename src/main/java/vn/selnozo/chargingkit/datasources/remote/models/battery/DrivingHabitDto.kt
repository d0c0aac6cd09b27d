/*
 * Converts the driving-habit JSON payload into the public DrivingHabit model, handing the two
 * nested harsh-event results to their own nullable-receiver converters.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkit.datasources.remote.models.battery.HarshAccelerationResultDto.Companion.toHarshAccelerationResult
import vn.selnozo.chargingkit.datasources.remote.models.battery.HarshBrakingResultDto.Companion.toHarshBrakingResult
import vn.selnozo.chargingkitapi.models.battery.DrivingHabit

internal class DrivingHabitDto(
    @SerializedName("startDate")
    val startDate: Long?,
    @SerializedName("endDate")
    val endDate: Long?,
    @SerializedName("harshAccelerationResult")
    val harshAccelerationResult: HarshAccelerationResultDto?,
    @SerializedName("harshBrakingResult")
    val harshBrakingResult: HarshBrakingResultDto?,
) {

    companion object {
        /**
         * The receiver is non-null, so callers must check the DTO itself. The nested results may
         * still be null, and their converters turn a null DTO into a null result.
         */
        fun DrivingHabitDto.toDrivingHabit(): DrivingHabit = DrivingHabit(
            startDate = this.startDate,
            endDate = this.endDate,
            harshAccelerationResult = this.harshAccelerationResult.toHarshAccelerationResult(),
            harshBrakingResult = this.harshBrakingResult.toHarshBrakingResult(),
        )
    }
}
