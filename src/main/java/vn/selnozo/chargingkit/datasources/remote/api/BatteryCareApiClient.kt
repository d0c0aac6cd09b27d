/*
 * Retrofit endpoints of the battery care service; the factory in the DI package builds the
 * implementation from a Retrofit instance. Most calls return an RxJava Single that wraps the
 * service's BaseResponse, so HTTP and parsing errors arrive on its error path.
 * getBatteryWarningList alone is a suspend function that returns the response directly and throws
 * on failure.
 */
package vn.selnozo.chargingkit.datasources.remote.api

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryInfoDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryInfoStatusDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryLastTimeDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryWarningDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.ChargingHabitDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.DrivingHabitDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.LastChargeDto
import vn.selnozo.chargingkit.datasources.remote.models.battery.ParkingHabitDto

/**
 * Battery care of the current vehicle. The habit calls take the period in months.
 */
internal interface BatteryCareApiClient {

    @GET("/ccarcharging/api/v1/battery-care/info")
    fun getBatteryInfo(): Single<BaseResponse<BatteryInfoDto>>

    /**
     * marketingName and variant are non-null Strings and are always sent as query parameters;
     * getBatteryInfoStatus takes the same pair.
     */
    @GET("/ccarcharging/api/v1/battery-care/last-charge")
    fun getLastCharge(
        @Query("marketingName") marketingName: String,
        @Query("variant") variant: String
    ): Single<BaseResponse<LastChargeDto>>

    @GET("/ccarcharging/api/v1/battery-care/last-update-time")
    fun getBatteryLastUpdateTime(): Single<BaseResponse<BatteryLastTimeDto>>

    @GET("/ccarcharging/api/v1/battery-care/status")
    fun getBatteryInfoStatus(
        @Query("marketingName") marketingName: String,
        @Query("variant") variant: String
    ): Single<BaseResponse<BatteryInfoStatusDto>>

    /**
     * The charging and parking habit calls below take the same months query.
     */
    @GET("/ccarcharging/api/v1/battery-care/driving-habits")
    fun getDrivingHabits(@Query("months") months: Int): Single<BaseResponse<DrivingHabitDto>>

    /**
     * Paged by the caller's page and size, which are passed into the query unchanged.
     */
    @GET("/ccarcharging/api/v1/battery-care/warnings")
    suspend fun getBatteryWarningList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<List<BatteryWarningDto>>

    @GET("/ccarcharging/api/v1/battery-care/charging-habits")
    fun getChargingHabit(@Query("months") months: Int): Single<BaseResponse<ChargingHabitDto>>

    @GET("/ccarcharging/api/v1/battery-care/parking-habits")
    fun getParkingHabits(@Query("months") months: Int): Single<BaseResponse<ParkingHabitDto>>
}
