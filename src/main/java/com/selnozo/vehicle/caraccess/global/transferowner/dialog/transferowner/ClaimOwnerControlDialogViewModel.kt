/*
 * Builds the Hotlines shown by the claim-ownership dialog from the app's build market and the
 * remote general config. Single-hotline markets wrap the config's one number with the market's
 * default country tag. List markets convert each keyed config entry into a Hotline instead.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.dialog.transferowner

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClaimOwnerControlDialogViewModel @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {

    fun buildHotlines(): Hotlines {
        // The market is read on every call, so the result follows the current build config and
        // nothing is cached.
        val market = CAppShared.buildConfig.market
        return when (market) {
            MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                // US, Canada, Vietnam have a single hotline
                val hotlines = listOf(
                    Hotline(
                        market.defaultCountryTag,
                        remoteConfigManager.generalConfig.hotline.orEmpty()
                    )
                )
                Hotlines(market, hotlines)
            }
            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                // EU, Asia have a list of hotlines; entries without a number are skipped
                Hotlines(market, remoteConfigManager.generalConfig.hotlines?.map {
                    Hotline(
                        it.key,
                        it.value ?: return@map null
                    )
                }.orEmpty().filterNotNull())
            }
        }
    }
}
