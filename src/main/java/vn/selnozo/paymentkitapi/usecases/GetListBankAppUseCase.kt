/*
 * Use case that takes UseCase.None and returns a Flow of BankApp lists.
 */
package vn.selnozo.paymentkitapi.usecases

import kotlinx.coroutines.flow.Flow
import vn.selnozo.paymentkitapi.models.BankApp
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface GetListBankAppUseCase : UseCase<UseCase.None, Flow<List<BankApp>>>
