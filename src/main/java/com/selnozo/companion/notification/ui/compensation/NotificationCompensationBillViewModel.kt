/*
 * Supplies the hotline numbers used in the compensation-bill content text, and inherits markAsRead
 * and its notification handling from NotificationDetailViewModel. buildHotlines reads the current
 * market and the remote config each time it is called, so it always reflects their latest values.
 */
package com.selnozo.companion.notification.ui.compensation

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
class NotificationCompensationBillViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val remoteConfig: IRemoteConfigManager,
) : NotificationDetailViewModel(notificationManager) {
    fun buildHotlines(): Hotlines {
        // The market is read from the shared singleton when the method is called, not when the
        // view model is created.
        val market = CAppShared.getInstance().market
        return when (market) {
            // These markets get exactly one Hotline tagged with the market's default country; a
            // missing config hotline becomes an empty string instead of dropping the entry.
            MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS ->
                Hotlines(
                    market, listOf(
                        Hotline(
                            market.getDefaultCountryTag(),
                            remoteConfig.getGeneralConfig().hotline ?: ""
                        )
                    )
                )

            // These markets have one hotline per country
            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                // Entries with a null number are skipped, so {"DE": "123", "FR": null} gives one
                // Hotline tagged "DE". A null map gives an empty list.
                Hotlines(
                    market,
                    remoteConfig.getGeneralConfig().hotlines
                        ?.mapNotNull { entry ->
                            val hotline =
                                entry.value ?: return@mapNotNull null
                            Hotline(
                                entry.key,
                                hotline
                            )
                        } ?: emptyList()
                )
            }
        }
    }
}
