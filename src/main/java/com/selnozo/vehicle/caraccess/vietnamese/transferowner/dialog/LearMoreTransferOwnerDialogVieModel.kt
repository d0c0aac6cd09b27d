/*
 * Builds the hotline list for the current market from the remote config's general settings.
 * Markets with a single line get one entry under the market's default country tag. Markets with
 * several lines map each configured country code to its phone number.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LearMoreTransferOwnerDialogVieModel @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {

    fun getHotlines(): Hotlines {
        val config = remoteConfigManager
        val market = CAppShared.buildConfig.getMarket()
        // With no else branch, this when expression must cover every market value to compile, so
        // adding a market needs a new branch here.
        val hotlines = when (market) {
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS
            -> {
                Hotlines(
                    market = market,
                    hotlines = listOf(
                        Hotline(
                            market.defaultCountryTag,
                            config.generalConfig.hotlineNumber.orEmpty()
                        )
                    )
                )
            }

            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                Hotlines(
                    market = market,
                    hotlines = config.generalConfig.hotlineNumbers?.mapNotNull {
                        Hotline(
                            countryCode = it.key,
                            phone = it.value ?: return@mapNotNull null
                        )
                    }.orEmpty()
                )
            }
        }
        return hotlines
    }
}
