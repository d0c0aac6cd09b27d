/*
 * Holds the state of the weather address picker. It fetches weather-search addresses, marks the
 * chosen one as selected and already-saved ones as disabled, and exposes a query-filtered list and
 * the user's pick as LiveData. Queries go through a debounced relay that filters a locked snapshot
 * of allAddresses on an IO thread. setSelectedAddress and refreshSavedAddresses should run before
 * fetchWeatherAddresses, because the fetch reads both to set the flags.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.ActionType
import com.selnozo.companion.settingskit.data.model.Address
import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider
import com.selnozo.companion.settingskit.manager.IVaActionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
open class SelectAddressViewModel @Inject constructor(
    private val actionRepository: ActionRepositoryProvider,
    private val vaActionManager: IVaActionManager,
) : BaseViewModel() {
    private val filteredLiveData: MutableLiveData<List<Address>> = MutableLiveData()
    private val selectionLiveData: MutableLiveData<Address?> = MutableLiveData()
    private val allAddresses = arrayListOf<Address>()
    val filteredAddresses: LiveData<List<Address>> get() = filteredLiveData
    val selectionResult: LiveData<Address?> get() = selectionLiveData

    /**
     * The relay keeps the latest query so a later fetch can filter by it; its value is null until
     * the first query arrives.
     */
    private val queryRelay = BehaviorRelay.create<String>()

    @set:JvmName("assignSelectedAddress")
    var selectedAddress: Address? = null
    private var savedAddresses: List<Address>? = null

    init {
        // Typing "Ha" and then "Han" within 450 ms filters only once, for "Han"; a query equal to
        // the last one is skipped.
        queryRelay.debounce(450, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .map { query -> synchronized(allAddresses) { filter(allAddresses.toList(), query) } }
            .subscribeOnIo()
            .subscribe(
                { list ->
                    filteredLiveData.postValue(list)
                },
                { error ->
                    Timber.e(error)
                }
            ).addTo(disposables)
    }

    private fun filter(addresses: List<Address>, query: String?): List<Address> {
        if (query.isNullOrEmpty()) return addresses

        return addresses.filter { address ->
            address.text.orEmpty().contains(query, ignoreCase = true)
        }
    }

    fun fetchWeatherAddresses() {
        subscribeSingle(actionRepository.fetchActionsByType("VA_ACTION_WEATHER_SEARCH")
            .doOnSuccess {
                val dto = it.data
                val items = dto?.province?.map { item -> Address.fromDto(item) } ?: emptyList()
                // An empty or missing province list leaves the previous addresses and filtered
                // list untouched.
                if (items.isNotEmpty()) {
                    // The filtered list is taken before the flags below are set, but it holds the
                    // same Address objects, so it still shows the new flags.
                    val filtered = filter(items, queryRelay.value)
                    val selected = selectedAddress
                    // With no selectedAddress, the isSelected flags from Address.fromDto are kept
                    // as they are.
                    if (selected != null) {
                        items.forEach { address ->
                            address.isSelected = selected.id == address.id
                        }
                    }

                    savedAddresses?.let { savedList ->
                        if (savedList.isNotEmpty()) {
                            items.forEach { address ->
                                if (savedList.any { it.id == address.id }) {
                                    address.isDisable = true
                                }
                            }
                        }
                    }
                    // The list is replaced under the same lock the query pipeline uses, so a
                    // filter never sees a half-filled list.
                    synchronized(allAddresses) {
                        allAddresses.clear()
                        allAddresses.addAll(items)
                    }
                    filteredLiveData.postValue(filtered)
                }
            })
    }

    fun refreshSavedAddresses() {
        // Every action of this type is cast to WeatherActionModel. Each one becomes an Address
        // already flagged disabled, and only its id is compared later.
        savedAddresses = vaActionManager
            .getActionsOfType(ActionType.VA_ACTION_WEATHER_SEARCH)
            // exclude the currently selected address
            .filter { (it as Action.WeatherActionModel).cityId != selectedAddress?.id }
            .map {
                val item = (it as Action.WeatherActionModel)
                Address(item.cityId, false, true, item.selectedCity)
            }
    }

    fun onQueryChanged(query: String) {
        queryRelay.accept(query)
    }

    fun setSelectedAddress(address: Address?) {
        selectedAddress = address
    }

    fun onItemSelected(index: Int) {
        val list = filteredAddresses.value ?: return
        // Rejects stale indices, such as -1 from a detached row or 5 after the list has shrunk to
        // 3 items.
        if (index !in list.indices) return
        selectionLiveData.value = list[index]
    }
}
