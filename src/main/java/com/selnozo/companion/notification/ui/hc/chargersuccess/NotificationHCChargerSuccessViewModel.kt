/*
 * Holds a notification and a home-charger transaction for a detail screen, each in a private
 * mutable holder exposed as read-only LiveData. loadNotificationFromBundle parses the argument
 * bundle, publishes the notification and marks it read through the inherited
 * markNotificationAsRead. fetchTransactionDetail loads a transaction by ID and publishes it later.
 * The two calls share no state and may run in either order.
 */
package com.selnozo.companion.notification.ui.hc.chargersuccess

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.selnozo.chargingkitapi.models.homecharger.HCTransaction
import vn.selnozo.chargingkitapi.usecase.homecharger.GetHCTransactionDetailUseCase

@HiltViewModel
class NotificationHCChargerSuccessViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val getHCTransactionDetailUseCase: GetHCTransactionDetailUseCase
) : NotificationDetailViewModel(notificationManager) {

    // Notification data
    private val _notification = MutableLiveData<Notification>()
    val notificationLiveData: LiveData<Notification> = _notification

    // Transaction data
    private val _transaction = MutableLiveData<HCTransaction?>()
    val transactionLiveData: LiveData<HCTransaction?> = _transaction

    fun fetchTransactionDetail(transactionId: String) {
        // Upstream work runs on the IO dispatcher and passes through trackProgress with the dialog
        // type. Collection is bound to viewModelScope, so it stops when the ViewModel is cleared,
        // and every emission is posted, a null transaction included.
        getHCTransactionDetailUseCase(transactionId)
            .flowOn(Dispatchers.IO)
            .trackProgress(ProgressType.ProgressDialog)
            .onEach { transaction ->
                _transaction.postValue(transaction)
            }.launchIn(viewModelScope)
    }

    fun loadNotificationFromBundle(bundle: Bundle?) {
        // A null bundle, a missing key or a value of another type leaves the LiveData unchanged
        // and marks nothing read.
        bundle?.let {
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("notificationData", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("notificationData") as? Notification
            }
            notification?.let { noti ->
                _notification.value = noti
                markNotificationAsRead(listOf(_notification.value!!))
            }

        }
    }
}
