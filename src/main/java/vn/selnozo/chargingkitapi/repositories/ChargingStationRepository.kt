package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.StationSearchFilter
import vn.selnozo.chargingkitapi.usecase.FeedbackChargingStation
import vn.selnozo.chargingkitapi.usecase.StartGSMChargingUseCase

interface ChargingStationRepository {
    fun getStationList(): Single<*>
    fun getStationById(id: String?): Single<*>
    fun getStationsAtLocation(locationId: String): Single<*>
    fun getStationsByIds(stationIds: List<String>): Single<*>
    /**
     * Each pair holds a nullable key with an availability flag, and the whole list may be null.
     */
    fun getStationAvailability(
        locationID: String,
        duration: String,
    ): Single<List<Pair<String?, Boolean>>?>

    /**
     * The nullable filters are optional; only excludeFavorite must always be given.
     */
    fun getFilteredStations(
        size: Int,
        location: Pair<Double?, Double?>?,
        province: String?,
        district: String?,
        wattageTypes: List<String>?,
        parkingFee: Boolean?,
        freeParking: Boolean?,
        excludeFavorite: Boolean,
    ): Single<*>

    /**
     * This is a suspend function, unlike the Rx methods, and the filter itself may be null.
     */
    suspend fun searchStations(
        request: StationSearchFilter?,
    ): Any?

    fun startGsmCharging(
        param: StartGSMChargingUseCase.Param,
    ): Single<*>

    suspend fun sendFeedback(
        params: FeedbackChargingStation.Param,
    )

    fun observeStations(): Flow<*>
}
