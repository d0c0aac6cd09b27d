/*
 * Supplies the policy link from the remote general config and returns an empty string when that
 * value is null.
 */
package com.selnozo.companion.promotionkit.ui.policydialog

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VoucherPolicyDialogViewModel @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {

    fun getPolicyUrl(): String {
        return remoteConfigManager.getGeneralConfig().vfPointPoicyUrl.orEmpty()
    }
}
