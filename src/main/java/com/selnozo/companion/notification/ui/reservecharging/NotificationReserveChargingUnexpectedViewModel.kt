/*
 * Extends NotificationDetailViewModel, which supplies processNotifications, with a getHotlines
 * lookup. getHotlines reads the current market from CAppShared's shared data and builds a Hotlines
 * object from the remote config. The fragment calls getHotlines each time it renders the content
 * text, so the current remote values are read on every call.
 */
package com.selnozo.companion.notification.ui.reservecharging

import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationReserveChargingUnexpectedViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val remoteConfigManager: IRemoteConfigManager
) : NotificationDetailViewModel(notificationManager) {

    fun getHotlines(): Hotlines {
        val current = CAppShared.getSharedData().market

        // VN, CA and US get a single Hotline from remoteConfig.hotline, tagged with the market's
        // defaultCountryTag; EU and AS get one Hotline for each hotlineMap entry.
        return when (current) {
            MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                val selnoZoVNHotlineValue =
                    remoteConfigManager.remoteConfig.hotline ?: ""

                Hotlines(
                    current,
                    listOf(Hotline(current.defaultCountryTag, selnoZoVNHotlineValue))
                )
            }

            MarketEnum.selnoZoEU, MarketEnum.selnoZoAS -> {

                // Entries with null values are dropped and a null map gives an empty list; for
                // example, a map with a value for "A" and null for "B" yields only Hotline("A",
                // value).
                val result =
                    remoteConfigManager.remoteConfig.hotlineMap?.mapNotNull { entry ->
                        entry.value?.let { value ->
                            Hotline(entry.key, value)
                        }
                    } ?: listOf()

                Hotlines(
                    current, result
                )
            }
        }
    }
}
