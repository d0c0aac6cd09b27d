/*
 * Adds hotline lookup to the notification detail view model. The build's market chooses whether
 * one hotline number or a per-country list is read from the remote config's general config, and
 * the result is wrapped with the market in a Hotlines object. The fragment calls it on each
 * hotline click.
 */
package com.selnozo.companion.notification.ui.fota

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
class NotificationFotaInstallFailedViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val remoteConfigManager: IRemoteConfigManager
) : NotificationDetailViewModel(notificationManager) {

    fun getHotlines(): Hotlines {
        with(remoteConfigManager) {
            val market = CAppShared.buildConfig.market

            // Used as a return expression, the when must be exhaustive, so these five branches
            // cover every MarketEnum case.
            return when (market) {
                MarketEnum.selnoZoVN,
                MarketEnum.selnoZoCA,
                MarketEnum.selnoZoUS -> {
                    // Always holds exactly one entry tagged with the market's default country tag;
                    // a missing hotlineNumber becomes an empty string instead of removing the
                    // entry.
                    Hotlines(
                        market,
                        listOf(
                            Hotline(
                                market.getDefaultCountryTag(),
                                getGeneralConfig().hotlineNumber.orEmpty()
                            )
                        )
                    )
                }

                // A missing hotlineNumbers map gives an empty list; with entries key1 to a number
                // and key2 to null, only key1 becomes a Hotline, in the map's iteration order.
                MarketEnum.selnoZoAS,
                MarketEnum.selnoZoEU -> {
                    // One hotline per country, entries without a number are skipped
                    Hotlines(
                        market,
                        getGeneralConfig().hotlineNumbers.orEmpty().mapNotNull { (key, value) ->
                            value?.let { Hotline(key, it) }
                        }
                    )
                }
            }
        }
    }
}
