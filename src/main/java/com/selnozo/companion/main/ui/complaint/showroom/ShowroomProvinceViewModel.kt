/*
 * Holds a chosen province and service center for a screen and loads the centers for that province.
 * loadArguments fills both selections from a Bundle and then starts a load, while selectProvince
 * reloads only when the province changes. Each load collects a repository flow on the IO
 * dispatcher, shows a progress dialog while it runs, and replaces the center list. The selected
 * center is kept only if a center with the same id is in the new list.
 */
package com.selnozo.companion.main.ui.complaint.showroom

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ShowroomProvinceViewModel @Inject constructor(private val repository: BookingServiceRepository) : BaseViewModel() {

    private val serviceCenters = MutableLiveData<List<ServiceCenter>>()
    private val selectedCenter = MutableLiveData<ServiceCenter?>()
    private val selectedProvince = MutableLiveData<Province?>()

    fun loadArguments(arguments: Bundle?) {
        // Both values are set before loadServiceCenters runs, so the first load queries with the
        // passed province and can keep the passed center.
        selectedProvince.value = arguments?.getParcelable<Province>("KEY_PROVINCE")
        selectedCenter.value = arguments?.getParcelable<ServiceCenter>("KEY_SERVICE_CENTER")
        loadServiceCenters()
    }

    fun getSelectedProvince(): LiveData<Province?> {
        return selectedProvince
    }

    fun getSelectedCenter(): LiveData<ServiceCenter?> {
        return selectedCenter
    }

    fun clearSelectedCenter() {
        selectedCenter.value = null
    }

    fun getServiceCenters(): LiveData<List<ServiceCenter>> {
        return serviceCenters
    }

    fun loadServiceCenters() {
        viewModelScope.launch {
            // With no province selected, a null street is passed to the repository.
            repository.getProvinceServiceTypes(selectedProvince.value?.street)
                .flowOn(Dispatchers.IO)
                .onStart { this@ShowroomProvinceViewModel.showLoading(ProgressType.ProgressDialog) }
                .onCompletion { resetState() }
                .catch {
                    handleError(it)
                    // Only fall back to an empty list when nothing has been loaded yet
                    if (serviceCenters.value.isNullOrEmpty()) {
                        // This empty list goes through collect like a normal result, so it also
                        // clears any selected center.
                        emit(listOf())
                    }
                }
                .collect { list ->
                    serviceCenters.value = list

                    // Keep the previous selection only if it is still in the new list
                    if (selectedCenter.value == null) {
                        selectedCenter.value = null
                    } else {
                        // For example, if the selected id is 7 and the new list has ids 3 and 7,
                        // the new object with id 7 replaces the old one.
                        val filter = list.filter { it.id == selectedCenter.value!!.id }
                        selectedCenter.value = if (filter.isNotEmpty()) filter.first() else null
                    }
                }
        }
    }

    fun selectServiceCenter(position: Int) {
        val list = serviceCenters.value ?: return
        // Out-of-range positions such as -1 are ignored, and the current selection stays.
        if (position in list.indices) {
            selectedCenter.value = list[position]
        }
    }

    fun selectProvince(province: Province?) {
        // The check uses Province's equals, so choosing the same province again does not reload.
        if (selectedProvince.value == province) return
        selectedProvince.value = province
        loadServiceCenters()
    }
}
