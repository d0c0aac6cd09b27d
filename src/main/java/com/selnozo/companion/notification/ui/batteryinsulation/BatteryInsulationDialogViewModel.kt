/*
 * Supplies the battery-insulation dialog with its hotline list and its RSA flag, both read from
 * remote config. Hotlines are chosen by the market stored in CAppShared.
 */
package com.selnozo.companion.notification.ui.batteryinsulation

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BatteryInsulationDialogViewModel
    @Inject
    constructor(
        private val remoteConfigManager: IRemoteConfigManager,
    ) : BaseViewModel() {
        fun getHotlines(): Hotlines {
            val remoteConfigManager = remoteConfigManager
            val marketEnum = CAppShared.getInstance().marketEnum
            // The when has no else, so it covers every MarketEnum value, and a new market must be
            // added here. The VN, CA and US markets each yield one hotline, tagged with the
            // market's default country and using an empty string when the config has none.
            val listItems =
                when (marketEnum) {
                    MarketEnum.selnoZoVN -> {
                        listOf(Hotline(marketEnum.defaultCountryTag, remoteConfigManager.getGeneralConfig().hotline ?: ""))
                    }

                    MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                        listOf(Hotline(marketEnum.defaultCountryTag, remoteConfigManager.getGeneralConfig().hotline ?: ""))
                    }

                    // These markets use the per-country map. Entries with a null number are
                    // dropped, and a missing map yields an empty list.
                    MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                        remoteConfigManager
                            .getGeneralConfig()
                            .hotlinesByCountry
                            ?.mapNotNull { entry -> entry.value?.let { value -> Hotline(entry.key, value) } }
                            ?: listOf()
                    }
                }
            // The result carries the market along with the list.
            return Hotlines(marketEnum, listItems)
        }

        // The flag is read from remote config on every access, so each read reflects the latest
        // fetched config.
        val isRsaEnabled: Boolean
            get() = remoteConfigManager.getFeatureFlags().isEnableRSA
    }
