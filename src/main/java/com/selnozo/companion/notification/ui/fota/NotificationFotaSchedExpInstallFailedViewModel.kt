/*
 * Supplies the hotline list for the FOTA install-failure screen, on top of the shared
 * notification-detail view model. getHotlines reads the market and the general remote config on
 * every call. Three markets get a single entry built from the market's default country tag and the
 * one configured number. Two other markets get one entry for each configured country and number
 * pair.
 */
package com.selnozo.companion.notification.ui.fota

import com.selnozo.companion.core.base.navigation.INavigator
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
class NotificationFotaSchedExpInstallFailedViewModel @Inject constructor(
  private val appNavigator: INavigator,
  notificationManager: INotificationManager,
  private val remoteConfigManager: IRemoteConfigManager
) : NotificationDetailViewModel(notificationManager) {

  fun getHotlines(): Hotlines {
    // The market is read once, so the branch choice and the market stored in Hotlines always
    // agree.
    val market = CAppShared.market
    // This when has no else, so it must cover every MarketEnum value, and any new market needs its
    // own branch here before this compiles.
    return when (market) {
      MarketEnum.selnoZoCA, MarketEnum.selnoZoUS, MarketEnum.selnoZoVN -> {
        Hotlines(
          market = market,
          hotlines = listOf(
            Hotline(
              country = market.defaultCountryTag,
              number = remoteConfigManager.getGeneralConfig().hotlineNumber.orEmpty()
            )
          )
        )
      }

      MarketEnum.selnoZoEU, MarketEnum.selnoZoAS -> {
        // Entries without a phone number are skipped
        val hotlines = remoteConfigManager.getGeneralConfig().hotlineNumbers?.map { (countryCode, phoneNumber) ->
          Hotline(countryCode, phoneNumber ?: return@map null)
        }?.filterNotNull().orEmpty()
        // If hotlineNumbers is null or every pair lacks a number, the result keeps the market but
        // has an empty list.
        Hotlines(market = market, hotlines = hotlines)
      }
    }
  }

}
