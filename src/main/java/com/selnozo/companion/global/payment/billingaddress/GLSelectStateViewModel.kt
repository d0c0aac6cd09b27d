/*
 * Shows a searchable list of billing-address items, either countries or the states of the build's
 * country, and tracks which one the user picked. Each load replaces allStates with the sorted
 * response, filters it by the latest query, marks the item matching selectedState and publishes
 * the result to states. Queries typed later go through a debounced relay that filters allStates
 * again. selectState flips the selected flags in place on both the shown list and allStates, then
 * republishes that list.
 */
package com.selnozo.companion.global.payment.billingaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.globalkit.repository.GLBillRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class GLSelectStateViewModel @Inject constructor(
    private val billRepository: GLBillRepository,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    /**
     * Only this class writes here; observers get the read-only states view.
     */
    private val statesLiveData = MutableLiveData<List<BillingAddressItem>>()
    val states: LiveData<List<BillingAddressItem>>
        get() = statesLiveData

    /**
     * A BehaviorRelay keeps the last query, so a load that finishes later can reapply it through
     * queryRelay.value. That value is null until the first onQueryChanged, and filterStates treats
     * null as no filter.
     */
    private val queryRelay = BehaviorRelay.create<String>()
    /**
     * Holds the full sorted list from the latest load, which the debounced filter reads. Each load
     * clears and refills it, and selectState updates its flags.
     */
    private val allStates = arrayListOf<BillingAddressItem>()
    /**
     * Each load uses this item's id to mark the matching new item again.
     */
    var selectedState: BillingAddressItem? = null

    init {
        // Waits 450 ms after the last query and skips a repeat of the same text, then filters the
        // current allStates on the main thread, where the loads replace it.
        queryRelay
            .debounce(450, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOnMain()
            .map { query -> filterStates(allStates, query) }
            .subscribeOnIo()
            .observeOnMain()
            .subscribe({ filteredState ->
                statesLiveData.value = filteredState
            }, { error ->
                Timber.d(error)
            })
            .addTo(disposables)
    }

    private fun filterStates(states: List<BillingAddressItem>, query: String?): List<BillingAddressItem> {
        // A null or empty query returns the same list instance, unfiltered.
        if (query.isNullOrEmpty()) return states

        // Case-insensitive substring match on title, so the query "ne" keeps "Nevada" and "Maine".
        // Items with a null title never match a non-empty query.
        return states.filter { it.title?.contains(query, true) == true }
    }

    private fun countryCode(): String {
        // The US check runs first; the result is passed to getCountryBillingConfig in loadStates.
        return when {
            buildConfigManager.isUnitedStates() -> "US"
            buildConfigManager.isCanada() -> "CA"
            else -> ""
        }
    }

    fun loadCountries() {
        subscribeSingle(
            billRepository.getCountries().observeOnMain()
                .doOnSuccess { response ->
                    response.data?.map { BillingAddressItem.fromDto(it) }?.sortedBy { it.title }?.run {
                        allStates.clear()
                        allStates.addAll(this)
                        val query = queryRelay.value
                        val filteredList = filterStates(this, query)
                        // Flags change only when there is a selected id, and then only for
                        // matches. With no selection, each item keeps the flag
                        // BillingAddressItem.fromDto gave it.
                        if (selectedState?.id != null) {
                            filteredList.forEach { it.selected = selectedState!!.id == it.id }
                        }
                        statesLiveData.value = filteredList
                    }
                }
        )
    }

    fun loadStates() {
        val countryCode = countryCode()
        subscribeSingle(
            billRepository.getCountryBillingConfig(countryCode).observeOnMain()
                .doOnSuccess { response ->
                    response.data?.map { BillingAddressItem.fromDto(it) }?.sortedBy { it.title }?.run {
                        allStates.clear()
                        allStates.addAll(this)
                        val query = queryRelay.value
                        val filteredList = filterStates(this, query)
                        // Unlike loadCountries, this sets every item's flag. It is true only where
                        // the id equals selectedState's id, and with no selection the comparison
                        // is against null.
                        filteredList.forEach { it.selected = selectedState?.id == it.id }
                        statesLiveData.value = filteredList
                    }
                }
        )
    }

    fun onQueryChanged(query: String) {
        queryRelay.accept(query)
    }

    fun selectState(state: BillingAddressItem) {
        // Does nothing, not even updating selectedState, while states has no value yet.
        statesLiveData.value?.run {
            filter { it.id == state.id }.forEach {
                it.selected = true
            }
            allStates.forEach { it.selected = it.id == state.id }

            selectedState?.let {
                // Clears the previous choice in the shown list unless the same item was picked
                // again.
                filter { it.id == selectedState!!.id && it.id != state.id }.forEach { it1 ->
                    it1.selected = false
                }
            }

            selectedState = state

            // The same list instance is set again so observers are notified. They must read the
            // changed flags, because the list reference itself is unchanged.
            statesLiveData.value = this
        }
    }
}
