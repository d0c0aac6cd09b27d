/*
 * Supplies the no-car service screen with the URL to open, read from remote config through
 * getActiveConfigUrl on every call instead of being cached.
 */
package com.selnozo.companion.main.ui.serviceNoCar

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.getActiveConfigUrl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NoCarServiceViewModel @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager,
) : BaseViewModel() {
    fun getUrl() = remoteConfigManager.getActiveConfigUrl()
}
