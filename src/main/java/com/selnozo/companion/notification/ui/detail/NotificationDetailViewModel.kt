package com.selnozo.companion.notification.ui.detail

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
open class NotificationDetailViewModel @Inject constructor(
    protected val notificationManager: INotificationManager
) : BaseViewModel() {
    
    /**
     * Nothing waits for the result. The collection stops when the ViewModel is cleared, and errors
     * are printed and swallowed, so callers never see a failure.
     */
    fun markNotificationAsRead(listNotification: List<Notification>) {
        notificationManager.markNotificationAsRead(listNotification)
            .flowOn(Dispatchers.IO)
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }
}
