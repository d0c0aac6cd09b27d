/*
 * Supplies the settings screen with its list of general settings and a vehicle count. A
 * subscription made at construction rebuilds the list on each non-null vehicle config emission and
 * publishes it through LiveData. The subscription is added to the base disposables. vehicleCount
 * reads the relay's current value on demand.
 */
package com.selnozo.companion.settings.ui.generalsetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.filterNotNull
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.settings.uiPrototype.generalSetting.GeneralSettingPrototype
import com.selnozo.companion.settings.uiPrototype.generalSetting.GeneralSettingType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GeneralSettingsViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehiclePrototypeFactory: IVehiclePrototypeFactory<GeneralSettingPrototype>
) : BaseViewModel() {

    /**
     * Only this class writes the list; the screen reads it through settingsData.
     */
    private val _settingsLiveData = MutableLiveData<List<GeneralSettingType>>()
    val settingsData: LiveData<List<GeneralSettingType>> = _settingsLiveData


    init {
        // Rebuild the settings list whenever the vehicle config emits
        vehicleManager.vehicleConfigRelay
            .filterNotNull()
            .subscribe {
                // The emitted config itself is not read; each emission only triggers a fresh
                // prototype, whose settings replace the whole list.
                _settingsLiveData.value = buildSettings()
            }
            .addTo(disposables)
    }

    private fun buildSettings(): List<GeneralSettingType> {
        val prototype = vehiclePrototypeFactory.createPrototype() as GeneralSettingPrototype
        return prototype.settings
    }

    /**
     * Counts the vehicles in the current config that hold none of the excluded roles and are not
     * pending secondary drivers, returning 0 when the relay holds no valid config.
     */
    fun vehicleCount() : Int {
        // 1. Check Rx relay has value
        if (vehicleManager.vehicleConfigRelay.value !is Validity.Valid<*>) {
           return 0
        }
        // 2. Get value safely
        val currentValue = vehicleManager.vehicleConfigRelay.currentValue()
            ?: return 0
        // 3. Exclude vehicles by role
        val ownerVehicles = currentValue
            .filter { !it.hasAnyRole(UserRole.excludedRoles()) }
            .filter { !it.hasRole(UserRole.SecondaryDriverPending) }
        // Example: with three vehicles and one of them SecondaryDriverPending, the result is 2,
        // which sends the screen to the per-vehicle notification list.
        return ownerVehicles.size
    }
}
