package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsStatus

class GetChargingStationsStatusImpl(
    private val chargingStationRepository: ChargingStationRepository,
) : GetChargingStationsStatus
