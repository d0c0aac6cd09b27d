/*
 * Loads administrative units through two use cases and filters location models by a search string.
 * loadProvinces and loadDistricts both post into the same districts LiveData, so observers see
 * whichever result arrives last. searchPlace runs a one-shot flow in viewModelScope and sets
 * searchResults with each result.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.selectplace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.extensions.normalizeText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.selnozo.chargingkitapi.models.AdminUnit
import vn.selnozo.chargingkitapi.usecase.GetDistricts
import vn.selnozo.chargingkitapi.usecase.GetProvinces
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.impl.GetDistrictsImpl
import vn.selnozo.charginguikit.base.BaseChargingViewModel
import vn.selnozo.charginguikit.models.LocationModel

@HiltViewModel
class SelectPlaceViewModel @Inject constructor(
    private val getProvincesImpl: GetProvinces,
    private val getDistrictsImpl: GetDistrictsImpl
) : BaseChargingViewModel() {

    private val _districts = MutableLiveData<List<AdminUnit>>()

    val districts: LiveData<List<AdminUnit>> = _districts

    private val _searchResults = MutableLiveData<List<LocationModel>>()

    val searchResults: LiveData<List<LocationModel>> = _searchResults

    fun loadProvinces() {
        // Provinces land in _districts too; postValue lets the success callback run off the main
        // thread.
        val single = getProvincesImpl.invoke(UseCase.None()).doOnSuccess { data ->
            _districts.postValue(data)
        }
        executeSingle(single)
    }

    fun loadDistricts(province: AdminUnit) {
        // Without a key nothing is requested and districts keeps its previous value.
        province.key?.let {
            val single = getDistrictsImpl.invoke(
                GetDistricts.Params(
                    provinceCode = it
                )
            ).doOnSuccess { data ->
                _districts.postValue(data)
            }
            executeSingle(single)
        }
    }

    private fun searchingFlow(
        searchText: String,
        searchList: List<LocationModel>?
    ): Flow<List<LocationModel>> = flow {
        // Null or empty input emits an empty list, which the fragment shows as no results.
        if (searchList.isNullOrEmpty()) {
            emit(emptyList())
            return@flow
        }
        // The query and each of key, name and slug pass through the same normalizeText before a
        // case-insensitive contains; a row matches if any one of the three matches, and null
        // fields never match.
        val needle = searchText.normalizeText()

        val result = searchList.filter {
            it.key?.normalizeText()?.contains(needle, ignoreCase = true) == true ||
                    it.name?.normalizeText()?.contains(needle, ignoreCase = true) == true ||
                    it.slug?.normalizeText()?.contains(needle, ignoreCase = true) == true
        }
        emit(result)
    }

    /**
     * Each call starts its own collection of a flow that emits once, so consecutive calls each
     * overwrite searchResults with their own result.
     */
    fun searchPlace(searchText: String, searchList: List<LocationModel>?) {
        searchingFlow(searchText, searchList)
            .onEach { result -> _searchResults.value = result }
            .launchIn(viewModelScope)
    }
}
