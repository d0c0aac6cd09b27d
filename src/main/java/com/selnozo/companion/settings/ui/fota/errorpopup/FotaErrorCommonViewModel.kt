/*
 * Supplies the hotline numbers for the error dialog, taking them from remote config in a shape
 * chosen by the app's build market.
 */
package com.selnozo.companion.settings.ui.fota.errorpopup

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FotaErrorCommonViewModel @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager,
) : BaseViewModel() {

    /**
     * The when is used as an expression, so it must cover every market value, and a new market
     * needs its own branch here.
     */
    fun getSelnoZoHotline(): Hotlines = CAppShared.buildConfig.market.let { market ->
        when (market) {
            // These markets get exactly one hotline, tagged with the market's default country; a
            // missing number gives an empty string rather than no entry.
            MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> Hotlines(
                market = market,
                hotlines = listOf(
                    Hotline(market.defaultCountryTag, remoteConfigManager.generalConfig.hotlineNumber.orEmpty()),
                ),
            )

            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                // Entries whose number is null are dropped, and a null collection gives an empty
                // list.
                val items = remoteConfigManager.generalConfig.hotlineNumbers?.mapNotNull { (country, hotline) ->
                    hotline?.let { Hotline(country, it) }
                }.orEmpty()
                Hotlines(market = market, hotlines = items)
            }
        }
    }
}
