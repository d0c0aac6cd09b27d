/*
 * Takes a String and returns a Flow that may emit either an HCTransaction or null.
 */
package vn.selnozo.chargingkitapi.usecase.homecharger

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.homecharger.HCTransaction
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetHCTransactionDetailUseCase : UseCase<String, Flow<HCTransaction?>>
