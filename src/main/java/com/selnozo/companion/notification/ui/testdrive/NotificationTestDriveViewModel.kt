/*
 * Reads the Notification passed in the fragment arguments, publishes it to the screen through
 * LiveData and marks it as read. It uses markNotificationAsRead, inherited from the detail view
 * model, so reading the arguments and marking them read happen in one call.
 */
package com.selnozo.companion.notification.ui.testdrive

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationTestDriveViewModel @Inject constructor(
    notificationManager: INotificationManager,
) : NotificationDetailViewModel(notificationManager) {

    private val mutableNotification = MutableLiveData<Notification>()
    val notification: LiveData<Notification>
        get() = mutableNotification

    fun postNotification(arguments: Bundle?) {
        arguments?.let { bundle ->
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("notificationData", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("notificationData") as? Notification
            }
            // A null bundle or a missing or mistyped value posts nothing and marks nothing as
            // read.
            notification?.let {
                // setValue updates synchronously on the main thread, so the line below reads the
                // value just set; it is sent as a one-element list.
                this.mutableNotification.value = it
                markNotificationAsRead(listOf(mutableNotification.value!!))
            }
        }
    }
}
