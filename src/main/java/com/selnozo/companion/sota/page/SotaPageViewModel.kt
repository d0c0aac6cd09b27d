/*
 * Decides whether the eSIM package section applies and loads the package list and EID at most once
 * per view model. initFromArguments must run before refresh or isEsimSupported, because
 * mGroupTypePlan is lateinit and read there. refresh gates both loads on isEsimSupported. Loaded
 * packages are posted to packageData, which findPackageByType then searches.
 */
package com.selnozo.companion.sota.page

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.applySchedulers
import com.selnozo.companion.core.extensions.subscribeSafely
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.shoppingKit.data.model.sota.GroupTypePlan
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.ESIMPackageInfo
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.ESIMRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SotaPageViewModel @Inject constructor(
    private val buildConfigManager: BuildConfigManager,
    private val eSIMRepo: ESIMRepository,
    private val vehicleManager: IVehicleManager
) : BaseViewModel() {
    private val _packageData = MutableLiveData<List<ESIMPackageInfo?>>()
    val packageData: LiveData<List<ESIMPackageInfo?>> = _packageData
    var eid: String = ""

    lateinit var mGroupTypePlan: GroupTypePlan

    /**
     * Nothing loads unless the group type is All, a current vehicle exists, its type is not
     * excluded and the ESIM market feature is on.
     */
    fun refresh() {
        if (isEsimSupported()) {
            loadPackages()
            loadEid()
        }
    }

    private fun loadPackages() {
        // Fetches only while no non-empty list has been posted, so an empty result is fetched
        // again on the next refresh.
        if (_packageData.value.isNullOrEmpty()) {
            eSIMRepo.getListPackageInfoOfeSIM().doOnSuccess { packages ->
                _packageData.postValue(packages)
            }.subscribeSafely().addTo(disposables)
        }
    }

    private fun loadEid() {
        // eid stays empty until getEid succeeds, so a failed call is tried again on a later
        // refresh.
        if (eid.isEmpty()) {
            eSIMRepo.getLandingPageOfESIM().applySchedulers().doOnSuccess { result ->
                eid = result
            }.subscribeSafely().addTo(disposables)
        }
    }

    fun findPackageByType(packageType: String): ESIMPackageInfo? {
        // Gives the first package whose packageType matches, or null when nothing is loaded or
        // nothing matches; null entries never match.
        return _packageData.value?.filter { it?.getType() == packageType }
            ?.let { if (it.isEmpty()) null else it[0] }
    }

    fun getVehicle(): Vehicle? {
        return vehicleManager.vehicleListRelay.validOrNull()
    }

    fun initFromArguments(arguments: Bundle?) {
        val key = arguments?.getString("KEY_GROUP_TYPE")
        // The fromValue result is forced non-null, so this throws if fromValue returns null for
        // the given key.
        mGroupTypePlan = GroupTypePlan.fromValue(key)!!
    }

    fun isEsimSupported(): Boolean {
        // A null vehicleType below skips the exclusion check and falls through to the feature
        // flag.
        if (mGroupTypePlan != GroupTypePlan.All || getVehicle() == null) {
            return false
        }

        getVehicle()?.vehicleType?.let {
            if (it.isEsimExcluded())
                return false
        }

        return isEsimFeatureEnabled()
    }

    fun isEsimFeatureEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.ESIM)
    }
}
