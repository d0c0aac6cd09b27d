/*
 * Supplies the notification for a charger detail screen and the support hotlines for the current
 * market. loadNotificationFromBundle parses the notificationData parcelable from the arguments,
 * publishes it and marks it read through the inherited markNotificationAsRead. getHotlines reads
 * the build's market and the remote general config again on every call.
 */
package com.selnozo.companion.notification.ui.hc.common

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationHCChargerCommonViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val remoteConfigManager: IRemoteConfigManager
) : NotificationDetailViewModel(notificationManager) {

    private val _notification = MutableLiveData<Notification>()
    val notificationLiveData: LiveData<Notification> = _notification

    fun getHotlines(): Hotlines {
        // The when is an expression with no else branch, so it must cover every market, and any
        // new market constant needs a branch here.
        return when (val market = CAppShared.buildConfig.market) {
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS -> {
                // These markets get exactly one entry: the market's default country tag paired
                // with the config's single hotline, created even when that hotline is null.
                Hotlines(
                    market,
                    listOf(
                        Hotline(
                            market.getDefaultCountryTag(),
                            remoteConfigManager.getGeneralConfig().hotline.orEmpty()
                        )
                    )
                )
            }

            MarketEnum.selnoZoAS,
            MarketEnum.selnoZoEU -> {
                Hotlines(
                    market,
                    remoteConfigManager.getGeneralConfig().hotlines?.mapNotNull {
                        Hotline(it.key, it.value ?: return@mapNotNull null)
                    } ?: emptyList()
                )
            }
        }
    }

    fun loadNotificationFromBundle(bundle: Bundle?) {
        // A null bundle, a missing key or a value of another type changes nothing and marks
        // nothing read.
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
