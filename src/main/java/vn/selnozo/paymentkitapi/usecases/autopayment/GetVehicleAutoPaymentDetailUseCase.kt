/*
 * Use case that maps a String key to a Flow of AutoPaymentModel for one vehicle.
 */
package vn.selnozo.paymentkitapi.usecases.autopayment

import kotlinx.coroutines.flow.Flow
import vn.selnozo.paymentkitapi.models.autopayment.AutoPaymentModel
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface GetVehicleAutoPaymentDetailUseCase : UseCase<String, Flow<AutoPaymentModel>>
