/*
 * Holds the address choices for a picker screen, the selected entry and a search filter over them.
 * initFromInput sets the selected code, parent code and type and shows any list it was given; load
 * fetches from the repository only when that list is null or empty. Both load paths replace
 * allAddresses and republish it through updateDisplayedAddresses, which reapplies any active
 * query. Search text flows through a debounced relay whose results replace the shown list.
 * selectAddress moves the isSelected flag and records the new selectedCode.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.selectaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.shoppingKit.data.model.AddressObject
import com.selnozo.companion.shoppingKit.data.repository.MasterDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class SelectAddressViewModel @Inject constructor(
    private val masterDataRepository: MasterDataRepository
) : BaseViewModel() {
    val addressType: Int
        get() = _addressType
    // Type 53 loads the top-level list; any other type loads the children of parentCode.
    private var _addressType: Int = 53

    /**
     * Id of the chosen entry, matched against AddressObject.id to set isSelected and
     * selectedIndex.
     */
    private var selectedCode: String? = null
    /**
     * Passed to getDistrictsOfProvince; while it is null, loadByParent only calls resetState.
     */
    private var parentCode: String? = null

    private val _addresses = MutableLiveData<List<AddressObject>>()
    val addresses: LiveData<List<AddressObject>> = _addresses
    /**
     * Full unfiltered list. Every filter runs against it, and selection flags are set on its items
     * in place.
     */
    private var allAddresses: List<AddressObject> = emptyList()
    private val _selectedAddress = MutableLiveData<AddressObject>()
    val selectedAddress: LiveData<AddressObject> = _selectedAddress

    /**
     * Index into allAddresses, not into the filtered list that is currently shown.
     */
    var selectedIndex = SingleLiveData<Int>()
        private set

    /**
     * Kept alongside the relay so a load that finishes before the debounce fires still shows
     * results through the current query.
     */
    private var searchQuery: String = ""
    private val searchRelay = BehaviorRelay.create<String>()

    init {
        // Typing "ha" and then "han" within 450 ms emits only "han", and sending the same query
        // twice in a row filters only once. Filtering runs on the IO scheduler, and the result is
        // posted on main.
        searchRelay
            .debounce(450, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .map { query -> filterAddresses(query) }
            .subscribeOnIo()
            .observeOnMain()
            .subscribe({ filteredList ->
                _addresses.value = filteredList
            }, { error ->
                Timber.d(error)
            })
            .addTo(disposables)
    }

    /**
     * Marks the item whose id matches selectedCode and publishes its index. An active query is
     * applied directly, so the new list is shown through the filter instead of unfiltered.
     */
    private fun updateDisplayedAddresses() {
        // A match is flagged but other items are not cleared. If several items share the id, the
        // last matching index is the one published.
        selectedCode?.let { code ->
            allAddresses.forEachIndexed { index, item ->
                if (item.id == code) {
                    item.isSelected = true
                    selectedIndex.value = index
                }
            }
        }

        if (searchQuery.isNotEmpty()) {
            _addresses.value = filterAddresses(searchQuery)
        } else {
            _addresses.value = allAddresses
        }
    }

    /**
     * Case-insensitive substring match on name, so "ha" matches "Hanoi". Items with a null name
     * never match. A null or empty query returns the whole list.
     */
    private fun filterAddresses(query: String?): List<AddressObject> {
        return if (query.isNullOrEmpty()) {
            allAddresses
        } else {
            allAddresses.filter { it.name?.contains(query, ignoreCase = true) == true }
        }
    }

    private fun loadAll(isRefresh: Boolean) {
        // observeOnMain comes before doOnSuccess so that the LiveData values are set on the main
        // thread.
        val single = masterDataRepository.getProvinces()
            .observeOnMain()
            .doOnSuccess { list ->
                allAddresses = list
                updateDisplayedAddresses()
                // resetState runs on both success and error, so it is called however the request
                // ends.
                resetState()
            }
            .doOnError {
                resetState()
            }
        // A refresh loads without a progress indicator, and a first load shows a progress dialog.
        subscribeSingle(
            single,
            if (isRefresh) ProgressType.NoProgress else ProgressType.ProgressDialog
        )
    }

    private fun loadByParent(isRefresh: Boolean) {
        parentCode?.let { parent ->
            val single = masterDataRepository.getDistrictsOfProvince(parent)
                .observeOnMain()
                .doOnSuccess { list ->
                    allAddresses = list
                    updateDisplayedAddresses()
                    resetState()
                }
                .doOnError {
                    resetState()
                }
            subscribeSingle(
                single,
                if (isRefresh) ProgressType.NoProgress else ProgressType.ProgressDialog
            )
        } ?: run {
            resetState()
        }
    }

    /**
     * The default isRefresh of false makes the first load show a progress dialog.
     */
    fun load(isRefresh: Boolean = false) {
        if (_addressType == 53) {
            loadAll(isRefresh)
        } else {
            loadByParent(isRefresh)
        }
    }

    /**
     * The fields are set before updateDisplayedAddresses so that the old selection gets flagged.
     * Elements of listData that are not AddressObject are dropped.
     */
    fun initFromInput(dataInput: SelectAddressActivity.DataInputSelectAddress) {
        selectedCode = dataInput.oldSelected
        parentCode = dataInput.currentProvinces
        _addressType = dataInput.typeSelect
        allAddresses = dataInput.listData?.filterIsInstance<AddressObject>() ?: emptyList()
        updateDisplayedAddresses()
        if (dataInput.listData.isNullOrEmpty()) {
            load()
        }
    }

    fun search(text: String) {
        searchQuery = text
        searchRelay.accept(text)
    }

    /**
     * position indexes the shown list, which may be filtered. Out-of-range values such as -1 skip
     * the flag. The previous item is looked up by selectedCode before selectedCode is overwritten.
     * Reassigning the same list notifies observers.
     */
    fun selectAddress(position: Int, item: AddressObject) {
        val currentList = _addresses.value
        if (currentList != null) {
            if (position in currentList.indices) {
                currentList[position].isSelected = true
            }
            allAddresses.filter { it.id == selectedCode }
                .takeIf { it.isNotEmpty() }
                ?.get(0)?.isSelected = false
            _addresses.value = currentList
        }

        selectedCode = item.id
        _selectedAddress.value = item
    }
}
