/*
 * Extends the notification detail view model with a lookup for support hotlines. getHotlines reads
 * the current market from the shared CAppShared instance on every call and builds a Hotlines from
 * remote config, using one number or a per-country map depending on the market.
 */
package com.selnozo.companion.notification.ui.supportrequest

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
class NotificationBugReportViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val remoteConfigManager: IRemoteConfigManager,
) : NotificationDetailViewModel(notificationManager) {

    fun getHotlines(): Hotlines {
        val market = CAppShared.getInstance().getMarket()
        // The when is used as an expression, so it must cover every MarketEnum value, and a new
        // market will not compile until it is handled here.
        val hotlines = when (market) {
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS -> {
                // These markets always get exactly one entry, tagged with the market's default
                // country tag. A missing number becomes an empty string instead of an empty list.
                val default =
                    remoteConfigManager.getRemoteConfig().hotlineNumber.orEmpty()
                        .let { Hotline(market.getDefaultCountryTag(), it) }
                Hotlines(market, listOf(default))
            }

            MarketEnum.selnoZoEU,
            MarketEnum.selnoZoAS -> {
                // Each map entry becomes a Hotline keyed by its tag, and entries with null values
                // are dropped. For example, {"A": "1", "B": null} gives a single Hotline("A",
                // "1"), and a missing map gives an empty list.
                val list =
                    remoteConfigManager.getRemoteConfig().hotlineMap.orEmpty()
                        .mapNotNull { (key, value) ->
                            value?.let { Hotline(key, it) }
                        }
                Hotlines(market, list)
            }
        }
        return hotlines
    }
}
