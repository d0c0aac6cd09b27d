/*
 * Loads addresses from a subclass-supplied flow, filters them by a debounced district query, and
 * exposes the result and a chosen entry through LiveData. loadData collects dataFlow, applies the
 * current query, flags the entry whose street matches selectedAddress, and then stores the result
 * in allAddresses under a lock before publishing it. The query relay re-filters that stored list
 * on an IO thread. Subclasses override addressType, dataFlow and handleArguments to pick the
 * source and ordering.
 */
package com.selnozo.companion.main.ui.booking.address

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.utils.VFTextUtils
import com.selnozo.companion.serviceskit.domain.model.Address
import com.selnozo.companion.serviceskit.domain.model.AddressType
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

abstract class AddressListViewModel constructor(protected val bookingServiceManager: IBookingServiceManager) :
    BaseViewModel() {
    private val addressesLiveData = MutableLiveData<List<Address>>()
    private val selectedLiveData = MutableLiveData<Address>()

    private val allAddresses = arrayListOf<Address>()
    private val queryRelay = BehaviorRelay.create<String>()
    protected var selectedAddress: Address? = null

    init {
        // Waits 450 ms after the last query and drops repeats. It then filters a copy taken under
        // the lock, so loadData can replace the list meanwhile without disturbing iteration.
        queryRelay
            .debounce(450, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .map { query -> applyFilter(synchronized(allAddresses) { allAddresses.toList() }, query) }
            .subscribeOnIo()
            .subscribe({
                addressesLiveData.postValue(it)
            }, {
                Timber.d(it)
            })
            .addTo(disposables)
    }

    open fun handleArguments(arguments: Bundle?) {}

    val addresses: LiveData<List<Address>> get() = addressesLiveData
    val selectedAddressLiveData: LiveData<Address> get() = selectedLiveData

    protected open val addressType: AddressType get() = AddressType.UNKNOWN
    protected open val dataFlow: Flow<List<Address>>
        get() = flowOf(emptyList())

    fun submitQuery(query: String) {
        queryRelay.accept(query)
    }

    fun loadData() {
        viewModelScope.launch {
            dataFlow
                .map { data ->
                    val filtered = applyFilter(data, queryRelay.value)
                    // Mark the entry matching the currently selected address
                    selectedAddress?.let { selected ->
                        filtered.forEach {
                            // Every entry with an equal street becomes true and every other
                            // becomes false; the Address objects are changed in place.
                            it.isPrimary = selected.street == it.street
                        }
                    }
                    filtered
                }
                .onStart {
                    showLoading(ProgressType.SwipeRefresh)
                }
                .onCompletion {
                    resetState()
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    Timber.d(it)
                }
                .collect { data ->
                    synchronized(allAddresses) {
                        allAddresses.clear()
                        // Province test-drive lists keep their first three entries in source order
                        // and sort only the rest.
                        if (addressType == AddressType.PROVINCE_TEST_DRIVE) {
                            val addresses = sortProvinceTestDrive(data)
                            allAddresses.addAll(addresses)
                            addressesLiveData.postValue(addresses)
                        } else {
                            allAddresses.addAll(data)
                            addressesLiveData.postValue(data)
                        }
                    }
                }
        }
    }

    fun selectPosition(position: Int) {
        addresses.value?.let {
            if (position in it.indices) {
                // Indexes the last published list; a position outside it leaves the selection
                // unchanged, and setting value needs the main thread.
                selectedLiveData.value = it[position]
            }
        }
    }

    private fun applyFilter(data: List<Address>, query: String?): List<Address> {
        // A null query, which the relay yields before any submitQuery, or an empty one returns the
        // list unfiltered.
        return if (query.isNullOrEmpty()) {
            data
        } else {
            val newText = VFTextUtils.normalize(query)
            // While a query is active, entries without a district are dropped; both sides are
            // normalized and matched case-insensitively as a substring.
            data
                .filter { !it.district.isNullOrEmpty() }
                .filter { VFTextUtils.normalize(it.district!!).contains(newText, ignoreCase = true) }
        }
    }

    private fun sortProvinceTestDrive(data: List<Address>): List<Address> {
        val addresses = mutableListOf<Address>()
        // Example with districts C, A, Z, B, D: C, A, Z stay first and B, D follow sorted. Three
        // or fewer entries are all sorted, and sortedBy places null districts first.
        if (data.size > 3) {
            addresses.addAll(data.subList(0, 3)) // Add fist 3 values
            val sortingRemaining = data
                .subList(3, data.size)
                .sortedBy { it.district } // Sort the remaining values
            addresses.addAll(sortingRemaining) // Add the sorted values

        } else {
            val sorting = data.sortedBy { it.district } // Sort the values
            addresses.addAll(sorting)
        }
        return addresses
    }
}
