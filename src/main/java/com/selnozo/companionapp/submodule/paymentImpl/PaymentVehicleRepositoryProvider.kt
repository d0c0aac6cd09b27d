/*
 * Turns the vehicle manager's current vehicle list into payment-kit VehicleInfo records, read as a
 * one-off snapshot on each call.
 */
package com.selnozo.companionapp.submodule.paymentImpl

import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import vn.selnozo.paymentkitapi.models.VehicleInfo
import vn.selnozo.paymentkitapi.repositories.PaymentVehicleRepository
import javax.inject.Inject

class PaymentVehicleRepositoryProvider @Inject constructor(private val vehicleManager: IVehicleManager) : PaymentVehicleRepository {

    override fun getVehicles(): List<VehicleInfo> {
        // With no current value the result is an empty list; without a vehicle type the model is
        // an empty string and isEV is false.
        return vehicleManager.vehicleConfigRelay.currentValue()?.map { v ->
            val vehicleModel = v.vehicleType?.marketingName?.value ?: ""
            val isEV = v.vehicleType?.engineType == VehicleType.EngineType.Ev
            // A missing marketing name falls back to the VIN.
            VehicleInfo(v.vinCode, v.marketingName ?: v.vinCode, vehicleModel, isEV, v.userRole)
        } ?: emptyList()
    }
}
