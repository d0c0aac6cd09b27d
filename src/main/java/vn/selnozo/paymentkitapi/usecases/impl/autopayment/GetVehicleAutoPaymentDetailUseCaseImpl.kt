/*
 * Fetches one vehicle's auto-payment detail by passing the given string straight to the
 * repository's getAutoPaymentByVinCode and returning its Flow as is.
 */
package vn.selnozo.paymentkitapi.usecases.impl.autopayment

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.selnozo.paymentkitapi.models.autopayment.AutoPaymentModel
import vn.selnozo.paymentkitapi.repositories.AutoPaymentRepo
import vn.selnozo.paymentkitapi.usecases.autopayment.GetVehicleAutoPaymentDetailUseCase

internal class GetVehicleAutoPaymentDetailUseCaseImpl @Inject constructor(
    private val repo: AutoPaymentRepo
) : GetVehicleAutoPaymentDetailUseCase {

    override fun invoke(params: String): Flow<AutoPaymentModel> {
        return repo.getVehicleAutoPayDetail(params)
    }
}
