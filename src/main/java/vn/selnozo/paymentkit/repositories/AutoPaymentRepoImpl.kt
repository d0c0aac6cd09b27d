/*
 * Exposes auto-payment data from PaymentApi as cold Flows that turn response DTOs into
 * AutoPaymentModel, so each collection makes a fresh API call and emits one value.
 */
package vn.selnozo.paymentkit.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vn.selnozo.paymentkit.datasources.remote.PaymentApi
import vn.selnozo.paymentkit.datasources.remote.responses.AutoPaymentModelDto
import vn.selnozo.paymentkitapi.models.autopayment.AutoPaymentModel
import vn.selnozo.paymentkitapi.models.autopayment.VehicleAutoPaymentRequest
import vn.selnozo.paymentkitapi.repositories.AutoPaymentRepo

internal class AutoPaymentRepoImpl @Inject constructor(private val paymentApi: PaymentApi) : AutoPaymentRepo {
    /**
     * A null data field yields an empty list, but a null from toModel for any item throws
     * NullPointerException into the flow.
     */
    override fun getVehiclesAutoPay(): Flow<List<AutoPaymentModel>> = flow{
        emit(paymentApi.getVehiclesAutoPay().data?.map { AutoPaymentModelDto.toAutoPaymentModel(it)!! } ?: emptyList())
    }

    override fun getVehicleAutoPayDetail(vinCode: String): Flow<AutoPaymentModel> = flow {
        emit(AutoPaymentModelDto.toAutoPaymentModel(paymentApi.getVehicleAutoPayDetail(vinCode).data)!!)
    }

    override fun createUpdateVehicleAutoPayment(vehicleAutoPaymentRequest: VehicleAutoPaymentRequest): Flow<Unit> = flow {
        // Unit is emitted only after this call returns, so an API failure reaches the collector as
        // an error with nothing emitted.
        paymentApi.createUpdateVehicleAutoPayment(vehicleAutoPaymentRequest)
        emit(Unit)
    }

}
