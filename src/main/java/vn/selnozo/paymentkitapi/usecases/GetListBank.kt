/*
 * Use case that takes no input and streams the bank list as a Flow.
 */
package vn.selnozo.paymentkitapi.usecases

import kotlinx.coroutines.flow.Flow

import vn.selnozo.paymentkitapi.models.BankModel
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface GetListBank : UseCase<UseCase.None, Flow<List<BankModel>>>
