/*
 * Implements VehicleRepository mostly by forwarding to VehicleApi, or to GuestApi in guest mode,
 * and converting response DTOs into app models. Rx methods wrap the API's Single or Completable.
 * Flow methods build cold flows whose requests run only when collected, so a thrown error reaches
 * the collector rather than the caller. Installment-contract and installment-OTP lookups answer
 * from the companion objects without a request. selectVehicle checks IVehicleManager's cached
 * list, which fetchVehicleList refills.
 */
package com.selnozo.companion.vehiclekit.data.repository

import javax.inject.Inject

import com.selnozo.companion.core.base.errors.IllegalVehicleException
import com.selnozo.companion.core.base.ui.widget.dialog.repeattime.DayOfWeek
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
import com.selnozo.companion.vehiclekit.domain.response.BatteryLeasingVerifyPaymentDto
import com.selnozo.companion.vehiclekit.domain.response.ParkedImagesResponse
import com.selnozo.companion.vehiclekit.domain.response.TimeFencingDto
import com.selnozo.companion.vehiclekit.domain.response.VehicleInstallmentContractDto
import com.selnozo.companion.vehiclekit.domain.response.WarrantyInfoDto
import com.selnozo.companion.vehiclekit.model.BannerInfo
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle
import com.selnozo.companion.vehiclekit.model.VehicleInstallmentContract

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

import timber.log.Timber

/**
 * Keeps no state of its own besides subject, so each call goes straight to an API or to the
 * vehicle manager.
 */
