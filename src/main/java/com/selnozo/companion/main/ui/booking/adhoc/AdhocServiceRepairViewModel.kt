/*
 * Supplies the ad hoc repair booking screen with the repair note held in remote configuration.
 */
package com.selnozo.companion.main.ui.booking.adhoc

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AdhocServiceRepairViewModel @Inject constructor(
    private val remoteConfig: IRemoteConfigManager
) : BaseViewModel() {
    fun getRepairNote(): String {
        // A missing note becomes an empty string.
        return remoteConfig.getRemoteConfig().getRepairNote().orEmpty()
    }
}
