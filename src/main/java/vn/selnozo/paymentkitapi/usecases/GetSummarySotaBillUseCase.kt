/*
 * Use case that turns a package, pricing and card selection into a Single emitting one SotaBill.
 */
package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.models.SotaBill
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface GetSummarySotaBillUseCase : UseCase<GetSummarySotaBillUseCase.Param, Single<SotaBill>> {
    /**
     * tokenNumber and eContractId may be null, but packageId, pricingId and cardId must always be
     * given.
     */
    data class Param(
        val packageId: String,
        val pricingId: String,
        val tokenNumber: String?,
        val eContractId: String?,
        val cardId: String,
    )
}
