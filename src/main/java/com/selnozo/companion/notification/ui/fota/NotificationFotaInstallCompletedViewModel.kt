/*
 * Loads the release notes of a software campaign for the install-completed screen and publishes
 * them as a LearnMoreResult on learnMore. The backend call depends on the current vehicle's type.
 * Each request posts either a success carrying a FotaLearnMoreDto or a failure with success false.
 * Marking notifications as read is inherited from NotificationDetailViewModel.
 */
package com.selnozo.companion.notification.ui.fota

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository
import com.selnozo.companion.vehiclekit.domain.response.FotaLearnMoreDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationFotaInstallCompletedViewModel @Inject constructor(
    private val fotaRepository: FotaRepository,
    notificationManager: INotificationManager,
    private val vehicleManager: IVehicleManager
) : NotificationDetailViewModel(notificationManager) {

    /**
     * Holds no value until the first request finishes. After that it keeps the latest result,
     * which the fragment observes.
     */
    private val mutableLearnMore = MutableLiveData<LearnMoreResult>()
    val learnMore: LiveData<LearnMoreResult> = mutableLearnMore

    fun requestLearnMore(campaignId: String) {
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        // If the vehicle is null or its type matches neither group, the else branch runs and
        // nothing is posted, so the fragment gets no update and shows no dialog.
        when {
            vehicle?.vehicleType?.isVfe34() == true ||
                    vehicle?.vehicleType?.isVf3() == true ||
                    vehicle?.vehicleType?.isVf5() == true -> {
                // This group's response already carries the DTO, which is passed on as it.data.
                fotaRepository.getCampaignStatus(campaignId)
                    .doOnSuccess {
                        // postValue is used because the callback may run off the main thread. If
                        // several values are posted before the main thread dispatches, only the
                        // last one is delivered.
                        mutableLearnMore.postValue(LearnMoreResult(true, it.data))
                    }
                    .doOnError {
                        mutableLearnMore.postValue(LearnMoreResult(false))
                    }
                    .subscribeSingle()
            }

            vehicle?.vehicleType?.isVf6() == true ||
                    vehicle?.vehicleType?.isVf7() == true ||
                    vehicle?.vehicleType?.isVf8() == true ||
                    vehicle?.vehicleType?.isVf9() == true -> {
                // This group returns version info, which is converted into a FotaLearnMoreDto
                // below.
                fotaRepository.getFotaInfo89(campaignId)
                    .doOnSuccess { version ->
                        val campaignVersion = version.version
                        val isVi = VFLocale.sharedInstance.languageCode == "vi"
                        // Only the language code "vi" selects the Vietnamese notes. Any other
                        // code, for example "fr", selects English. Missing notes become an empty
                        // string.
                        val whatsnew = if (isVi) version.whatsNews?.vi ?: "" else version.whatsNews?.en ?: ""
                        val learnMor = FotaLearnMoreDto()
                        learnMor.campaignVersion = campaignVersion
                        learnMor.whatsnews = whatsnew
                        mutableLearnMore.postValue(LearnMoreResult(true, learnMor))
                    }
                    .doOnError {
                        // On error the result has success false, and the fragment shows no dialog
                        // for it.
                        mutableLearnMore.postValue(LearnMoreResult(false))
                    }
                    .subscribeSingle()
            }

            else -> {}
        }
    }
}
