/*
 * Holds the dialog's data: it reads the Notification from the fragment arguments and exposes it,
 * together with stopped time, location and license plate, as read-only LiveData. The last three
 * values are written by a TheftAlertMessageContentViewModel built in loadNotification. That helper
 * receives the mutable holders, a search engine from the map manager, the shared disposables, and
 * whether navigation is enabled for the current vehicle type. markAsRead acts only once a
 * notification has been loaded.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notification.ui.theftalert.TheftAlertMessageContentViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

@HiltViewModel
internal class TheftAlertStoppedViewModel @Inject constructor(
    private val hereManager: HEREManager,
    notificationManager: INotificationManager,
    private val vehicleManager: IVehicleManager,
    private val buildConfigManager: BuildConfigManager
) : NotificationDetailViewModel(notificationManager) {

    private val notificationLiveData = MutableLiveData<Notification>()
    private val stoppedTimeLiveData = MutableLiveData<Date>()
    private val locationLiveData = MutableLiveData<String>()
    private val licensePlateLiveData = MutableLiveData<String>()

    private var messageContentViewModel: TheftAlertMessageContentViewModel? = null

    val notification: LiveData<Notification>
        get() = notificationLiveData

    val stoppedTime: LiveData<Date>
        get() = stoppedTimeLiveData

    val location: LiveData<String>
        get() = locationLiveData

    val licensePlate: LiveData<String>
        get() = licensePlateLiveData

    /**
     * On API 33 and up the typed getParcelable is used, and older releases use the untyped call
     * with a safe cast. If arguments are null or hold no Notification, the elvis return fires
     * before assignment, so the previous value stays and no content view model is built.
     */
    fun loadNotification(arguments: Bundle?) {
        notificationLiveData.value = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("notificationData", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("notificationData") as? Notification
            }
        } ?: return

        Timber.d("Notification: ${notificationLiveData.value?.toJson()}")

        // Each call builds a new helper that writes into the same LiveData holders and registers
        // work on the shared disposables.
        messageContentViewModel = TheftAlertMessageContentViewModel(
            searchEngine = hereManager.createSearchEngine(),
            mCompositeDisposable = disposables,
            mTimeLiveData = stoppedTimeLiveData,
            mLocationLiveData = locationLiveData,
            mLicensePlateLiveData = licensePlateLiveData,
            isSupportNavigation = isNavigationEnabled()
        ).also {
            // The value was assigned a non-null Notification just above, so the non-null assertion
            // reads that notification.
            it.updateContent(notificationLiveData.value!!)
        }
    }

    fun markAsRead() {
        // Does nothing if loadNotification has not yet produced a notification.
        val notification = notificationLiveData.value ?: return
        markNotificationAsRead(listOf(notification))
    }

    private fun isNavigationEnabled(): Boolean {
        // The vehicle type is null when the relay has no current vehicle list, and that null is
        // passed on to the feature check.
        return buildConfigManager.isFeatureEnabled(
            MarketFeatures.NAVIGATION,
            vehicleType
        )
    }

    /** Get vehicle type */
    private val vehicleType: VehicleType?
        get() = vehicleManager.vehicleListRelay.currentValue()?.vehicleType
}
