/*
 * Turns the caller's auto-payment settings into a VehicleAutoPaymentRequest and hands it to the
 * repository's updateAutoPayment, returning that Flow unchanged.
 */
package vn.selnozo.paymentkitapi.usecases.impl.autopayment

import kotlinx.coroutines.flow.Flow
import vn.selnozo.paymentkitapi.models.autopayment.VehicleAutoPaymentRequest
import vn.selnozo.paymentkitapi.repositories.AutoPaymentRepo
import vn.selnozo.paymentkitapi.usecases.autopayment.CreateUpdateVehicleAutoPaymentUseCase

internal class CreateUpdateVehicleAutoPaymentUseCaseImpl(
    private val repo: AutoPaymentRepo
) : CreateUpdateVehicleAutoPaymentUseCase {
    override fun invoke(params: Param): Flow<Any?> {
        // Copies the five Param fields one to one; nothing is checked or defaulted here, so any
        // validation happens in the caller or the repository.
        val vehicleAutoPaymentRequest = VehicleAutoPaymentRequest(
            tokenNumber = params.tokenNumber,
            enabled = params.enabled,
            limitAmount = params.limitAmount,
            vinCode = params.vinCode,
            cardId = params.cardId
        )
        return repo.updateAutoPayment(vehicleAutoPaymentRequest)
    }
}
