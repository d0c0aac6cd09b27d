package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.CheckAvailableEVStation

class CheckAvailableEVStationImpl(
    private val chargingStationRepository: ChargingStationRepository,
) : CheckAvailableEVStation {

}
