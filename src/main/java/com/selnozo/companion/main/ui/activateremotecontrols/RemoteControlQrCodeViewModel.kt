/*
 * Passes a scanned token and a Context to the injected remote control manager and returns its
 * PairStatus unchanged, keeping no state of its own.
 */
package com.selnozo.companion.main.ui.activateremotecontrols

import android.content.Context
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.PairStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RemoteControlQrCodeViewModel @Inject constructor(
    private val remoteControlManager: IRemoteControlManager
) : BaseViewModel() {

    fun pairWithToken(token: String, context: Context): PairStatus {
        return remoteControlManager.checkPairStatus(token, context)
    }
}
