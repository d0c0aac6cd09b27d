/*
 * Declares the two Flow sources for the bank list and the bank apps.
 */
package vn.selnozo.paymentkitapi.repositories

import kotlinx.coroutines.flow.Flow
import vn.selnozo.paymentkitapi.models.BankApp
import vn.selnozo.paymentkitapi.models.BankModel

interface BanksRepo {
    fun getListBank(): Flow<List<BankModel>>

    fun getListBankApp(): Flow<List<BankApp>>
}
