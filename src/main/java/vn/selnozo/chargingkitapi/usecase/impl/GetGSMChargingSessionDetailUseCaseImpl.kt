/*
 * Loads one session's detail. The string parameter goes to getGSMChargingSessionsDetail on the
 * charging-station repository, and the Single of GSMChargingSessionInfo is returned without
 * mapping, so repository errors reach the caller.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.GSMChargingSessionInfo
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetGSMChargingSessionDetailUseCase

class GetGSMChargingSessionDetailUseCaseImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository,
) : GetGSMChargingSessionDetailUseCase {
    override fun invoke(params: String): Single<GSMChargingSessionInfo> {
        return chargingStationRepository.getGSMChargingSessionsDetail(params)
    }
}
