/*
 * Builds the list of service entries for the service screen and exposes it, along with the
 * selected row, as LiveData. Every emission of the vehicle manager's vehicle list relay,
 * subscribed on the IO scheduler, triggers a rebuild. Each rebuild takes the entries from the
 * prototype factory and drops those turned off by remote-config feature flags. The subscription
 * starts in init and is tied to the base class disposables. Market checks go through the
 * field-injected BuildConfigManager.
 */
package com.selnozo.companion.main.ui.service

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.main.uiPrototype.service.ServicePrototype
import com.selnozo.companion.main.uiPrototype.service.ServiceType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServiceViewModel @Inject constructor(
    private val vehiclePrototypeFactory: IVehiclePrototypeFactory<ServicePrototype>,
    private val vehicleManager: IVehicleManager,
    private val remoteConfigManager: IRemoteConfigManager,
) : BaseViewModel() {

    @Inject
    lateinit var configManager: BuildConfigManager

    /**
     * Holds -1 until selectItem first records a position.
     */
    private val mutableSelectedIndex = MutableLiveData(-1)
    val selectedIndex: LiveData<Int> = mutableSelectedIndex

    private val mutableServices = MutableLiveData<List<ServiceType>>()
    val services: LiveData<List<ServiceType>> = mutableServices

    init {
        observeValidity()
    }

    /**
     * Keeps the prototype's order, so the header entry stays wherever the prototype placed it.
     */
    private fun filterServices(): List<ServiceType> {
        val originServices = (vehiclePrototypeFactory.createPrototype() as ServicePrototype).getServices()
        val filterServices = mutableListOf<ServiceType>()
        originServices.forEach { service ->
            when {
                // The header entry is dropped only when all three flags are off. For example, with
                // roadside assist and test drive off and booking on, the roadside and test-drive
                // entries go, while the custom service entry and the header stay.
                remoteConfigManager.featureFlags.isRoadsideAssistEnabled.not() && service.tag == "tag_roadside_assist" ||
                    remoteConfigManager.featureFlags.isServiceBookingEnabled.not() && service.tag == "tag_custom_service" ||
                    remoteConfigManager.featureFlags.isTestDriveEnabled.not() && service.tag == "tag_test_drive" ||
                    (
                        remoteConfigManager.featureFlags.isRoadsideAssistEnabled.not() &&
                            remoteConfigManager.featureFlags.isServiceBookingEnabled.not() &&
                            remoteConfigManager.featureFlags.isTestDriveEnabled.not() &&
                            service.tag == "tag_header_service"
                        ) -> {
                    // Disabled services, and the header when every service is disabled, are skipped
                }
                else -> {
                    filterServices.add(service)
                }
            }
        }
        return filterServices
    }

    private fun observeValidity() {
        // The emitted vehicle list itself is ignored; each emission only signals a recompute.
        // postValue is required because the work runs off the main thread.
        vehicleManager
            .vehicleListRelay
            .subscribeOnIo()
            .subscribeSafelyOnNext { filterServices().let { mutableServices.postValue(it) } }
            .addTo(disposables)
    }

    /** The global test-drive flow serves every market but VN, as the global booking and complaint flows do. */
    fun isGlTestDriveEnabled(): Boolean = configManager.isGlobal()

    fun isCarSwitchEnabled(): Boolean {
        return configManager.isRestrictedMarket()
    }

    /**
     * Uses setValue, so this must be called on the main thread; only position is stored.
     */
    fun selectItem(context: Context, position: Int, newState: Boolean, item: ItemCustom) {
        mutableSelectedIndex.value = position
    }
}
