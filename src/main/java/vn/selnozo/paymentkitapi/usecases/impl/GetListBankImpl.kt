/*
 * Ignores its None argument and returns whatever banksRepo.getListBank() yields; the return type
 * is inferred from that repository call.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import vn.selnozo.paymentkitapi.usecases.base.UseCase

import vn.selnozo.paymentkitapi.repositories.BanksRepo
import vn.selnozo.paymentkitapi.usecases.GetListBank

internal class GetListBankImpl @Inject constructor(
    private val banksRepo: BanksRepo
) : GetListBank {
    override fun invoke(params: UseCase.None) = banksRepo.getListBank()
}
