/*
 * Implements GetVehicleVinCode around a VehicleInfoRepository supplied through a plain
 * constructor, without @Inject.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.GetVehicleVinCode

class GetVehicleVinCodeImpl(
    private val repository: VehicleInfoRepository
) : GetVehicleVinCode
