/*
 * Builds the hotline list and RSA flag that the thermal runaway dialog reads, both from the remote
 * config manager. The shape of the hotline list depends on the market returned by the shared build
 * config.
 */
package com.selnozo.companion.notification.ui.thermal.dialog

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ThermalRunawayDialogViewModel @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {

    fun getHotlines() =
        when (val buildType = CAppShared.buildConfig.getMarket()) {
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS -> {
                // One number under the market's default country tag; a missing config hotline
                // becomes an empty string rather than dropping the entry.
                val hotline = Hotline(
                    buildType.defaultCountryTag,
                    remoteConfigManager
                        .getGeneralConfig()
                        .hotline ?: ""
                )
                Hotlines(buildType, listOf(hotline))
            }

            MarketEnum.selnoZoAS,
            MarketEnum.selnoZoEU -> {
                // Entries with a null dial number are skipped, so a map of A to "1" and B to null
                // yields one Hotline, for A.
                val hotlines = remoteConfigManager
                    .getGeneralConfig()
                    .hotlinesByCountry
                    ?.mapValues { (countryTag, dialNumber) ->
                        dialNumber?.let { Hotline(countryTag, it) }
                    }
                    ?.mapNotNull { it.value }

                // Fallback to empty list if hotlines are null
                Hotlines(buildType, hotlines.orEmpty())
            }
        }

    /**
     * Read fresh on each call, not cached; the fragment calls it once each time its view is
     * created.
     */
    fun isRsaEnabled() =
        remoteConfigManager.getFeatureFlags().isEnableRSA
}
