/*
 * Supplies the charging more screen with feature flags and PnC activation state. The flag methods
 * read remote config, build config or the current vehicle list value each time they are called.
 * Activation is wired once in init from the vehicle component relay and pushed into a LiveData
 * that the fragment observes. The Rx subscription is added to the view model's disposables.
 */
package vn.selnozo.charginguikit.ui.charging.glviewmore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.unwrapValid
import io.reactivex.rxjava3.core.Observable
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isChargingSettingSupported
import com.selnozo.companion.corenetwork.manager.remoteConfig.isPnCSupported
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class GLChargingViewMoreViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val buildConfigMgr: BuildConfigManager
) : BaseViewModel() {

    /**
     * Starts as false, so observers see false until the relay emits, and it stays false when PnC
     * is not supported.
     */
    private val pncActivated = MutableLiveData(false)
    val pncActivatedLiveData: LiveData<Boolean>
        get() = pncActivated

    init {
        observePnCActivation()
    }

    // region Private Methods
    private fun observePnCActivation() {
        // Support is checked once, against the vehicle type present when the view model is built,
        // and a later vehicle change does not re-run this check. A missing vehicle list value
        // passes a null type.
        if (remoteConfigManager.isPnCSupported(vehicleManager.vehicleListRelay.currentValue()?.vehicleType)) {
            (vehicleComponentManager
                .getComponentRelay(VehicleDeviceKeyAlias.PNC_INFORMATION_PNC_ACTIVATION) as Observable<Validity<Int>>)
                .doOnNext {
                    Timber.d("PNC_INFORMATION_PNC_ACTIVATION -> ${it.valueOrNull}")
                }
                .unwrapValid()
                .distinctUntilChanged()
                .map { status ->
                    status == 2
                }
                .doOnNext {
                    // Duplicates are dropped before mapping, so different statuses other than 2
                    // can both arrive here. For example, 1 then 3 each set false, and only status
                    // 2 gives true.
                    pncActivated.value = it
                }
                .subscribe()
                .addTo(disposables)
        } else {
            pncActivated.value = false
        }
    }
    // End of Private Methods

    // region Public Methods
    fun isNotificationSettingEnabled(): Boolean {
        return remoteConfigManager.featureFlags.isNotificationSettingEnabled()
    }

    fun isChargingSubscriptionEnabled(): Boolean {
        return buildConfigMgr.isFeatureEnabled(MarketFeatures.CHARGING_SUBSCRIPTION)
    }

    fun isPrimaryDriver(): Boolean {
        // The elvis fallback turns a missing vehicle list value into false instead of null.
        return vehicleManager.vehicleListRelay.currentValue()?.hasRole(UserRole.PrimaryDriver)
            ?: false
    }

    /**
     * Unlike the other flags, this depends on the current vehicle type, so the result can differ
     * between calls as the vehicle list changes.
     */
    fun isChargingSettingEnabled(): Boolean {
        return remoteConfigManager.isChargingSettingSupported(
            vehicleManager.vehicleListRelay.currentValue()?.vehicleType
        )
    }

    // End of Public Methods
}
