/*
 * Passes the subscription Param to BillingRepository.subscribeSotaPackage and returns its result,
 * so the return type is taken from that repository method.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject
import vn.selnozo.paymentkitapi.repositories.BillingRepository
import vn.selnozo.paymentkitapi.usecases.SubscribeSotaPackageUseCase

class SubscribeSotaPackageUseCaseImpl @Inject constructor(
    private val billingRepository: BillingRepository
) : SubscribeSotaPackageUseCase {

    override fun invoke(params: SubscribeSotaPackageUseCase.Param) = billingRepository.subscribeSotaPackage(params)

}
