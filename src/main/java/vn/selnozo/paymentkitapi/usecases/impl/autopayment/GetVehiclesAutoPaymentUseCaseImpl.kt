/*
 * Lists auto-payment settings for all vehicles: it takes Unit because no input is needed and
 * returns the repository's getAutoPayments Flow unchanged.
 */
package vn.selnozo.paymentkitapi.usecases.impl.autopayment

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.selnozo.paymentkitapi.models.autopayment.AutoPaymentModel
import vn.selnozo.paymentkitapi.repositories.AutoPaymentRepo
import vn.selnozo.paymentkitapi.usecases.autopayment.GetVehiclesAutoPaymentUseCase

internal class GetVehiclesAutoPaymentUseCaseImpl @Inject constructor(
    private val repo: AutoPaymentRepo
) : GetVehiclesAutoPaymentUseCase {
    override fun invoke(params: Unit): Flow<List<AutoPaymentModel>> {
        return repo.getVehiclesAutoPay()
    }
}
