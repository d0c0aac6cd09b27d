/*
 * Extends the notification detail view model, inheriting markAsRead, and adds remote-config
 * lookups for the battery-insulation screen. hotlines builds the hotline dialog data for the
 * current market, and isRsaEnabled exposes the RSA feature flag. Both query remoteConfigManager on
 * every call, so their results follow whatever config it holds at that moment.
 */
package com.selnozo.companion.notification.ui.batteryinsulation.message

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
class NotificationBatteryInsulationViewModel @Inject constructor(notificationManager: INotificationManager, private val remoteConfigManager: IRemoteConfigManager) : NotificationDetailViewModel(notificationManager) {

    fun hotlines(): Hotlines {
        // Because the when is an expression, it must cover every MarketEnum value. AS and EU get a
        // list built from a map, and the other markets get a single entry.
        return when (val marketEnum = CAppShared.getInstance().currentMarket()) {
            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                // Entries with a null number are dropped, and a null map gives an empty list. For
                // example, a map of A to "1" and B to null yields only Hotline(A, "1"), with the
                // key as the country code.
                Hotlines(marketEnum, remoteConfigManager.getGeneralConfig().hotlineMap
                    ?.mapNotNull {
                        val number = it.value
                        if (number != null) Hotline(
                            it.key, number
                        ) else null
                    } ?: emptyList())
            }

            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                Hotlines(
                    market = marketEnum, hotlines = listOf(
                        Hotline(
                            countryCode = marketEnum.defaultCountryTag, number = remoteConfigManager.getGeneralConfig().hotline ?: ""
                        )
                    )
                )
            }
        }
    }

    fun isRsaEnabled(): Boolean {
        return remoteConfigManager.getFeatureFlags().isEnableRSA;
    }
}
