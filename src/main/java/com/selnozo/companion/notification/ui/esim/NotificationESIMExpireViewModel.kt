/*
 * Keeps a cached eSIM landing page URL for the expiry screen, fetched from ESIMRepository. It
 * fetches only while the value is empty, so after a failure the value stays empty and a later call
 * tries again.
 */
package com.selnozo.companion.notification.ui.esim

import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.repository.ESIMRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationESIMExpireViewModel @Inject constructor(
    notificationManager: INotificationManager,
    eSIMRepo: ESIMRepository
) : NotificationDetailViewModel(
    notificationManager
) {

    private val esimRepository = eSIMRepo
    /**
     * Stays empty until a fetch succeeds; the fragment checks it with URLUtil.isValidUrl before
     * opening it.
     */
    var landingPageUrl = ""

    fun loadLandingPageUrl() {
        // A non-empty value is reused, so repeated calls do not refetch.
        if (landingPageUrl.isEmpty()) {
            esimRepository.getLandingPageOfESIM().doOnSuccess {
                landingPageUrl = it
            }.subscribeSingle()
        }
    }


}
