/*
 * Builds the support hotline list for the current market from the app-wide market setting and
 * remote config. Single-number markets get one entry tagged with the market's default country tag.
 * Multi-country markets get one entry per item in the hotline map. The when is used as an
 * expression and lists each market value, so a new MarketEnum value will not compile until it is
 * handled here.
 */
package com.selnozo.companion.sota.econtract

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SotaEContractViewModel @Inject constructor(private val remoteConfigManager: IRemoteConfigManager) : BaseViewModel() {

    fun getHotlines(): Hotlines {
        val market = CAppShared.getInstance().getMarket()
        return when (market) {
            MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                Hotlines(
                    market,
                    listOf(
                        Hotline(market.getDefaultCountryTag(), remoteConfigManager.getRemoteConfig().hotline.orEmpty())
                    )
                )
            }
            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                // Entries without a number are skipped
                Hotlines(
                    market,
                    remoteConfigManager.getRemoteConfig().hotlineMap?.mapNotNull {
                        val key = it.key
                        // Returning null from the lambda is how mapNotNull drops an entry. The key
                        // cast throws ClassCastException if a key is not a String.
                        Hotline(key as String, it.value as String? ?: return@mapNotNull null)
                    } ?: emptyList()
                )
            }
        }
    }
}
