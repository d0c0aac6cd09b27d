/*
 * Fetches theft alert images for a known subscription. Both inherited observation hooks run the
 * same one-shot fetch through the theft alert manager on the IO scheduler. Results are posted to
 * the shared image bundles LiveData.
 */
package com.selnozo.companion.notification.ui.theftalert.message

import com.selnozo.companion.notificationkit.manager.ITheftAlertManager
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.notification.ui.theftalert.images.TheftAlertImagesViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
open class TheftAlertImagesMessageViewModel @Inject constructor(
    notificationManager: INotificationManager,
    theftAlertManager: ITheftAlertManager
) : TheftAlertImagesViewModel(notificationManager, theftAlertManager) {

    override fun startObservingImages() {
        // With no subId set, nothing is fetched and the images stay unchanged.
        val subId = this.subId ?: return
        fetchTheftAlertImages(subId)
    }

    override fun startObservingFcm() {
        val subId = this.subId ?: return
        fetchTheftAlertImages(subId)
    }

    protected fun fetchTheftAlertImages(subId: String) {
        theftAlertManager.getTheftAlertImages(subId)
            .subscribeOnIo()
            .subscribe({
                // postValue works from any thread, which fits a result that may arrive on the IO
                // scheduler.
                getMutableImageBundles().postValue(it)
            }, {
                // Failures are only logged, and the LiveData keeps its prior value.
                Timber.d(it)
            }).addTo(disposables)
    }
}
