/*
 * Implements the reservation repository with fixed in-memory data. Only observeReservations
 * reaches the network, through the injected api; every other call returns canned values from the
 * companion object and ignores its arguments. Reservations pulled by observeReservations are
 * converted to domain objects and pushed into a single StateFlow. refresh resets that StateFlow to
 * empty and observeChargingState hands it out, so those three methods share one piece of state.
 * Charging stations are built from ChargingPointDto and ConnectorDto fixtures and converted on
 * each call, and reservation creation always ends in an error rather than a value.
 */
package vn.selnozo.chargingkit.repositories.reservecharging

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import vn.selnozo.chargingkit.datasources.remote.api.ReserveChargingApi
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.ChargingPointDto
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.ChargingStationDto
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.ConnectorDto
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.ReserveChargingDetailDto
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.VehicleReservableDto
import vn.selnozo.chargingkit.repositories.request.resevercharging.ReserveChargingRequest
import vn.selnozo.chargingkitapi.models.reserve.ChargingStation
import vn.selnozo.chargingkitapi.models.reserve.ReserveCharging
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingDetail
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingStatus
import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository

/**
 * The api is the only collaborator, and the code here calls only its getReservableVehicles.
 */
class ReserveChargingRepositoryImplStub constructor(
    private val api: ReserveChargingApi,
) : ReserveChargingRepository {

    /**
     * Starts as an empty list, so collectors of observeChargingState see an empty list before any
     * observeReservations response arrives. Only observeReservations and refresh write to it.
     */
    private val reservesState = MutableStateFlow<List<ReserveCharging>>(emptyList())

    companion object {
        // Public, unlike the other fixtures, and read on every collection of
        // getReserveChargingDetail. Its end minus start is 3,600,000.
        val stubDetail = ReserveChargingDetailDto(
            id = "test1",
            reserveCode = "C.HNO0052",
            connectorId = "2407080220AC112101",
            start = 1732500442058,
            end = 1732504042058,
            stationName = "Sample Station",
            stationAddress = "1 Example Street, Sample City",
            status = "UPCOMING",
            chargerId = "197350000017",
            vehicleId = "TLLV1AUA1NV003322",
            vehicleModel = "VF9",
            batteryCapacity = 2300f,
            isReadyToCharge = true,
            soc = 15
        )
        // The only entry returned by getReservationPage. Its start and end are equal, and its
        // connectorId and vehicleModel are null, so consumers must handle those nullable fields.
        private val canceledReserve = ReserveCharging(
            id = "test1",
            reserveCode = "C.HNO0052",
            connectorId = null,
            start = 1726757093342,
            end = 1726757093342,
            stationName = "Sample Station",
            stationAddress = "1 Example Street, Sample City",
            status = ReserveChargingStatus.Canceled,
            chargerId = "197350000017",
            vehicleId = "TLLV1AUA1NV003322",
            vehicleModel = null,
        )

        private val completedReserve = ReserveCharging(
            id = "test",
            reserveCode = null,
            connectorId = null,
            start = 1726757093342,
            end = 1726757093342,
            stationName = "cvvcsadcas",
            stationAddress = "HN kien giang 2",
            status = ReserveChargingStatus.Completed,
            chargerId = null,
            vehicleId = null,
            vehicleModel = null
        )

        private val reserveThree = ReserveCharging(
            id = "test3",
            reserveCode = null,
            connectorId = null,
            start = 1726757093342,
            end = 1726757093342,
            stationName = "cvvcsadcas3",
            stationAddress = "HN kien giang 3",
            status = ReserveChargingStatus.Completed,
            chargerId = null,
            vehicleId = null,
            vehicleModel = null
        )

        private val reserveFour = ReserveCharging(
            id = "test4",
            reserveCode = null,
            connectorId = null,
            start = 1726757093342,
            end = 1726757093342,
            stationName = "cvvcsadcas3",
            stationAddress = "HN kien giang 3",
            status = ReserveChargingStatus.Completed,
            chargerId = null,
            vehicleId = null,
            vehicleModel = null
        )

        private val reserveFive = ReserveCharging(
            id = "test3",
            reserveCode = null,
            connectorId = null,
            start = 1726757093342,
            end = 1726757093342,
            stationName = "cvvcsadcas3",
            stationAddress = "HN kien giang 3",
            status = ReserveChargingStatus.Completed,
            chargerId = null,
            vehicleId = null,
            vehicleModel = null
        )

        private val reserveSix = ReserveCharging(
            id = "test3",
            reserveCode = null,
            connectorId = null,
            start = 1726757093342,
            end = 1726757093342,
            stationName = "cvvcsadcas3",
            stationAddress = "HN kien giang 3",
            status = ReserveChargingStatus.Completed,
            chargerId = null,
            vehicleId = null,
            vehicleModel = null
        )

        // Each charging point carries exactly one connector, built fresh by one of the builder
        // functions below. All points report AVAILABLE at speedKw 60 and differ only by chargerId
        // and connector kind.
        private val chargingPoint1 = ChargingPointDto(
            chargerId = "2407080220AC112101",
            connectors = listOf(buildAcConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        private val chargingPoint2 = ChargingPointDto(
            chargerId = "242101RD000103",
            connectors = listOf(buildDcConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        private val chargingPoint3 = ChargingPointDto(
            chargerId = "24320000060101",
            connectors = listOf(buildComboConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        // Points 4 to 14 are identical except for chargerId, and together they make up
        // secondStation.
        private val chargingPoint4 = ChargingPointDto(
            chargerId = "34320000060101",
            connectors = listOf(buildComboConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        private val chargingPoint5 = ChargingPointDto(
            chargerId = "34320000060102",
            connectors = listOf(buildComboConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        private val chargingPoint6 = ChargingPointDto(
            chargerId = "34320000060103",
            connectors = listOf(buildComboConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        private val chargingPoint7 = ChargingPointDto(
            chargerId = "34320000060104",
            connectors = listOf(buildComboConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        private val chargingPoint8 = ChargingPointDto(
            chargerId = "34320000060105",
            connectors = listOf(buildComboConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        private val chargingPoint9 = ChargingPointDto(
            chargerId = "34320000060106",
            connectors = listOf(buildComboConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        private val chargingPoint10 = ChargingPointDto(
            chargerId = "34320000060107",
            connectors = listOf(buildComboConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        private val chargingPoint11 = ChargingPointDto(
            chargerId = "34320000060108",
            connectors = listOf(buildComboConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        private val chargingPoint12 = ChargingPointDto(
            chargerId = "34320000060109",
            connectors = listOf(buildComboConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        private val chargingPoint13 = ChargingPointDto(
            chargerId = "343200000601010",
            connectors = listOf(buildComboConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )

        private val chargingPoint14 = ChargingPointDto(
            chargerId = "343200000601011",
            connectors = listOf(buildComboConnector()),
            status = "AVAILABLE",
            speedKw = 60
        )


        // Called while the companion initializes, and each call returns a new ConnectorDto. Only
        // this builder yields an AC_3_PHASE connector with the IEC_62196_T2 plug.
        private fun buildAcConnector() = ConnectorDto(
            connectorId = "1",
            chargerId = "242101RD000103",
            plugWay = "",
            currentA = 16,
            powerW = 3500,
            voltageV = 220,
            chargingType = "AC_3_PHASE",
            chargingPlug = "IEC_62196_T2"
        )

        // Produces the same field values as buildComboConnector. They are separate functions, so
        // changing one leaves the other as it is.
        private fun buildDcConnector() = ConnectorDto(
            connectorId = "1",
            chargerId = "242101RD000103",
            plugWay = "",
            currentA = 16,
            powerW = 3500,
            voltageV = 220,
            chargingType = "DC",
            chargingPlug = "IEC_62196_T2_COMBO"
        )

        private fun buildComboConnector() = ConnectorDto(
            connectorId = "1",
            chargerId = "242101RD000103",
            plugWay = "",
            currentA = 16,
            powerW = 3500,
            voltageV = 220,
            chargingType = "DC",
            chargingPlug = "IEC_62196_T2_COMBO"
        )

        // Lists chargingPoint1 to chargingPoint3 at distance 42000. getChargingPoints places it
        // first, so it is the station converted with true.
        val firstStation = ChargingStationDto(
            distance = 42000f,
            slots = listOf(chargingPoint1, chargingPoint2, chargingPoint3)
        )

        // Holds eleven slots, chargingPoint4 to chargingPoint14, at distance 32000, and
        // getChargingPoints converts it with false.
        val secondStation = ChargingStationDto(
            distance = 32000f,
            slots = listOf(
                chargingPoint4,
                chargingPoint5,
                chargingPoint6,
                chargingPoint7,
                chargingPoint8,
                chargingPoint9,
                chargingPoint10,
                chargingPoint11,
                chargingPoint12,
                chargingPoint13,
                chargingPoint14
            )
        )

    }

    /**
     * Each response from getReservableVehicles becomes one Unit emission; the list itself reaches
     * callers only through reservesState. Errors from the api, or from the conversion inside map,
     * pass down the Observable unchanged.
     */
    override fun observeReservations(): Observable<Unit> {
        return this.api.getReservableVehicles()
            .map {
                // A null data field becomes an empty list, so a response without data clears the
                // stored reservations instead of keeping the previous ones.
                val domain = it.data?.map { dto ->
                    VehicleReservableDto.toDomain(dto)
                }.orEmpty()
                // Assigning to a StateFlow replaces the whole list. If the new list equals the
                // current one, collectors get no new emission, because StateFlow conflates equal
                // values.
                reservesState.value = domain
            }
    }

    /**
     * page and pageSize are ignored, so every call yields the same one-item list. A pager asking
     * for page 2 gets canceledReserve again.
     */
    override fun getReservationPage(
        page: Int,
        pageSize: Int
    ): Single<List<ReserveCharging>> {
        val domainList = listOf(
            canceledReserve
        )

        // The emitter succeeds on every subscription, so this Single never errors.
        return Single.create { emitter ->
            emitter.onSuccess(domainList)
        }
    }


    /**
     * Never emits: collecting the returned flow always ends in a NullPointerException. The
     * exception carries a message naming the missing argument when connectorId or vehicleModel is
     * null, and no message otherwise.
     */
    override fun createNewReserveCharging(
        vehicleModel: String?,
        locationId: String,
        connectorId: String?
    ): Flow<Unit> {
        return flow {
            // connectorId is checked before vehicleModel, so when both are null the message names
            // connectorId.
            val checkedConnectorId = connectorId ?: throw NullPointerException("connectorId is NULL")
            val checkedVehicleModel = vehicleModel ?: throw NullPointerException("vehicleModel is NULL")
            // The stub builds the request but never sends it
            ReserveChargingRequest(
                checkedVehicleModel,
                locationId,
                checkedConnectorId
            )
            // Reached whenever both arguments are present; locationId is never checked.
            throw NullPointerException()
        }
    }

    /**
     * reservationId is ignored, and the flow emits a single Unit and completes. reservesState is
     * left untouched, so observeChargingState still lists the reservation afterwards.
     */
    override fun cancelReserveCharging(reservationId: String): Flow<Unit> {
        return flow<Unit> {
            emit(Unit)
        }
    }

    /**
     * Every reservationId yields the same detail.
     */
    override fun getReserveChargingDetail(reservationId: String): Flow<ReserveChargingDetail> {
        return flow<ReserveChargingDetail> {
            // The conversion runs on each collection, so each collector receives a freshly
            // converted ReserveChargingDetail built from the same stubDetail.
            emit(ReserveChargingDetailDto.toDetail(stubDetail))
        }
    }

    /**
     * Clears the shared state without calling the api. The list is filled again only when a later
     * observeReservations subscription receives a response.
     */
    override fun refresh() {
        reservesState.value = emptyList()
    }

    /**
     * locationId is ignored, and the same two stations come back on every collection.
     */
    override fun getChargingPoints(locationId: String): Flow<List<ChargingStation>> {
        return flow {
            // mapIndexed passes true only for index 0, so firstStation is converted with true and
            // secondStation with false. Reordering this list swaps which station gets the flag.
            val stations = listOf(firstStation, secondStation).mapIndexed { index, charging ->
                ChargingStationDto.toModel(charging, index == 0)
            }
            emit(stations)
        }
    }

    /**
     * Returns the same instance that observeReservations and refresh write to, typed as read-only
     * for callers.
     */
    override fun observeChargingState(): StateFlow<List<ReserveCharging>> {
        return reservesState
    }
}