class VehicleRepositoryProviderStub @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleDeviceKeyManager: IVehicleDeviceKeyManager,
    private val vehicleDao: VehicleDao,
    private val vehicleApi: VehicleApi,
    private val guestApi: GuestApi
) : VehicleRepository {

    /**
     * Backs observeEvents; a PublishSubject replays nothing, so an observer sees only items
     * emitted after it subscribes.
     */
    private val subject = PublishSubject.create<Any>()

    // Fixed stub data returned instead of real installment and battery payment calls
    companion object {
        // Returned by getInstallmentContract for one specific VIN; its OVERDUE status is what sets
        // it apart from the other two objects.
        val overdueInstallmentContract = VehicleInstallmentContractDto(
            createDt = 1757910558033L, updateDt = 1757910558033L,
            bankName = "Techcombank", bankAccount = "19002323",
            bankAccountName = "ABCdjksadjlskajdlksajd lksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlk,lksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlk",
            deal = "VIN1232", documentStatus = "OVERDUE"
        )
        // Fallback for getInstallmentContract: any vinCode not matched, including null, gets this
        // PAID contract.
        val paidInstallmentContract = VehicleInstallmentContractDto(
            createDt = 1757910558033L, updateDt = 1757910558033L,
            bankName = "VietCombank", bankAccount = "19002323",
            bankAccountName = "ABCdjksadjlskajdlksajd lksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlk,lksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlk",
            deal = "VIN1232", documentStatus = "PAID"
        )
        // Has a null documentStatus, so the one VIN mapped to it gets a contract with no status
        // set.
        val unpaidInstallmentContract = VehicleInstallmentContractDto(
            createDt = 1757910558033L, updateDt = 1757910558033L,
            bankName = "VietCombank", bankAccount = "19002323",
            bankAccountName = "ABCdjksadjlskajdlksajd lksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlk,lksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlklksajdlksajdlksajdlskjdlkasjdlksajdlkadjlkasdjlksajdlsakjdlkdjlkasjlkdljkajlk",
            deal = "VIN1232", documentStatus = null
        )
        // Source of every generateInstallmentPaymentVerifyOtp result; its paymentUrl is null.
        val defaultBatteryVerifyPayment = BatteryLeasingVerifyPaymentDto(
            depositContractNumber = "123456",
            paymentUrl = null
        )
    }

    /**
     * Not part of VehicleRepository; emits Unit once the call returns, and if the call throws, the
     * flow fails without emitting.
     */
    fun setGeoMapOnOff(isEnable: Boolean): Flow<Unit> {
        return flow {
            vehicleApi.setGeoMapOnOff(isEnable)
            emit(Unit)
        }
    }

    /**
     * Switches the geo map on before fetching, so a throw from the switch ends the flow before any
     * read. Keeps only entries whose activate is exactly true and drops those SubGeoFencing.from
     * maps to null. For example, entries with activate true, null and false give at most one item.
     * A null result or list emits an empty list.
     */
    override fun turnOnAndGetGeofencing(langAccount: String): Flow<List<SubGeoFencing>> {
        return flow {
            vehicleApi.setGeoMapOnOff(true)
            this.emit(
                value = vehicleApi.getGeoFencing(langAccount).result?.subGeofencings?.filter {
                    it.activate == true
                }?.mapNotNull { dto -> SubGeoFencing.from(dto) } ?: emptyList()
            )
        }
    }

    /**
     * Exposes subject only through the Observable type.
     */
    override fun observeEvents(): Observable<Any> {
        return subject
    }

    /**
     * A null result maps to an empty list. Any error, from the request or the mapping, becomes a
     * one-element list holding BannerInfo("banner_info_error"), so this Single never fails.
     */
    override fun getBannerIntroList(language: String): Single<List<BannerInfo>> {
        return vehicleApi.getBannerIntroList(language)
            .map { response ->
                response.result?.map { dto ->
                    BannerInfo.from(dto)
                } ?: emptyList()
            }
            .onErrorReturnItem(listOf(BannerInfo("banner_info_error")))
    }

    /**
     * Uses guestApi when isGuestMode is true, otherwise vehicleApi. A null result emits an empty
     * list. Errors are not caught and reach the collector.
     */
    override fun getBannerList(language: String, isGuestMode: Boolean): Flow<List<BannerInfo>> {
        return flow {
            this.emit(value = (if (!isGuestMode) vehicleApi.getBannerList(language) else guestApi.getBannerList(language)).result?.map { dto ->
                BannerInfo.from(dto)
            } ?: emptyList())
        }
    }

    /**
     * A null result gives an empty list, and any error becomes a single
     * DiscoverVehicle.genericError() item, so the Single always succeeds.
     */
    override fun getDiscoverVehicleList(language: String): Single<List<DiscoverVehicle>> {
        return vehicleApi.getDiscoverVehicleList(language)
            .map { response ->
                response.result?.map {
                    DiscoverVehicle.from(it)
                } ?: emptyList()
            }
            .onErrorReturnItem(listOf(DiscoverVehicle.genericError()))
    }

    /**
     * Guest mode switches the source to guestApi. Unlike getDiscoverVehicleList, there is no error
     * fallback here.
     */
    override fun getCarModelList(
        language: String,
        isGuestMode: Boolean
    ): Flow<List<DiscoverVehicle>> {
        return flow {
            this.emit(
                value = (if (!isGuestMode) vehicleApi.getCarModelList(language) else guestApi.getCarModelList(language))
                    .result?.map { dto ->
                        DiscoverVehicle.from(dto)
                    } ?: emptyList()
            )
        }
    }

    /**
     * Hands the result to GeoFencing.from even when it is null, and emits one value per
     * collection.
     */
    override fun getGeoFencing(language: String): Flow<GeoFencing> {
        return flow { this.emit(value = GeoFencing.from(vehicleApi.getGeoFencing(language).result)) }
    }

    /**
     * The first value of the pair says whether the geo map is on. `true != isOpen` treats both
     * null and false as off: the flow emits (false, empty list) and returns before getListSubGeo
     * is requested. When the map is on, the list holds the activated, convertible sub-geofences.
     */
    override fun getListSubGeo(language: String): Flow<Pair<Boolean, List<SubGeoFencing>>> {
        return flow {
            val isOpen = vehicleApi.getGeoMapStatus().result
            if (true != isOpen) {
                this.emit(Pair(false, emptyList()))
                return@flow
            }
            this.emit(
                value = Pair(
                    true, vehicleApi.getListSubGeo(language).result?.subGeofencings?.filter {
                            it.activate == true
                        }?.mapNotNull { dto -> SubGeoFencing.from(dto) } ?: emptyList()
                )
            )
        }
    }

    override fun deleteSubTimeFencing(idSubTimeFencing: String): Completable {
        return vehicleApi.deleteSubTimeFencing(idSubTimeFencing)
    }

    /**
     * A null vinCode or a null result throws inside the builder, so the NullPointerException
     * appears on collection, not at the call. A null vinCode sends no request.
     */
    override fun getWarrantyInfo(vinCode: String?): Flow<WarrantyInfoDto> {
        return flow {
            val vin = vinCode ?: throw NullPointerException("`vinCode` must not be null")
            val result = vehicleApi.getWarrantyInfo(vin).result
                ?: throw NullPointerException("`WarrantyInfoDto` must not be null")
            this.emit(value = result)
        }
    }

    /**
     * Picks an object by exact vinCode match, with no API call; for example, null or any unlisted
     * VIN gives paidInstallmentContract. If VehicleInstallmentContract.from returns null, `!!`
     * fails the flow.
     */
    override fun getInstallmentContract(vinCode: String?): Flow<VehicleInstallmentContract> {
        return flow {
            Timber.d("---> api: getInstallmentContract is called")
            val result = when (vinCode) {
                "PPXAE4F44M0000026" -> overdueInstallmentContract
                "RLLV1AFA8PH002634" -> unpaidInstallmentContract
                else -> paidInstallmentContract
            }
            this.emit(
                value = VehicleInstallmentContract.from(result)!!
            )
        }
    }

    override fun approveDriver(approveRequest: ApprovedDriverRequest): Completable {
        return vehicleApi.approveDriver(approveRequest)
    }

    /**
     * Emits the model built from defaultBatteryVerifyPayment, whatever vinCode and otpInput are,
     * without sending a request.
     */
    override fun generateInstallmentPaymentVerifyOtp(
        vinCode: String?,
        otpInput: String
    ): Flow<BatteryLeasingVerifyPayment> {
        return flow {
            this.emit(
                value = BatteryLeasingVerifyPayment.from(defaultBatteryVerifyPayment)!!
            )
        }
    }

    /**
     * Wraps otpInput in BatteryOptRequest. If the conversion yields null, `!!` fails the flow with
     * NullPointerException.
     */
    override fun generateBatteryPaymentVerifyOtp(otpInput: String): Flow<BatteryLeasingVerifyPayment> {
        return flow {
            this.emit(
                value = BatteryLeasingVerifyPayment.from(
                    vehicleApi.generateBatteryPaymentVerifyOtp(BatteryOptRequest(otpInput)).result
                )!!
            )
        }
    }

    override fun removeUserDriver(vinCode: String, userID: String): Completable {
        return vehicleApi.removeUserDriver(RemoveUserDriverRequest(vinCode, userID))
    }

    override fun addUserDriver(vinCode: String, email: String) =
        vehicleApi.addUserDriver(AddUserDriverRequest(vinCode, email))

    /**
     * Calls getParkedImages and swaps a null result for a default-constructed
     * ParkedImagesResponse, so a null body does not fail the Single.
     */
    override fun getPackedImages(vinCode: String): Single<ParkedImagesResponse> {
        return vehicleApi.getParkedImages(vinCode).map { resp ->
            resp.result ?: ParkedImagesResponse()
        }
    }

    override fun sendRoute(vinCode: String, routeRequest: RouteRequest): Completable {
        return vehicleApi.sendRoute(vinCode, routeRequest)
    }

    override fun getUserDrivers(vinCode: String) = vehicleApi.getUserDrivers(vinCode)

    /**
     * The ownership check runs when selectVehicle is called, not on subscription. If validOrNull
     * gives null, or no cached vehicle has this vinCode, the method returns an
     * IllegalVehicleException Completable and never calls the API.
     */
    override fun selectVehicle(vinCode: String): Completable {
        validOrNull(vehicleManager.getVehicles())?.find {
            it.vinCode == vinCode
        } ?: return Completable.error(IllegalVehicleException("Vehicle is not owned by this account"))
        return vehicleApi.selectVehicle(PutSelectVehicleRequest(vinCode = vinCode))
    }

    /**
     * A null result skips saving but still completes. An error from the request or from
     * saveVehicles first runs handleVehicleFetchError and then still reaches the subscriber,
     * because doOnError does not swallow it.
     */
    override fun fetchVehicleList(isFirstLaunching: Boolean): Completable {
        return vehicleApi.getVehicleList()
            .flatMapCompletable { response ->
                response.result?.let { vehicles ->
                    vehicleManager.saveVehicles(vehicles)
                }
                Completable.complete()
            }
            .doOnError {
                vehicleManager.handleVehicleFetchError()
            }
    }

    /**
     * Nullable startTime and endTime pass into the request unchanged; nothing here checks their
     * range or order.
     */
    override fun setTimeFencing(
        vinCode: String,
        activated: Boolean,
        startTime: Int?,
        endTime: Int?
    ): Completable {
        return vehicleApi.setTimeFencing(
            vinCode,
            SetTimeFencingRequest(
                activate = activated,
                startTime = startTime,
                endTime = endTime
            )
        )
    }

    /**
     * A null result throws inside map, so the Single fails instead of emitting.
     */
    override fun getTimeFencingStatus(vinCode: String): Single<TimeFencingDto> {
        return vehicleApi.getTimeFencingStatus(vinCode).map { response ->
            response.result ?: throw NullPointerException("HERE-261")
        }
    }

    /**
     * A null result, or a null from TimeFencing.from, fails the Single with NullPointerException.
     */
    override fun getTimeFencingVfe89(lang: String): Single<TimeFencing> {
        return vehicleApi.getTimeFencingVfe89(lang).map { response ->
            response.result?.let { dto ->
                TimeFencing.from(dto)
            } ?: throw NullPointerException("HERE-284")
        }
    }

    /**
     * Each DayOfWeek becomes its value in days, in input order; from and end become
     * startTimeOfWeek and endTimeOfWeek.
     */
    override fun updateTimeFencingVfe89(
        id: String?,
        settingName: String?,
        from: Int?,
        end: Int?,
        weekDays: List<DayOfWeek>,
        activated: Boolean
    ): Completable {
        return vehicleApi.updateTimeFencingVfe89(
            TimeFencingVfe89Request(
                id = id, activate = activated,
                startTimeOfWeek = from, endTimeOfWeek = end,
                days = weekDays.map { dayOfWeek -> dayOfWeek.value },
                settingName = settingName
            )
        )
    }

    /**
     * A null result or licensePlate becomes an empty string, so the Single fails only when the
     * request itself fails.
     */
    override fun getDmsLicensePlate(vinCode: String): Single<String> {
        return vehicleApi.getDmsLicensePlate(vinCode).map {
            it.result?.licensePlate ?: ""
        }
    }

    /**
     * The parameters are content first, then vinCode; swapping them at a call site compiles but
     * sends the wrong fields.
     */
    override fun updateLicensePlate(newContent: String, vinCode: String): Flow<Unit> {
        return flow {
            vehicleApi.updateLicensePlate(EditLicensePlateRequest(vinCode = vinCode, licensePlate = newContent))
            emit(Unit)
        }
    }

    override fun getUserDriverInfo(vinCode: String, userDriverID: String) =
        vehicleApi.getUserDriverInfo(vinCode, userDriverID)

    override fun turnOffMapGeo(): Flow<Unit> {
        return flow {
            vehicleApi.setGeoMapOnOff(false)
            emit(Unit)
        }
    }

    override fun updateAlertType(alertType: String): Completable {
        return vehicleApi.updateAlertType(alertType)
    }

    override fun updateAlertTypeGeoFencing(alertType: String): Flow<Unit> {
        return flow {
            vehicleApi.updateAlertTypeGeoFencing(alertType)
            emit(Unit)
        }
    }

    override fun getVehicleDetail(vinCode: String) = vehicleApi.getVehicleDetail(vinCode)

    override fun deleteSubGeoFencing(idSubGeoFencing: String): Flow<Unit> {
        return flow {
            vehicleApi.deleteSubGeoFencing(idSubGeoFencing)
            emit(Unit)
        }
    }

    /**
     * A null id and nameArea pass through unchanged. Latitude and longitude are wrapped in
     * LocationRequest, and Unit is emitted only after the request returns.
     */
    override fun createOrUpdateGeoFencing(
        id: String?,
        nameArea: String?,
        activated: Boolean,
        locationName: String,
        radius: Float,
        latitude: Double,
        longitude: Double
    ): Flow<Unit> {
        return flow {
            vehicleApi.createOrUpdateGeoFencing(
                GeoFencingRequest(
                    id = id, activate = activated,
                    location = LocationRequest(latitude = latitude, longitude = longitude),
                    locationName = locationName, nameArea = nameArea, radius = radius
                )
            )
            emit(Unit)
        }
    }

    /**
     * Ignores screenResources and emits one empty list, never null, without touching any API or
     * manager.
     */
    override fun getVehicleDevices(screenResources: ScreenResources): Flow<List<VehicleDevice>?> {
        return flowOf(emptyList())
    }

    /**
     * Builds the request from vinCode alone, whereas the create and update variants take a full
     * TransferOwnershipRequest from the caller.
     */
    override fun transferOwnership(vinCode: String) = vehicleApi.transferOwnership(TransferOwnershipRequest(vin = vinCode))

    override fun createTransferOwnership(transferRequest: TransferOwnershipRequest) =
        vehicleApi.createTransferOwnership(transferRequest)

    override fun updateTransferOwnership(transferRequest: TransferOwnershipRequest): Completable {
        return vehicleApi.updateTransferOwnership(transferRequest)
    }
}
