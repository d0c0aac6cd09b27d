/*
 * Exposes the repository's vehicles as LiveData, sorted once in init, and reports whether the
 * build configuration enables the promotion filter. Observers see the list as soon as they
 * subscribe.
 */
package com.selnozo.companion.promotion.filter.viewmodel

import androidx.lifecycle.MutableLiveData

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.promotionkit.domain.repository.PromotionRepository
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PromotionFilterViewModel @Inject constructor(
    private val promotionRepository: PromotionRepository,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    val vehicleList: MutableLiveData<List<Vehicle>> = MutableLiveData()

    init {
        loadVehicleList()
    }

    private fun loadVehicleList() {
        // Sorts on marketing name and VIN joined into one string, so vehicles with identical names
        // fall in VIN order.
        val list = promotionRepository.getVehicles().sortedBy {
            it.marketingName + it.vinCode
        }
        vehicleList.value = list
    }

    fun isFilterEnabled(): Boolean {
        return buildConfigManager.isPromotionFilterEnabled
    }
}
