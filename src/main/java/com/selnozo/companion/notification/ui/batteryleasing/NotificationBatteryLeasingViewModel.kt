/*
 * Supplies the hotline numbers for the battery-leasing notification screen, reusing the
 * notification handling of NotificationDetailViewModel and reading the numbers from remote config.
 * getHotlines chooses the result by the build's market. VN, CA and US get a single hotline made of
 * the market's default country tag and the one configured number. AS and EU get one hotline for
 * each entry of a configured map from country key to number.
 */
package com.selnozo.companion.notification.ui.batteryleasing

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
internal class NotificationBatteryLeasingViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val remoteConfigManager: IRemoteConfigManager
) : NotificationDetailViewModel(notificationManager) {
    /**
     * getGeneralConfig is called on every invocation and nothing is cached here, so each call
     * reflects whatever the config manager returns at that moment.
     */
    fun getHotlines(): Hotlines {
        return when (CAppShared.buildConfig.market) {
            MarketEnum.selnoZoVN -> {
                // A null hotlineNumber becomes an empty string instead of being dropped, so this
                // market always yields exactly one Hotline.
                Hotlines(
                    MarketEnum.selnoZoVN, listOf(
                        Hotline(
                            countryCode = MarketEnum.selnoZoVN.getDefaultCountryTag(),
                            number = remoteConfigManager.getGeneralConfig()
                                .hotlineNumber ?: ""
                        )
                    )
                )
            }

            MarketEnum.selnoZoAS -> {
                Hotlines(
                    MarketEnum.selnoZoAS,
                    hotlines = remoteConfigManager.getGeneralConfig().hotlineNumbers?.entries?.mapNotNull { entry ->
                        val value = entry.value
                        // Entries with a null number are skipped, and a null map gives an empty
                        // list. For example, {x: n1, y: null} produces one Hotline(x, n1).
                        value?.let {
                            Hotline(entry.key, value)
                        }
                    } ?: listOf()
                )
            }

            MarketEnum.selnoZoCA -> {
                Hotlines(
                    MarketEnum.selnoZoCA, listOf(
                        Hotline(
                            countryCode = MarketEnum.selnoZoCA.getDefaultCountryTag(),
                            number = remoteConfigManager.getGeneralConfig()
                                .hotlineNumber ?: ""
                        )
                    )
                )
            }

            MarketEnum.selnoZoUS -> {
                Hotlines(
                    MarketEnum.selnoZoUS, listOf(
                        Hotline(
                            countryCode = MarketEnum.selnoZoUS.getDefaultCountryTag(),
                            number = remoteConfigManager.getGeneralConfig()
                                .hotlineNumber ?: ""
                        )
                    )
                )
            }

            // This uses the same map-based handling as the AS branch, so an EU build with no
            // configured map shows no hotlines.
            MarketEnum.selnoZoEU -> {
                Hotlines(
                    MarketEnum.selnoZoEU,
                    hotlines = remoteConfigManager.getGeneralConfig().hotlineNumbers?.entries?.mapNotNull { entry ->
                        val value = entry.value
                        value?.let {
                            Hotline(entry.key, value)
                        }
                    } ?: listOf()
                )
            }
        }
    }
}
