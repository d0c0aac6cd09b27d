/*
 * Loads the RSA request detail behind a notification and publishes it through detail.
 * loadRsaDetail asks the repository twice for the same vinCode, once with subId and once with
 * null. The two results are zipped, observed on the main thread, and compared to decide whether
 * the call-to-action is enabled. A null vinCode or a failed request publishes a disabled, empty
 * detail, so the screen always receives a value. navigateToRsaScreen only forwards its flags to
 * the injected navigator.
 */
package com.selnozo.companion.notification.ui.rsa

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
internal class NotificationRsaViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val rsaRepository: RsaRepository,
    private val appNavigator: INavigator
) : NotificationDetailViewModel(notificationManager) {

    /**
     * detail holds the result of the subId lookup, or null when that lookup returned no data.
     */
    inner class DataDetail(val isEnableCTAButton: Boolean, val detail: RsaRequest?)

    private var mutableDetail = MutableLiveData<DataDetail>()
    val detail = mutableDetail as LiveData<DataDetail>

    private fun handleError(error: ViewModelState.Error) {
        Timber.e(error.error)
        /**
         * zipWith fails as soon as either request fails, so one error handler covers both lookups.
         */
        mutableDetail.value = DataDetail(false, null)
    }

    fun loadRsaDetail(vinCode: String?, subId: String?) {
        if (vinCode != null) {

            // Request rsa info with subId
            val getUserRsaSingle = rsaRepository.getRSARequestInfo(vinCode, subId)

            // Request rsa info without subId
            val getRsaSingle = rsaRepository.getRSARequestInfo(vinCode, null)

            // Merge two requests
            val requestAllSingle = getUserRsaSingle.zipWith(getRsaSingle)
                .observeOnMain()
                .doOnSuccess {
                    val userRsaResponse = it.first.data
                    val rsaResponse = it.second.data
                    // The button is enabled only when both lookups return the same non-null
                    // requestCode. For example, codes A and A enable it; codes A and B disable it,
                    // and so does A with no plain result. Two null codes are equal, but the third
                    // check still rejects them.
                    mutableDetail.value = DataDetail(
                        userRsaResponse != null &&
                            userRsaResponse.requestCode == rsaResponse?.requestCode &&
                            userRsaResponse.requestCode != null,
                        userRsaResponse?.let { dto -> RsaRequest(dto) }
                    )
                }

            trackSingle(requestAllSingle, onError = ::handleError)

        } else {
            mutableDetail.value = DataDetail(false, null)
        }
    }

    fun navigateToRsaScreen(context: Context, seeDetail: Boolean?, createRequest: Boolean?) {
        appNavigator.navigateToRsaService(context, seeDetail, createRequest)
    }
}
