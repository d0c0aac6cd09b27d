/*
 * Declares the vehicle data contract: vehicle list and selection, license plates, banners,
 * warranty and installment data, geofencing and time fencing, drivers, ownership transfer, parked
 * images and screen resources. The methods mix RxJava types with coroutine Flow, so each caller
 * must subscribe or collect according to the return type of the method it uses. Completable and
 * Flow<Unit> results carry no data; they only signal success or failure.
 */
package com.selnozo.companion.vehiclekit.data.repository

import com.selnozo.companion.core.base.errors.IllegalVehicleException
import com.selnozo.companion.core.base.ui.widget.dialog.repeattime.DayOfWeek
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.vehiclekit.data.manager.IVehicleDeviceKeyManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.manager.ScreenResources
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleDao
import com.selnozo.companion.vehiclekit.data.persistent.model.battery.BatteryLeasingVerifyPayment
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.GeoFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.SubGeoFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.TimeFencing
import com.selnozo.companion.vehiclekit.domain.api.GuestApi
import com.selnozo.companion.vehiclekit.domain.api.VehicleApi
import com.selnozo.companion.vehiclekit.domain.request.AddUserDriverRequest
import com.selnozo.companion.vehiclekit.domain.request.ApprovedDriverRequest
import com.selnozo.companion.vehiclekit.domain.request.BatteryOptRequest
import com.selnozo.companion.vehiclekit.domain.request.EditLicensePlateRequest
import com.selnozo.companion.vehiclekit.domain.request.GeoFencingRequest
import com.selnozo.companion.vehiclekit.domain.request.LocationRequest
import com.selnozo.companion.vehiclekit.domain.request.PutSelectVehicleRequest
import com.selnozo.companion.vehiclekit.domain.request.RemoveUserDriverRequest
import com.selnozo.companion.vehiclekit.domain.request.RouteRequest
import com.selnozo.companion.vehiclekit.domain.request.SetTimeFencingRequest
import com.selnozo.companion.vehiclekit.domain.request.TimeFencingVfe89Request
import com.selnozo.companion.vehiclekit.domain.request.TransferOwnershipRequest
import com.selnozo.companion.vehiclekit.domain.response.ParkedImagesResponse
import com.selnozo.companion.vehiclekit.domain.response.TimeFencingDto
import com.selnozo.companion.vehiclekit.domain.response.UserDriverDto
import com.selnozo.companion.vehiclekit.model.BannerInfo
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import com.selnozo.companion.vehiclekit.domain.response.WarrantyInfoDto
import com.selnozo.companion.vehiclekit.model.VehicleInstallmentContract
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.vehiclekit.domain.response.TransferOwnersDTO

interface VehicleRepository {
    /**
     * Returns a Completable, which reports only completion or an error and never carries the
     * fetched list itself.
     */
    fun fetchVehicleList(): Completable

    fun selectVehicle(vinCode: String): Completable

    /**
     * A Flow<Unit> brings no payload; success shows as normal completion of collection and failure
     * as an exception thrown while collecting.
     */
    fun updateLicensePlate(newContent: String, vinCode: String): Flow<Unit>

    fun getBannerList(language: String, isGuestMode: Boolean): Flow<List<BannerInfo>>

    fun getWarrantyInfo(vinCode: String): Flow<WarrantyInfoDto>

    /**
     * Unlike most members here, vinCode is nullable, so an implementation has to accept null.
     */
    fun getVehicleInstallmentContract(vinCode: String?): Flow<VehicleInstallmentContract>

    /**
     * id is nullable while activated, locationName and the numbers are required. radius is a
     * Float, but latitude and longitude are Doubles.
     */
    fun saveGeoFencing(id: String?, nameArea: String?, activated: Boolean, locationName: String, radius: Float, latitude: Double, longitude: Double): Flow<Unit>

    fun turnOffMapGeo(): Flow<Unit>

    fun deleteSubGeoFencing(idSubGeoFencing: String): Flow<Unit>

    fun verifyOtp(otpInput: String): Flow<BatteryLeasingVerifyPayment>

    fun updateAlertTypeGeoFencing(alertType: String): Flow<Unit>

    /**
     * Both the Boolean and the list arrive together in each emission, so a collector reads them
     * from the same Pair.
     */
    fun getListSubGeo(language: String): Flow<Pair<Boolean, List<SubGeoFencing>>>

    /**
     * The argument order is vinCode first and then userID, both plain Strings, so swapping them
     * compiles without error.
     */
    fun removeDriver(vinCode: String, userID: String): Completable

    fun getBannerIntroList(language: String): Single<List<BannerInfo>>

    fun sendRoute(vinCode: String, routeRequest: RouteRequest): Completable

    fun getTransferOwners(vinCode: String): Single<BaseResponse<List<TransferOwnersDTO>>>

    fun getUserDrivers(vinCode: String): Single<BaseResponse<List<UserDriverDto>>>

    fun deleteTimeFencing(idSubTimeFencing: String): Completable

    fun getDmsLicensePlate(vinCode: String): Single<String>

    /**
     * Although a single userDriverID is passed, the result wraps a list, so callers must handle
     * zero or several entries.
     */
    fun getDriverInfo(vinCode: String, userDriverID: String): Single<BaseResponse<List<UserDriverDto>>>

    fun getTimeFencingVfe89(lang: String): Single<TimeFencing>

    fun requestOwnershipTransfer(transferRequest: TransferOwnershipRequest): Single<BaseResponse<TransferOwnersDTO>>

    fun getGeoFencing(language: String): Flow<GeoFencing>

    fun getCarModelList(language: String, isGuestMode: Boolean): Flow<List<DiscoverVehicle>>

    /**
     * id, settingName, from and end may all be null. weekDays is non-null but may be an empty
     * list.
     */
    fun updateTimeFencing(id: String?, settingName: String?, from: Int?, end: Int?, weekDays: List<DayOfWeek>, activated: Boolean): Completable

    fun updateAlertType(alertType: String): Completable

    fun cancelTransferOwnership(transferRequest: TransferOwnershipRequest): Completable

    fun turnOnAndGetGeofencing(langAccount: String): Flow<List<SubGeoFencing>>

    /**
     * startTime and endTime are nullable Ints, while activated is always required.
     */
    fun setTimeFencing(vinCode: String, activated: Boolean, startTime: Int?, endTime: Int?): Completable

    fun rejectTransferOwnership(vinCode: String): Completable

    fun approveDriver(approvedRequest: ApprovedDriverRequest): Completable

    /**
     * The Observable is typed Any, so subscribers must check or cast each item before using it.
     */
    fun observeVehicleStatus(vinCode: String): Observable<Any>

    fun getParkedImages(vinCode: String): Single<ParkedImagesResponse>

    /**
     * Items are Unit, so each emission is only a signal; vehicle data has to be read from another
     * source after it arrives.
     */
    fun observeVehicleList(): Observable<Unit>

    fun getTimeFencingStatus(vinCode: String): Single<TimeFencingDto>

    /**
     * Returns the driver wrapped in BaseResponse rather than completing empty, so callers can read
     * the created UserDriverDto.
     */
    fun inviteDriver(vinCode: String, email: String): Single<BaseResponse<UserDriverDto>>

    fun getDiscoverVehicleList(language: String): Single<List<DiscoverVehicle>>

    /**
     * A Completable again, so an implementation reports only whether the update succeeded.
     */
    fun updateScreenResources(screenResources: ScreenResources): Completable
}
