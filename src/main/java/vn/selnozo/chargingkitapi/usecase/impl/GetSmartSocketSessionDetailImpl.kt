/*
 * Use case that forwards its String parameter straight to
 * ChargingStationRepository.getSessionDetail and returns whatever that call returns, unchanged.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetSmartSocketSessionDetailUseCase

class GetSmartSocketSessionDetailImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository
) :
    GetSmartSocketSessionDetailUseCase {
    override fun invoke(params: String) = chargingStationRepository.getSessionDetail(params)
}
