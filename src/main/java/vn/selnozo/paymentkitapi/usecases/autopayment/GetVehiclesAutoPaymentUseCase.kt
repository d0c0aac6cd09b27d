/*
 * Use case that takes Unit rather than UseCase.None and returns a Flow of AutoPaymentModel lists.
 */
package vn.selnozo.paymentkitapi.usecases.autopayment

import kotlinx.coroutines.flow.Flow
import vn.selnozo.paymentkitapi.models.autopayment.AutoPaymentModel
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface GetVehiclesAutoPaymentUseCase : UseCase<Unit, Flow<List<AutoPaymentModel>>>
