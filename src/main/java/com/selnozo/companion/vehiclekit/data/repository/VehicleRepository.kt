package com.selnozo.companion.vehiclekit.data.repository

import com.selnozo.companion.vehiclekit.data.manager.ScreenResources
import com.selnozo.companion.vehiclekit.domain.request.ApprovedDriverRequest
import com.selnozo.companion.vehiclekit.domain.request.RouteRequest
import com.selnozo.companion.vehiclekit.domain.request.TransferOwnershipRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * Most results use star projections, so callers must cast to the concrete type a given
 * implementation emits.
 */
interface VehicleRepository {
    fun observeSupportInfo(language: String): Flow<*>
    fun observeHomeBanners(language: String, isGuestMode: Boolean): Flow<*>
    fun observeVehicleStatus(vinCode: String): Observable<*>
    fun inviteDriver(vinCode: String, email: String): Single<*>
    fun getVehicleDetail(vinCode: String): Single<*>
    fun observeHomeContent(language: String, isGuestMode: Boolean): Flow<*>
    fun observeGeoFencing(): Flow<*>
    fun observeSubGeoFencing(idSubGeoFencing: String): Flow<*>
    fun saveGeoFencing(
        id: String,
        nameArea: String,
        activated: Boolean,
        locationName: String,
        radius: Float,
        latitude: Double,
        longitude: Double
    ): Flow<*>
    fun observeVehicleList(): Observable<*>
    fun getVehicleOwner(vinCode: String): Single<*>
    /**
     * A Completable carries no value; callers learn only whether the call succeeded or failed.
     */
    fun clearVehicleCache(): Completable
    fun getVehicleInfo(vinCode: String): Single<*>
    fun unlinkVehicle(vinCode: String): Completable
    fun getVehicleSettings(vinCode: String): Single<*>
    fun getRouteStatus(vinCode: String): Single<*>
    fun sendRoute(vinCode: String, routeRequest: RouteRequest): Completable
    fun getDriverInfo(vinCode: String, userDriverID: String): Single<*>
    fun removeDriver(vinCode: String, userID: String): Completable
    fun approveDriver(approveRequest: ApprovedDriverRequest): Completable
    /**
     * startTime and endTime are nullable, so a schedule may be sent without one or both bounds.
     */
    fun setValetSchedule(vinCode: String, activated: Boolean, startTime: Int?, endTime: Int?): Completable
    /**
     * from, end and weekDays are nullable, so callers may pass null for any of them while still
     * setting activated.
     */
    fun updateTimeFencing(id: String, settingName: String, from: Int?, end: Int?, weekDays: List<Int>?, activated: Boolean): Completable
    fun updateScreenResources(screenResources: ScreenResources): Completable
    fun getTermsConditions(language: String): Single<*>
    fun getPrivacyPolicy(lang: String): Single<*>
    fun deleteTimeFencing(idSubTimeFencing: String): Completable
    fun disableVehicle(vinCode: String): Completable
    fun observeTerms(language: String): Flow<*>
    fun observeAccountTerms(langAccount: String): Flow<*>
    fun observeAlertSettings(alertType: String): Flow<*>
    fun updateVehicleContent(newContent: String, vinCode: String): Flow<*>
    fun verifyOtp(otpInput: String): Flow<*>
    fun requestOwnershipTransfer(transferRequest: TransferOwnershipRequest): Single<*>
    fun confirmOwnershipTransfer(transferRequest: TransferOwnershipRequest): Completable
    fun dismissAlert(alertType: String): Completable
    fun getTermsOfUse(language: String): Single<*>
}
