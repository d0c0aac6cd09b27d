/*
 * Backs the vehicle privacy dialog. `confirm` resets data-privacy state and then signals the
 * fragment through `dismissEvents` so it can close. `getPolicyContent` picks a localized policy URL from
 * remote config. `getVehicle` supplies the current vehicle for display.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy.vehicle

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.valueForKey
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.managers.IDataPrivacyManager
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PrivacyPolicyViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val iDataPrivacyManager: IDataPrivacyManager,
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {

    /**
     * No replay and no buffer, so an emission made while nothing is collecting is dropped.
     */
    private val _events = MutableSharedFlow<Unit>()
    val dismissEvents: SharedFlow<Unit> = _events.asSharedFlow()

    /**
     * Emits only after `resetData` succeeds. On failure the error is handled and no event is sent,
     * so the dialog stays open. The progress dialog is hidden in both cases.
     */
    fun confirm(): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            try {
                showProgress(ProgressType.ProgressDialog)
                iDataPrivacyManager.resetData()
                _events.emit(Unit)
            } catch (e: Exception) {
                handleError(e, true)
            } finally {
                hideProgress()
            }
        }
    }

    /**
     * For example, a non-global build with language "en" looks up key "vn_en". A missing policy
     * map or key yields "".
     */
    fun getPolicyContent(): String {
        // Keys carry a "vn_" prefix unless the app runs as the global build
        return remoteConfigManager.getRemoteConfig().getPrivacyPolicy()?.valueForKey(
            "${if (CAppShared.getInstance().isGlobalApp()) "" else "vn_"}${VFLocale.getInstance().getLanguage()}"
        ) ?: ""
    }

    /**
     * Returns null when there is no current vehicle or `validOrNull` rejects it.
     */
    fun getVehicle(): Vehicle? = vehicleManager.vehicleListRelay.validOrNull()
}
