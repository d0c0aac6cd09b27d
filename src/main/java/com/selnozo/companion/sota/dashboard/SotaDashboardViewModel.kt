/*
 * Keeps a live list of subscription packages for the dashboard. getPackages takes the repository's
 * package flow, passes it through fetchPackages with the given progress type and an empty list,
 * and posts each emission into packagesLiveData. At construction the view model also subscribes to
 * incoming notifications. Whenever one falls in a Sota category, it reloads the packages with no
 * progress indicator. That subscription is added to compositeDisposable and lasts until that
 * container is cleared, while each getPackages collection runs in viewModelScope.
 */
package com.selnozo.companion.sota.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.shoppingKit.data.model.sota.SotaPackage
import com.selnozo.companion.shoppingKit.data.repository.SOTARepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
class SotaDashboardViewModel @Inject constructor(
    private val sotaRepository: SOTARepository,
    private val notificationManager: INotificationManager
) : BaseViewModel() {

    /**
     * Only this class writes to this mutable holder. Observers get the read-only packagesLiveData
     * view of the same object.
     */
    private val _packagesLiveData = MutableLiveData<List<SotaPackage>>()
    val packagesLiveData: LiveData<List<SotaPackage>> = _packagesLiveData

    init {
        // Errors on the notification stream are only logged. Under the usual Rx contract an error
        // ends the subscription, so later notifications no longer trigger a refresh.
        notificationManager.getNotificationUpdates()
            .filter { it.isSotaNotification() }
            .subscribe(
                { getPackages(ProgressType.NoProgress) },
                { Timber.d(it) }
            ).addTo(disposables)
    }

    private fun FcmNotification.isSotaNotification(): Boolean {
        // Allow-list of the categories that trigger a refresh. Any category not named here falls
        // into else and is ignored.
        return when (category) {
            NotificationCategory.SotaSubscriptionActivationSuccessful -> true
            NotificationCategory.SotaSubscriptionActivationUnSuccessful -> true
            NotificationCategory.SotaSubscriptionCancellationSuccessful -> true
            NotificationCategory.SotaSubscriptionCancellationUnSuccessful -> true
            NotificationCategory.SotaSubscriptionAutoDowngraded -> true
            NotificationCategory.SotaSubscriptionRenewalReminderForManualPayment -> true
            NotificationCategory.SotaSubscriptionRenewalReminderForAutoPayment -> true

            NotificationCategory.SotaPaymentSuccessful -> true
            NotificationCategory.SotaPaymentUnSuccessful -> true
            NotificationCategory.SotaPaymentRenewalSuccessful -> true
            NotificationCategory.SotaPaymentRenewalUnSuccessful -> true

            NotificationCategory.SotaDataPackageActivated -> true
            NotificationCategory.SotaDataPackagePurchased -> true
            NotificationCategory.SotaDataLimitWarning -> true
            NotificationCategory.SotaDataLimitReached -> true

            NotificationCategory.SotaProgramPreLaunch -> true
            NotificationCategory.SotaProgramLaunch -> true
            NotificationCategory.SotaProgramPromotion -> true

            NotificationCategory.SotaSubscriptionActivationVietMapLiveSuccessful -> true
            NotificationCategory.SotaSubscriptionRenewalReminderVietMap -> true
            NotificationCategory.SotaSubscriptionVietMapAutoDowngraded -> true
            NotificationCategory.SotaSubscriptionActivationTv360LiveSuccessful -> true
            NotificationCategory.SotaSubscriptionRenewalReminderTv360 -> true
            NotificationCategory.SotaSubscriptionTv360AutoDowngraded -> true
            else -> false
        }
    }

    /**
     * Each call launches its own collection in viewModelScope, which is cancelled when the view
     * model is cleared. postValue lets emissions arrive from a background thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPackages(processType: ProgressType) {
        (sotaRepository.getPackagesFlow()
            .transformLoading(processType, emptyList<SotaPackage>()) as Flow<List<SotaPackage>>)
            .onEach(_packagesLiveData::postValue)
            .launchIn(viewModelScope)
    }
}
