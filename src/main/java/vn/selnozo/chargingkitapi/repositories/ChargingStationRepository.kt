/*
 * Gathers the public charging-station calls: lookups, status and slot queries, search-filter
 * storage, feedback, and starting and reading GSM and smart-socket sessions. Most return
 * single-shot RxJava sources. Feedback and filter saving are suspend functions, and the saved
 * filter is read as a coroutine Flow.
 */
package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStationStatus
import vn.selnozo.chargingkitapi.models.GSMChargingSessionInfo
import vn.selnozo.chargingkitapi.models.GSMStartChargingSessionInfo
import vn.selnozo.chargingkitapi.models.SmartSocketSessionInfo
import vn.selnozo.chargingkitapi.models.SmartSocketStartChargingSessionInfo
import vn.selnozo.chargingkitapi.models.StationSearchFilter
import vn.selnozo.chargingkitapi.usecase.FeedbackChargingStation
import vn.selnozo.chargingkitapi.usecase.StartGSMChargingUseCase
import vn.selnozo.chargingkitapi.usecase.StartSmartSocketChargingUseCase

interface ChargingStationRepository {
    suspend fun sendFeedback(params: FeedbackChargingStation.Param)

    /** The bookable time slots of a station for a booking of the given duration. */
    fun getChargingStationsAvailable(locationID: String, duration: String): Single<List<ChargingSlot>>

    /**
     * Only size and excludeFavorite are required. The location pair and each of its coordinates
     * may be null, and GetChargingStationsByLocation.Params carries the same fields with null
     * defaults and excludeFavorite true.
     */
    fun getChargingStationsByLocation(
        size: Int,
        location: Pair<Double?, Double?>?,
        province: String?,
        district: String?,
        wattageTypes: List<String>?,
        parkingFee: Boolean?,
        freeParking: Boolean?,
        excludeFavorite: Boolean,
    ): Single<List<ChargingStation>>

    /**
     * Elements are nullable, so every collector must handle a null filter.
     */
    fun getSettingStationSearchFilter(): Flow<StationSearchFilter?>

    /** Stores the search filter on the server. */
    suspend fun searchStations(request: StationSearchFilter)

    fun getGSMChargingSessions(): Single<GSMChargingSessionInfo>

    /**
     * Takes an id and emits the same type as getGSMChargingSessions; getSessionDetail pairs with
     * getSession the same way.
     */
    fun getGSMChargingSessionsDetail(id: String): Single<GSMChargingSessionInfo>

    fun getChargingStationInfo(locationId: String): Single<ChargingStation>

    fun getChargingStationListInfo(stationIds: List<String>): Single<List<ChargingStation>>

    /**
     * Takes a batch of station ids and emits one list for the whole batch, as
     * getChargingStationListInfo does.
     */
    fun getChargingStationsStatus(stationIds: List<String>): Single<List<ChargingStationStatus>>

    /** Per HERE id, whether the station has a free charge point. */
    fun checkAvailableStations(stationIds: List<String>): Single<List<Pair<String, Boolean>>>

    fun startChargingGSM(param: StartGSMChargingUseCase.Param): Single<GSMStartChargingSessionInfo>

    fun startCharging(param: StartSmartSocketChargingUseCase.Param): Single<SmartSocketStartChargingSessionInfo>

    fun getSession(): Single<SmartSocketSessionInfo>

    fun getSessionDetail(id: String): Single<SmartSocketSessionInfo>
}
