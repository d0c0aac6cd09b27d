/*
 * Extends the notification detail view model, which supplies the markNotificationAsRead call the
 * fragment uses, with remote-config lookups. It builds the market's hotline list and reads the RSA
 * flag. Both are read from the remote config manager again on every call.
 */
package com.selnozo.companion.notification.ui.thermal.dialog.message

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
internal class NotificationThermalRunawayViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val remoteConfigManager: IRemoteConfigManager
) : NotificationDetailViewModel(notificationManager) {

    // Single-hotline markets use one configured number; multi-country markets use a per-country map
    fun getHotlines(): Hotlines {
        val market = CAppShared.market
        // The when is used as a return value and has no else branch, so these five markets must
        // cover every MarketEnum entry for it to compile.
        return when(market) {
            MarketEnum.selnoZoUS,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoVN -> {
                // A missing configured number becomes an empty string, so these markets always get
                // exactly one hotline, tagged with the market's default country.
                val hotline = Hotline(market.defaultCountryTag, remoteConfigManager.getGeneralConfig().hotline ?: "")
                Hotlines(market, listOf(hotline))
            }
            MarketEnum.selnoZoEU,
            MarketEnum.selnoZoAS -> {
                // Entries with a null number are dropped and a null map yields an empty list, so a
                // map of DE to "123" and FR to null gives one DE hotline.
                val hotlines = remoteConfigManager.getGeneralConfig().hotlines?.mapNotNull { (countryTag, phoneNumber) ->
                    countryTag to (phoneNumber ?: return@mapNotNull null)
                }?.map { (countryTag, phoneNumber) ->
                    Hotline(countryTag, phoneNumber)
                }.orEmpty()
                Hotlines(market, hotlines)
            }
        }
    }

    /**
     * The flag is read from the remote config each time, so the fragment sees its current value
     * whenever it binds.
     */
    fun isRsaEnabled(): Boolean = remoteConfigManager.getFeatureFlags().isEnableRSA
}
