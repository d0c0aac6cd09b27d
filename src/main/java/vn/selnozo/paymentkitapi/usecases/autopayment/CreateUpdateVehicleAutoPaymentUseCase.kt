/*
 * Use case that creates or updates a vehicle's auto-payment settings and returns a Flow of Unit.
 */
package vn.selnozo.paymentkitapi.usecases.autopayment

import kotlinx.coroutines.flow.Flow
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface CreateUpdateVehicleAutoPaymentUseCase : UseCase<CreateUpdateVehicleAutoPaymentUseCase.Param, Flow<Unit>> {
    /**
     * Only tokenNumber may be null, and limitAmount is a Double.
     */
    data class Param(
        val vinCode: String,
        val enabled: Boolean,
        val limitAmount: Double,
        val tokenNumber: String?,
        val cardId: String,
    )
}
