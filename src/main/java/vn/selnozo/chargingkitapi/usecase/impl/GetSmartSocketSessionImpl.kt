/*
 * Use case that ignores its UseCase.None argument and returns
 * ChargingStationRepository.getSession() as is, adding no threading or transformation of its own.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetSmartSocketSessionUseCase
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetSmartSocketSessionImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository
) :
    GetSmartSocketSessionUseCase {
    override fun invoke(params: UseCase.None) = chargingStationRepository.getSession()
}
