/*
 * Passes the subscription Param to BillingRepository.subscribeSotaPackage and returns its result,
 * so the return type is taken from that repository method.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import vn.selnozo.paymentkitapi.repositories.BillingRepository
import vn.selnozo.paymentkitapi.usecases.SubscribeSotaPackageUseCase

class SubscribeSotaPackageUseCaseImpl(
    private val billingRepository: BillingRepository
) : SubscribeSotaPackageUseCase {

    override fun invoke(params: SubscribeSotaPackageUseCase.Param) = billingRepository.subscribeSotaPackage(params)

}
