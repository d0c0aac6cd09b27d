/*
 * Reads a GSMChargingSessionInfo from the charging-station repository with no input. It is the
 * no-argument counterpart to the detail use case, which takes a string. The repository's Single
 * passes through unchanged, errors included.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.GSMChargingSessionInfo
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetGSMChargingSessionUseCase
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetGSMChargingSessionUseCaseImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository,
) : GetGSMChargingSessionUseCase {
    override fun invoke(params: UseCase.None): Single<GSMChargingSessionInfo> {
        return chargingStationRepository.getGSMChargingSessions()
    }
}
