/*
 * Adapts the reservation API to the repository interface by turning DTO responses into domain
 * models. One-shot calls are wrapped in cold Flows or mapped Rx Singles, so nothing reaches the
 * API until the result is collected or subscribed. The list of reservable vehicles is shared state
 * in a StateFlow. observeReservations writes it, refresh clears it, and observeChargingState
 * exposes it.
 */
package vn.selnozo.chargingkit.repositories.reservecharging

import javax.inject.Inject
import javax.inject.Singleton

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import vn.selnozo.chargingkit.datasources.remote.api.ReserveChargingApi
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.ChargingStationDto
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.ReserveChargingDetailDto
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.ReserveChargingDto
import vn.selnozo.chargingkit.datasources.remote.models.reservecharging.VehicleReservableDto
import vn.selnozo.chargingkit.repositories.request.resevercharging.ReserveChargingRequest
import vn.selnozo.chargingkitapi.models.reserve.ChargingStation
import vn.selnozo.chargingkitapi.models.reserve.ReserveCharging
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingDetail
import vn.selnozo.chargingkitapi.models.reserve.VehicleReservable
import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository

@Singleton
internal class ReserveChargingRepositoryImpl @Inject constructor(reserveChargingApi: ReserveChargingApi) : ReserveChargingRepository {
	private val api: ReserveChargingApi = reserveChargingApi

	/**
	 * Starts empty and holds only the latest mapped list, so each emission replaces the list
	 * rather than appending to it.
	 */
	private val vehicleReservables: MutableStateFlow<List<VehicleReservable>> =
		MutableStateFlow(emptyList())

    override fun createNewReserveCharging(
        vehicleModel: String?,
        locationId: String,
	    connectorId: String?
    ): Flow<Unit> {
        // This is a cold flow, so the null checks and the API call run on each collection rather
        // than when this method is called. A thrown exception reaches the collector.
        return flow {
            if (connectorId == null) {
                throw NullPointerException("ConnectorId is NULL")
            }
            if (vehicleModel == null) {
                throw NullPointerException("VehicleModel is NULL")
            }

            // The backend expects the model name without any whitespace
            val vehicleModelConverted = vehicleModel.replace("\\s".toRegex(), "")
	        // For example, a model of "a b" is sent as "ab". Unit is emitted only after the call
	        // returns without throwing.
	        api.createReserveCharging(ReserveChargingRequest(vehicleModelConverted, locationId, connectorId))
	        emit(value = Unit)
        }
    }

    override fun observeChargingState(): StateFlow<List<VehicleReservable>> {
        return vehicleReservables
    }

	override fun refresh() {
        // Collectors see an empty list until observeReservations emits again.
        vehicleReservables.value = emptyList()
	}

	override fun observeReservations(): Observable<Unit> {
		// The StateFlow is updated only while the returned Observable is subscribed. Null data is
		// stored as an empty list.
		return api.observeReservations().map { response ->
			val list = response.data ?: emptyList()
			vehicleReservables.value = list.mapNotNull { VehicleReservableDto.toVehicleReservable(it) }
		}
	}

	override fun getReservationPage(
		page: Int,
		pageSize: Int
	): Single<List<ReserveCharging>> {
		// Null data maps to an empty list rather than an error.
		return api.getReservationPage(page, pageSize).map { response ->
			response.data?.mapNotNull { ReserveChargingDto.toReserveCharging(it) } ?: emptyList()
		}
	}

	override fun cancelReserveCharging(reservationId: String): Flow<Unit> {
        return flow {
			api.cancelReserveCharging(reservationId)
			emit(Unit)
		}
	}

	override fun getReserveChargingDetail(reservationId: String): Flow<ReserveChargingDetail> {
		return flow {
			val response = api.getReserveChargingDetail(reservationId)
			// Null data makes !! throw inside the flow, so the collector receives the exception.
			emit(ReserveChargingDetailDto.toReserveChargingDetail(response.data!!))
		}
	}

    override fun getChargingPoints(locationId: String): Flow<List<ChargingStation>> {
        return flow {
            // Example: powers of 60, 150 and 30 are sorted to 150, 60, 30, and only the 150
            // station gets true. The sort is stable, so on a tie the station that came first in
            // the response wins.
            val response = api.getChargingPoints(locationId)
            // Strongest station first; only that one is flagged
            emit(response.data?.sortedByDescending { it.maxPower }
                ?.mapIndexed { index, stationDto -> ChargingStationDto.toChargingStation(stationDto, index == 0) } ?: emptyList()
            )
	    }
    }
}
