/*
 * Supplies the web-view screen with its token, start URL and return URL from stored preferences
 * and remote configuration. It turns the page's exit signal into a vehicle-list refresh whose
 * outcome is published on finishLiveData.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.transfer

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.webview.VFWebView
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.TransferOwnershipConfig
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLTransferOwnerControlWebViewViewModel @Inject constructor(
    private var prefs: AppSharedPreference,
    private val vehicleRepository: VehicleRepository,
    private var iRemoteConfigManager: IRemoteConfigManager,
    private var iVehicleManager: IVehicleManager
) : BaseViewModel() {
    /**
     * Read once at construction. The URL getters read it again while it is still null, so a config
     * that was missing at first can still be picked up.
     */
    private var transferOwnershipConfig: TransferOwnershipConfig? = null

    val finishLiveData = SingleLiveData<Boolean>()

    init {
        loadTransferOwnershipConfig()
    }

    private fun loadTransferOwnershipConfig() {
        transferOwnershipConfig = iRemoteConfigManager.generalConfig.transferOwnership
    }

    /**
     * A missing or null stored token becomes an empty string.
     */
    fun getToken(): String = prefs.getString("token", "").orEmpty()

    fun buildTransferUrl(): String? {
        if (transferOwnershipConfig == null) {
            loadTransferOwnershipConfig()
        }
        val finalUrl = transferOwnershipConfig?.homepageUrl
        if (finalUrl != null) {
            val queryMap = hashMapOf<String, String>()
            // The current vehicle's VIN is appended as the vin parameter, or an empty string when
            // there is no current value.
            queryMap["vin"] =
                iVehicleManager.vehicleListRelay.currentValue()?.vinCode.orEmpty()
            return VFWebView.appendFrameClientId(url = finalUrl, parameter = queryMap)
        }
        return null
    }

    fun getReturnUrl(): String? {
        if (transferOwnershipConfig == null) {
            loadTransferOwnershipConfig()
        }
        return transferOwnershipConfig?.loginUrl
    }

    /**
     * Success emits true and failure emits false. The fragment exits on either value, so the
     * screen closes even when the refresh fails.
     */
    fun completeTransfer() {
        val source = vehicleRepository.fetchVehicleList()
            .doOnComplete {
                finishLiveData.value = true
            }
            .doOnError {
                finishLiveData.value = false
            }
        trackCompletable(source)
    }

    companion object
}
