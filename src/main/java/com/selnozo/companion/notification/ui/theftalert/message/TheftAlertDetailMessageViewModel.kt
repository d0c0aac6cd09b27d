/*
 * Adapts the shared theft alert detail view model for the message screen. Instead of listening for
 * ongoing changes, it publishes the notification it already holds once and fetches the latest
 * theft alert image once. Both overrides only read currentNotification.
 */
package com.selnozo.companion.notification.ui.theftalert.message

import com.selnozo.companion.notificationkit.manager.ITheftAlertManager
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.notification.ui.theftalert.detail.TheftAlertDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
open class TheftAlertDetailMessageViewModel @Inject constructor(
    notificationManager: INotificationManager,
    hereManager: HEREManager,
    remoteControlManager: IRemoteControlManager,
    vehicleManager: IVehicleManager,
    remoteConfigManager: IRemoteConfigManager,
    buildConfigManager: BuildConfigManager,
    theftAlertManager: ITheftAlertManager,
) : TheftAlertDetailViewModel(
    notificationManager,
    hereManager,
    remoteControlManager,
    vehicleManager,
    remoteConfigManager,
    buildConfigManager,
    theftAlertManager
) {
    private fun loadLatestTheftAlertImage() {
        // With no subId, no request is made and the image LiveData keeps the value it already had.
        val defNumber = currentNotification.subId ?: return
        theftAlertManager.getLatestTheftAlertImage(defNumber)
            .subscribeOnIo()
            .subscribe(
                {
                    // postValue lets the result arrive on a background thread; observers receive
                    // it on the main thread.
                    getMutableImageLiveData().postValue(it)
                },
                {
                    // Failures are only logged at debug level, so the image LiveData is left
                    // unchanged.
                    Timber.d(it)
                }).addTo(disposables)
    }

    override fun startImageListening() {
        loadLatestTheftAlertImage()
    }

    override fun startNotificationListening() {
        publishInitialState()
    }

    private fun publishInitialState() {
        // Assigning value directly, unlike postValue, requires the main thread. The content and
        // car location are then updated from the same notification.
        getMutableNotificationLiveData().value = currentNotification
        mTheftAlertContentViewModel.updateContent(currentNotification)
        updateCarLocation(currentNotification)
    }
}
