/*
 * Lists bank apps by calling BanksRepo.getListBankApp and ignoring the UseCase.None argument; the
 * return type is taken from that repository method.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject
import vn.selnozo.paymentkitapi.repositories.BanksRepo
import vn.selnozo.paymentkitapi.usecases.GetListBankAppUseCase
import vn.selnozo.paymentkitapi.usecases.base.UseCase

class GetListBankAppUseCaseImpl @Inject constructor(private val banksRepo: BanksRepo) : GetListBankAppUseCase {
    override fun invoke(params: UseCase.None) = banksRepo.getListBankApp()
}
