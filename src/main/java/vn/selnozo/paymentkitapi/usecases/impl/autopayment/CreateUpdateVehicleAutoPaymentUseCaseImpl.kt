/*
 * Turns the caller's auto-payment settings into a VehicleAutoPaymentRequest and hands it to the
 * repository's updateAutoPayment, returning that Flow unchanged.
 */
package vn.selnozo.paymentkitapi.usecases.impl.autopayment

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.selnozo.paymentkitapi.models.autopayment.VehicleAutoPaymentRequest
import vn.selnozo.paymentkitapi.repositories.AutoPaymentRepo
import vn.selnozo.paymentkitapi.usecases.autopayment.CreateUpdateVehicleAutoPaymentUseCase

internal class CreateUpdateVehicleAutoPaymentUseCaseImpl @Inject constructor(
    private val repo: AutoPaymentRepo
) : CreateUpdateVehicleAutoPaymentUseCase {
    override fun invoke(params: CreateUpdateVehicleAutoPaymentUseCase.Param): Flow<Unit> {
        // Copies the five Param fields one to one (the VIN code goes out as vehicleId); nothing is checked or defaulted here, so any
        // validation happens in the caller or the repository.
        val vehicleAutoPaymentRequest = VehicleAutoPaymentRequest(
            tokenNumber = params.tokenNumber,
            enabled = params.enabled,
            limitAmount = params.limitAmount,
            vehicleId = params.vinCode,
            cardId = params.cardId
        )
        return repo.createUpdateVehicleAutoPayment(vehicleAutoPaymentRequest)
    }
}
