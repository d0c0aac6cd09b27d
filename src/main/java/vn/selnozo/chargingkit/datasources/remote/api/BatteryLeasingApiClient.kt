/*
 * Declares the battery leasing HTTP calls for Retrofit as RxJava3 calls: status, free and paid
 * package changes, usage history, bill details and available packages. Calls that return data wrap
 * it in BaseResponse. The free package change returns a Completable, which reports only success or
 * failure. Two methods share one bill endpoint and read its data into different models.
 */
package vn.selnozo.chargingkit.datasources.remote.api

import vn.selnozo.chargingkit.datasources.remote.models.vehicleinstallment.VehicleInstallmentBillDetailsDto

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingChangePackagePaid
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingCurrentPackage
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingDetail
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingStatus
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingUsageList
import vn.selnozo.chargingkit.repositories.request.BatteryLeasingChangePackageRequest

interface BatteryLeasingApiClient {

    @GET("/ccarcharging/api/v3/battery-leasing/info")
    fun getBatteryLeasingStatus(): Single<BaseResponse<RemoteBatteryLeasingStatus>>

    @POST("/ccarcharging/api/v3/battery-leasing/change-package-free")
    fun changePackageFree(
        @Body params: BatteryLeasingChangePackageRequest
    ): Completable

    /**
     * Unlike the free change, this call returns data, a paid-change result wrapped in
     * BaseResponse.
     */
    @POST("/ccarcharging/api/v3/battery-leasing/change-package-paid")
    fun changePackagePaid(
        @Body params: BatteryLeasingChangePackageRequest
    ): Single<BaseResponse<RemoteBatteryLeasingChangePackagePaid>>

    @GET("/ccarcharging/api/v3/battery-leasing/history")
    fun getUsageHistory(): Single<BaseResponse<List<RemoteBatteryLeasingUsageList>>>

    /**
     * This bill path lives under /ccarpayment, not /ccarcharging. Because of the leading slash,
     * Retrofit resolves it from the host root. The caller must pass type here, while the
     * installment variant below defaults it.
     */
    @GET("/ccarpayment/api/v2/bills/{billId}")
    fun getBillDetail(
        @Path("billId") billId: String,
        @Query("type") type: String
    ): Single<BaseResponse<RemoteBatteryLeasingDetail>>

    /**
     * The same bill endpoint, read as a vehicle installment bill.
     */
    @GET("/ccarpayment/api/v2/bills/{billId}")
    fun getVehicleInstallmentBillDetail(
        @Path("billId") billId: String,
        @Query("type") type: String = "INSTALLMENT"
    ): Single<BaseResponse<VehicleInstallmentBillDetailsDto>>

    @GET("/ccarcharging/api/v3/battery-leasing/packages")
    fun getLeasingPackages(): Single<BaseResponse<List<RemoteBatteryLeasingCurrentPackage>>>

}
