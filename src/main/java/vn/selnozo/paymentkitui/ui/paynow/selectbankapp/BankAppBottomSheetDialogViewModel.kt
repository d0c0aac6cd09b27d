/*
 * Holds the bank app list for the selection sheet and publishes it through two LiveData streams.
 * initBankApps must run first, because the other two calls read the list it sets. searchBankApps
 * filters by name and does not change which app is selected.
 */
package vn.selnozo.paymentkitui.ui.paynow.selectbankapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.paymentkitapi.models.BankApp
import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel

@HiltViewModel
internal class BankAppBottomSheetDialogViewModel @Inject constructor() : BasePaymentViewModel() {
    private lateinit var mBankApps: List<BankApp>
    private val bankAppsLiveData = MutableLiveData<List<BankApp>>()
    private val filteredBankAppsLiveData = MutableLiveData<List<BankApp>>()

    fun getBankAppsLiveData(): LiveData<List<BankApp>> = bankAppsLiveData
    fun getFilteredBankAppsLiveData(): LiveData<List<BankApp>> = filteredBankAppsLiveData

    fun searchBankApps(textSearch: String) {
        filteredBankAppsLiveData.value =
            mBankApps.filter { it.name.contains(textSearch, ignoreCase = true) }
    }

    fun initBankApps(bankAppSelected: BankApp?, listBankApp: List<BankApp>) {
        // A null selection, or one without a bank code, leaves every app unmarked. Otherwise every
        // app that shares its code is marked.
        val selectedBankCode = bankAppSelected?.bankCode.orEmpty()
        this.mBankApps = listBankApp.map {
            it.copy(
                select = selectedBankCode.isNotEmpty() && it.bankCode == selectedBankCode
            )
        }
        bankAppsLiveData.value = this.mBankApps
    }

    fun updateSelection(bankApp: BankApp) {
        // Rebuilds the copies so only apps that match the tapped code stay marked. For example,
        // tapping B in [A selected, B] yields [A, B selected].
        mBankApps = mBankApps.map { it.copy(select = it.bankCode == bankApp.bankCode) }
        bankAppsLiveData.value = mBankApps
    }
}
