/*
 * Wraps a blocking Rx request for GSM charging sessions in a cold Flow that runs on the injected
 * dispatcher. The Flow emits one Validity: Valid with the session id when there is an active
 * session, otherwise Invalid.
 */
package com.selnozo.companion.feature.home.domain.usecase

import com.selnozo.companion.core.extensions.validity.Validity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import vn.selnozo.chargingkitapi.models.GSMChargingSessionInfo
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import javax.inject.Inject

class GetGSMChargingSessionIdUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repos: ChargingStationRepository
) {
    fun getGsmChargingSessionId(): Flow<Validity<String>> {
        return flow {
            // On a request error, a default GSMChargingSessionInfo is used, so the same check
            // below decides the result and nothing is thrown.
            val stationList = repos.getGSMChargingSessions().onErrorReturnItem(GSMChargingSessionInfo()).blockingGet()
            // A null hasActiveSession counts as inactive.
            val validity = if (stationList.hasActiveSession == true && stationList.id != null) {
                Validity.Valid(stationList.id!!)
            } else {
                Validity.Invalid
            }

            emit(validity)
        }.flowOn(io)
    }
}
