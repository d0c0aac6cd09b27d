package vn.selnozo.paymentkitapi.usecases.impl

import vn.selnozo.paymentkitapi.repositories.BanksRepo
import vn.selnozo.paymentkitapi.usecases.GetListBank

/**
 * Declares no members, so GetListBank can have no abstract members left.
 */
internal class GetListBankImpl(
    private val banksRepo: BanksRepo
) : GetListBank
