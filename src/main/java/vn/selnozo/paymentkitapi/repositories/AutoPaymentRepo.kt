/*
 * Declares auto-payment access: list every vehicle's setup, fetch one by VIN code, and create or
 * update a setup. Each call is a cold Flow that makes one request per collection.
 */
package vn.selnozo.paymentkitapi.repositories

import kotlinx.coroutines.flow.Flow
import vn.selnozo.paymentkitapi.models.autopayment.AutoPaymentModel
import vn.selnozo.paymentkitapi.models.autopayment.VehicleAutoPaymentRequest

interface AutoPaymentRepo {

    fun getVehiclesAutoPay(): Flow<List<AutoPaymentModel>>

    fun getVehicleAutoPayDetail(vinCode: String): Flow<AutoPaymentModel>

    fun createUpdateVehicleAutoPayment(vehicleAutoPaymentRequest: VehicleAutoPaymentRequest): Flow<Unit>
}
