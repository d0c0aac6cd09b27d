/*
 * Implements VehicleRepository by sending calls to VehicleApi or GuestApi and shaping their
 * replies for callers. Some methods return Rx types straight from the API, while others call the
 * API inside flow builders, so those requests happen only when the flow is collected. The vehicle
 * list and selection go through IVehicleManager and VehicleDao, and the device keys for each
 * screen come from IVehicleDeviceKeyManager. A shared PublishSubject links status polling to
 * observers: each completed status request emits on it, and observeVehicleList hands it out. Each
 * method handles missing reply data in its own way, either as an empty or default value or as an
 * error.
 */
package com.selnozo.companion.vehiclekit.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import com.selnozo.companion.core.base.errors.IllegalVehicleException
import com.selnozo.companion.core.base.ui.widget.dialog.repeattime.DayOfWeek
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.validOrNull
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
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.vehiclekit.domain.response.TransferOwnersDTO
import com.selnozo.companion.vehiclekit.domain.response.UserDriverDto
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
import com.selnozo.companion.vehiclekit.model.BannerInfo
import com.selnozo.companion.vehiclekit.model.VehicleInstallmentContract
import com.selnozo.companion.vehiclekit.domain.response.WarrantyInfoDto
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

import timber.log.Timber

@Singleton
class VehicleRepositoryProvider @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleDeviceKeyManager: IVehicleDeviceKeyManager,
    private val vehicleDao: VehicleDao,
    private val vehicleApi: VehicleApi,
    private val guestApi: GuestApi
) : VehicleRepository {
    /**
     * Hot and without replay: it emits Unit after each completed status request, so subscribers
     * only see pings that happen after they subscribe.
     */
    private val subject = PublishSubject.create<Unit>()

    /**
     * Stores the list only when data is non-null, so a null list completes without touching the
     * stored vehicles. On an error, refreshVehicles runs as a side effect and the error still
     * reaches the subscriber.
     */
    override fun fetchVehicleList(): Completable =
        vehicleApi.getVehicles()
            .flatMapCompletable { listResponse ->
                listResponse.data?.let { vehicles ->
                    vehicleManager.setVehicles(vehicles)
                }
                Completable.complete()
            }
            .doOnError { vehicleManager.refreshVehicles() }

    /**
     * The VIN must be among the vehicles held in vehicleConfigRelay. If validOrNull gives null or
     * no entry matches, no request is sent and the Completable fails with IllegalVehicleException.
     */
    override fun selectVehicle(vinCode: String): Completable {
        val activatedVehicle = vehicleManager.vehicleConfigRelay.validOrNull()
            ?.firstOrNull { it.vinCode == vinCode }
        if (activatedVehicle == null) {
            return Completable.error(
                IllegalVehicleException("Vehicle is not owned by this account")
            )
        }

        // The local DAO update runs only after the server accepts the primary vehicle, so a failed
        // request leaves local data as it was.
        return vehicleApi.setPrimaryVehicle(PutSelectVehicleRequest(vinCode = vinCode))
            .doOnComplete { deleteVehicleData(vinCode) }
    }

    /**
     * Only forwards the VIN to VehicleDao.selectVehicle. It runs inside doOnComplete, so a throw
     * here turns the completion into an error.
     */
    private fun deleteVehicleData(vinCode: String) {
        vehicleDao.selectVehicle(vinCode)
    }

    /**
     * Emits one Unit once editLicensePlate returns. An exception from the call ends the flow with
     * that error, and nothing is emitted.
     */
    override fun updateLicensePlate(
        newContent: String,
        vinCode: String
    ): Flow<Unit> = flow {
        val editLicensePlateRequest = EditLicensePlateRequest(
            licensePlate = newContent,
            vinCode = vinCode
        )
        vehicleApi.editLicensePlate(editLicensePlateRequest)
        emit(Unit)
    }

    /** A response without data ends the flow with an error, as the caller shows no warranty then. */
    override fun getWarrantyInfo(vinCode: String): Flow<WarrantyInfoDto> = flow {
        emit(requireNotNull(vehicleApi.getWarrantyInfo(vinCode).data))
    }

    /** No VIN sends no request and gives an error. */
    override fun getVehicleInstallmentContract(vinCode: String?): Flow<VehicleInstallmentContract> = flow {
        val response = vehicleApi.getVehicleInstallmentContract(requireNotNull(vinCode))
        // fromDto may receive null data. A null result makes requireNotNull throw
        // IllegalArgumentException, so the collector gets an error instead of a value.
        emit(requireNotNull(VehicleInstallmentContract.fromDto(response.data)))
    }

    /**
     * Guest mode reads banners from GuestApi and otherwise from VehicleApi. Both replies are
     * mapped the same way, and null data gives an empty list rather than an error.
     */
    override fun getBannerList(
        language: String,
        isGuestMode: Boolean
    ): Flow<List<BannerInfo>> = flow {
        val response = if (!isGuestMode) {
            vehicleApi.getBannerList(language)
        } else {
            guestApi.getBanners(language)
        }
        val collection = response.data?.map { item ->
            BannerInfo.fromDto(item)
        } ?: emptyList()
        emit(collection)
    }

    /**
     * A null id and a null name are passed into the request as they are. Latitude and longitude go
     * into LocationRequest in that order, and one Unit is emitted after setGeoFencing returns.
     */
    override fun saveGeoFencing(
        id: String?,
        nameArea: String?,
        activated: Boolean,
        locationName: String,
        radius: Float,
        latitude: Double,
        longitude: Double
    ): Flow<Unit> = flow {
        val geoFencingRequest = GeoFencingRequest(
            id = id,
            active = activated,
            location = LocationRequest(latitude, longitude),
            locationName = locationName,
            name = nameArea,
            radius = radius
        )
        vehicleApi.setGeoFencing(geoFencingRequest)
        emit(Unit)
    }

    /**
     * Disables the map through setGeoMapOnOff, which emits the Unit into this flow's collector.
     */
    override fun turnOffMapGeo(): Flow<Unit> = flow {
        setGeoMapOnOff(false)
    }

    override fun deleteSubGeoFencing(idSubGeoFencing: String): Flow<Unit> = flow {
        vehicleApi.deleteGeoFencing(idSubGeoFencing)
        emit(Unit)
    }

    /**
     * The OTP input is sent in the vehicleCode field of BatteryOptRequest. A null result from
     * fromDto throws NullPointerException through !!, which fails the flow.
     */
    override fun verifyOtp(otpInput: String): Flow<BatteryLeasingVerifyPayment> = flow {
        val batteryOptRequest = BatteryOptRequest(
            vehicleCode = otpInput
        )
        val response = vehicleApi.sendChargingPolicyOtp(batteryOptRequest)
        val dto = BatteryLeasingVerifyPayment.fromDto(response.data)!!
        emit(dto)
    }

    override fun updateAlertTypeGeoFencing(alertType: String): Flow<Unit> = flow {
        vehicleApi.setGeoFencingAlertType(alertType)
        emit(Unit)
    }

    /**
     * The first value of the pair tells whether the geofencing map is on. Any result other than
     * true, null data included, emits (false, empty) and skips the info request. Otherwise only
     * active settings are kept, and those that fromDto maps to null are dropped. For example,
     * three settings with active true, false and null keep just the first.
     */
    override fun getListSubGeo(language: String): Flow<Pair<Boolean, List<SubGeoFencing>>> = flow {
        val enabledResponse = vehicleApi.getGeoFencingMapEnabled()
        val isEnabled = enabledResponse.data
        if (isEnabled != true) {
            emit(Pair(false, emptyList<SubGeoFencing>()))
            return@flow
        }

        val infoResponse = vehicleApi.getGeoFencingInfo(language)
        val dtoList = infoResponse.data?.geoSettings ?: emptyList()
        val subGeoFencings = dtoList
            .filter { it.active == true }
            .mapNotNull { SubGeoFencing.fromDto(it) }
        emit(Pair(true, subGeoFencings))
    }

    override fun removeDriver(
        vinCode: String,
        userID: String
    ): Completable {
        val removeUserDriverRequest = RemoveUserDriverRequest(
            vinCode = vinCode,
            userId = userID
        )
        return vehicleApi.removeUserDriver(removeUserDriverRequest)
    }

    /**
     * Any error, from the request or from the mapping, is replaced by a one-item list holding
     * BannerInfo("banner_info_error"), so the Single never fails and an error shows up as that
     * marker item.
     */
    override fun getBannerIntroList(language: String): Single<List<BannerInfo>> {
        return vehicleApi.getBannerItems(language)
            .map {
                it.data?.map { item -> BannerInfo.fromDto(item) } ?: emptyList()
            }
            .onErrorReturnItem(listOf(BannerInfo("banner_info_error")))
    }

    override fun sendRoute(
        vinCode: String,
        routeRequest: RouteRequest
    ): Completable =
        vehicleApi.shareRoute(vinCode, routeRequest)

    override fun getTransferOwners(vinCode: String): Single<BaseResponse<List<TransferOwnersDTO>>> =
        vehicleApi.getTransferOwners(vinCode)

    override fun getUserDrivers(vinCode: String): Single<BaseResponse<List<UserDriverDto>>> =
        vehicleApi.getUserDrivers(vinCode)

    override fun deleteTimeFencing(idSubTimeFencing: String): Completable =
        vehicleApi.deleteFencing(idSubTimeFencing)

    /**
     * Null data or a null licensePlate gives an empty string rather than an error.
     */
    override fun getDmsLicensePlate(vinCode: String): Single<String> =
        vehicleApi.getDmsLicensePlate(vinCode)
            .map { it.data?.licensePlate ?: "" }

    override fun getDriverInfo(vinCode: String, userDriverID: String): Single<BaseResponse<List<UserDriverDto>>> =
        vehicleApi.getDriverOfVehicle(vinCode, userDriverID)

    /**
     * Null data throws inside map, so the Single fails with NullPointerException. Non-null data
     * always goes through TimeFencing.fromDto.
     */
    override fun getTimeFencingVfe89(lang: String): Single<TimeFencing> {
        return vehicleApi.getTimeFencingVfe89(lang)
            .map { response ->
                response.data?.let { data ->
                    TimeFencing.fromDto(data)
                } ?: throw NullPointerException("HERE-284")
            }
    }

    override fun requestOwnershipTransfer(transferRequest: TransferOwnershipRequest) =
        vehicleApi.requestTransferOwnership(transferRequest)

    /**
     * Data goes to GeoFencing.fromDto even when it is null, so fromDto decides how a missing reply
     * is handled.
     */
    override fun getGeoFencing(language: String): Flow<GeoFencing> = flow {
        val response = vehicleApi.getGeoFencing(language)
        val geoFencing = GeoFencing.fromDto(response.data)
        emit(geoFencing)
    }

    /**
     * Picks the API by guest mode just as getBannerList does, and null data gives an empty list.
     */
    override fun getCarModelList(language: String, isGuestMode: Boolean): Flow<List<DiscoverVehicle>> = flow {
        val response = if (!isGuestMode) {
            vehicleApi.getCarModelsSuspend(language)
        } else {
            guestApi.getCarModels(language)
        }
        val collection = response.data?.map { item ->
            DiscoverVehicle.fromDto(item)
        } ?: emptyList()
        emit(collection)
    }

    /**
     * weekDays is sent as each DayOfWeek's value in list order. end maps to the request's to
     * field, and a null id, name, from or end is passed as it is.
     */
    override fun updateTimeFencing(
        id: String?,
        settingName: String?,
        from: Int?,
        end: Int?,
        weekDays: List<DayOfWeek>,
        activated: Boolean
    ): Completable {
        val timeFencingVfe89Request = TimeFencingVfe89Request(
            id = id,
            activated = activated,
            from = from,
            settingName = settingName,
            to = end,
            weekDays = weekDays.map { it.value }
        )
        return vehicleApi.setTimeFencingVfe89(timeFencingVfe89Request)
    }

    override fun updateAlertType(alertType: String): Completable =
        vehicleApi.setAlertType(alertType)

    override fun cancelTransferOwnership(transferRequest: TransferOwnershipRequest) =
        vehicleApi.cancelTransferOwnership(transferRequest)

    /**
     * Enables the map first, then reads settings from getGeoFencing with the same active and
     * fromDto filters as getListSubGeo. If enabling throws, nothing is read and the flow fails.
     */
    override fun turnOnAndGetGeofencing(langAccount: String): Flow<List<SubGeoFencing>> = flow {
        vehicleApi.setGeoFencingMapEnabled(true)
        val response = vehicleApi.getGeoFencing(langAccount)
        val collection = response.data?.geoSettings
            ?.filter { it.active == true }
            ?.mapNotNull { SubGeoFencing.fromDto(it) }
            ?: emptyList()
        emit(collection)
    }

    /**
     * Declared as a FlowCollector extension so it can emit into the caller's flow, which means it
     * can only be called from inside a flow builder.
     */
    private suspend fun FlowCollector<Unit>.setGeoMapOnOff(enabled: Boolean) {
        vehicleApi.setGeoFencingMapEnabled(enabled)
        emit(Unit)
    }

    override fun setTimeFencing(vinCode: String, activated: Boolean, startTime: Int?, endTime: Int?): Completable {
        val setTimeFencingRequest = SetTimeFencingRequest(activated, startTime, endTime)
        return vehicleApi.setTimeFencing(vinCode, setTimeFencingRequest)
    }

    override fun rejectTransferOwnership(vinCode: String) =
        vehicleApi.rejectTransferOwnership(TransferOwnershipRequest(vinCode))

    override fun approveDriver(approvedRequest: ApprovedDriverRequest) =
        vehicleApi.approveDriver(approvedRequest)

    /**
     * The log line runs when this method is called, but defer postpones reading device keys and
     * building the request until each subscription, so every resubscription gets fresh Home screen
     * keys. Each completed listResource notifies the subject. The converted Completable emits no
     * items, only completion or an error.
     */
    override fun observeVehicleStatus(vinCode: String): Observable<Any> {
        Timber.d("MQTT ping with vinCode: $vinCode")
        return Observable.defer {
            return@defer vehicleDeviceKeyManager.getDeviceKeysForScreen(
                ScreenResources.Home
            ).let {
                vehicleApi.listResource(vinCode, it)
                    .doOnComplete { notifyPingComplete() }
                    .toObservable()
            }
        }
    }

    private fun notifyPingComplete() {
        subject.onNext(Unit)
    }

    /**
     * Null data becomes an empty ParkedImagesResponse instead of failing.
     */
    override fun getParkedImages(vinCode: String): Single<ParkedImagesResponse> {
        return vehicleApi.getParkedImages(vinCode)
            .map { response ->
                response.data ?: ParkedImagesResponse()
            }
    }

    /**
     * Returns the same subject that observeVehicleStatus notifies. Nothing here completes it or
     * sends it an error.
     */
    override fun observeVehicleList(): Observable<Unit> =
        subject

    /**
     * Null data fails the Single with NullPointerException.
     */
    override fun getTimeFencingStatus(vinCode: String): Single<TimeFencingDto> =
        vehicleApi.getTimeFencing(vinCode)
            .map { response ->
                response.data ?: throw NullPointerException("HERE-261")
            }

    override fun inviteDriver(vinCode: String, email: String): Single<BaseResponse<UserDriverDto>> {
        val addUserDriverRequest = AddUserDriverRequest(
            vinCode = vinCode,
            driverEmail = email
        )
        return vehicleApi.addUserDriver(addUserDriverRequest)
    }

    /**
     * Errors are replaced by a one-item list holding DiscoverVehicle.errorVehicle, and null data
     * gives an empty list.
     */
    override fun getDiscoverVehicleList(language: String): Single<List<DiscoverVehicle>> {
        return vehicleApi.getCarModelList(language).map { listResponse ->
            listResponse.data?.map { item ->
                DiscoverVehicle.fromDto(item)
            } ?: emptyList()
        }.onErrorReturnItem(listOf(DiscoverVehicle.errorVehicle))
    }

    /**
     * The VIN comes from vehicleListRelay, not from vehicleConfigRelay as in selectVehicle. With
     * no valid value or a null vinCode, it completes without a request. Device keys are read when
     * this method is called, not on subscribe.
     */
    override fun updateScreenResources(screenResources: ScreenResources): Completable {
        val vimCode = vehicleManager.vehicleListRelay.validOrNull()?.vinCode
        if (vimCode != null) {
            return vehicleApi.listResource(
                vinCode = vimCode,
                params = vehicleDeviceKeyManager.getDeviceKeysForScreen(screenResources)
            )
        }
        return Completable.complete()
    }
}
