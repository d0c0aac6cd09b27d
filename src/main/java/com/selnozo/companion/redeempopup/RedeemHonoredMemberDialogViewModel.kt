/*
 * Derives the honored-member dialog's hotlines and link URLs from the build's market and the
 * remote general config. Every property is a getter, so each read queries `remoteConfigManager`
 * again and nothing is cached. Markets are split into two groups. VN, CA and US get one hotline
 * under the market's default country tag. AS and EU get one hotline per configured entry that has
 * a number.
 */
package com.selnozo.companion.redeempopup

import androidx.lifecycle.ViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RedeemHonoredMemberDialogViewModel @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager
): ViewModel() {
    val hotlines: Hotlines
        get() {
            val market = CAppShared.buildConfig.market
            // Used as an expression over the enum, so adding a `MarketEnum` value stops
            // compilation until a branch covers it.
            return when (market) {
                MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                    // A missing number becomes an empty string, so these markets always get
                    // exactly one `Hotline`, even without a configured number.
                    val hotlineNumber = remoteConfigManager.generalConfig.hotlineNumber ?: ""
                    val hotline = Hotline(
                        market.getDefaultCountryTag(),
                        hotlineNumber
                    )
                    Hotlines(
                        market,
                        listOf(
                            hotline
                        )
                    )
                }
                MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                    // Entries without a hotline number are skipped
                    val hotlines = remoteConfigManager.generalConfig.hotlineNumbers
                        ?.mapNotNull { (marketTag, hotlineNumber) -> hotlineNumber?.let { Hotline(marketTag, it) } }
                        .orEmpty()
                    Hotlines(
                        market,
                        hotlines
                    )
                }
            }
        }

    /**
     * Both URLs fall back to an empty string when the config value is null.
     */
    val primaryUrl: String
        get() = remoteConfigManager.generalConfig.communitySignUp ?: ""

    val secondaryUrl: String
        get() = remoteConfigManager.generalConfig.membershipBenefitsUrl ?: ""
}
