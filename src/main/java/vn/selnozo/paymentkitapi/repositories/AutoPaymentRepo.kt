/*
 * Declares auto-payment access (list all setups, fetch one by vinCode, send an update), each
 * returning a Flow whose element type is left open.
 */
package vn.selnozo.paymentkitapi.repositories

import kotlinx.coroutines.flow.Flow
import vn.selnozo.paymentkitapi.models.autopayment.VehicleAutoPaymentRequest

interface AutoPaymentRepo {

    fun getAutoPayments(): Flow<*>

    fun getAutoPaymentByVinCode(vinCode: String): Flow<*>

    fun updateAutoPayment(
        vehicleAutoPaymentRequest: VehicleAutoPaymentRequest,
    ): Flow<*>
}
