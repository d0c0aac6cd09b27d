/*
 * Finds charging stations around a coordinate by building a filter request and reading the first
 * result from the repository's flow, wrapped in an Rx Single. The create block runs only on
 * subscription. Because subscribeOnIo is applied last, the runBlocking wait happens on the thread
 * that extension subscribes on.
 */
package com.selnozo.companion.globalkit.usecases.impl.charging

import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.ConnectorType
import com.selnozo.companion.globalkit.model.GLChargingFilterRequest
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository
import com.selnozo.companion.globalkit.usecases.charging.GetGLChargingStationsFromHereSdkUseCase
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class GetGLChargingStationsFromHereSdkImpl @Inject constructor(
    private val glChargingStationRepository: GLChargingStationRepository,
    private val buildConfigManager: BuildConfigManager
) : GetGLChargingStationsFromHereSdkUseCase {

    override fun invoke(params: Pair<Double, Double>): Single<List<GLChargingStation>> {
        return Single.create<List<GLChargingStation>> { emitter ->
            val typeKey = ConnectorType.vfOnlyForEU.map { it.ordinal }

            // The pair is read with latitude first and longitude second.
            val (latitude, longitude) = params
            // If the configured distance is fractional, toInt drops the fraction, so 4.9 becomes
            // 4.
            val radius = buildConfigManager.getStationSearchConfig().distance.toInt()

            // Only the connector types, radius and position vary. The authentication and speed
            // fields are always null, and isAvailable is always false.
            val filterRequest = GLChargingFilterRequest(
                authenticateMethods = null,
                chargeSpeedMax = null,
                chargeSpeedMin = null,
                connectorTypes = typeKey,
                distanceSearch = radius,
                isAvailable = false,
                latitude = latitude,
                longitude = longitude
            )

            try {
                // Blocks the Rx worker thread until the repository flow yields the stations
                val stationList = runBlocking {
                    // first takes the first emitted list and cancels the flow. A flow that
                    // completes without emitting makes first throw NoSuchElementException, which
                    // the catch below turns into an error.
                    glChargingStationRepository.searchStations(filterRequest).first()
                }

                emitter.onSuccess(stationList)
            } catch (e: Exception) {
                // Any Exception ends the Single with onError instead of escaping the create block.
                emitter.onError(e)
            }
        }.subscribeOnIo()
    }
}
