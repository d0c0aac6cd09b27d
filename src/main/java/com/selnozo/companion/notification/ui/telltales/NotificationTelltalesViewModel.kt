/*
 * Loads the detail of one vehicle alert for the telltales notification screen, building on the
 * shared notification detail view model. loadAlertDetail asks the telltales repository for the
 * alert by id and stores either the result or null in a LiveData. getAlertDetail exposes that
 * LiveData to the fragment as read-only.
 */
package com.selnozo.companion.notification.ui.telltales

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository
import com.selnozo.companion.serviceskit.domain.response.AlertDetailDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class NotificationTelltalesViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val telltalesRepository: TelltalesRepository
) : NotificationDetailViewModel(notificationManager) {

    /**
     * Nullable so that a failed load can be published as null.
     */
    private val alertDetailLiveData = MutableLiveData<AlertDetailDto?>()

    fun loadAlertDetail(alertID: String) {
        // Both callbacks set the value directly, which LiveData allows only on the main thread.
        // That is why they come after observeOnMain.
        trackSingle(
            telltalesRepository.getAlertDetail(alertID)
                .observeOnMain()
                .doOnSuccess { rs ->
                    alertDetailLiveData.value = rs
                }
                .doOnError {
                    // Clearing to null replaces any detail from an earlier load, so stale alert
                    // data does not stay published after an error.
                    alertDetailLiveData.value = null
                    Timber.e("get alert detail error")
                }
        )
    }

    fun getAlertDetail(): LiveData<AlertDetailDto?> {
        return alertDetailLiveData
    }

}
