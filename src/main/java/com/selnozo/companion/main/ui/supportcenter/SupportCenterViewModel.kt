/*
 * Serves the support-center screen with the current user, a support email and URL, market-specific
 * hotlines and two account feature flags. Every property reads again from the injected managers or
 * the shared app state on each access, so nothing is cached and each read shows the latest config.
 */
package com.selnozo.companion.main.ui.supportcenter

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.validity.requireValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SupportCenterViewModel @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager,
    private val userManager: IUserManager,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    val currentUser: User
        get() = userManager.userRelay.value.requireValid()

    /**
     * A missing email in the config becomes an empty string, so callers never get null; supportUrl
     * below follows the same rule.
     */
    val supportEmail: String
        get() = remoteConfigManager.getGeneralConfig().supportEmail.orEmpty()

    val supportUrl: String
        get() = remoteConfigManager.getGeneralConfig().supportUrl.orEmpty()

    val hotlines: Hotlines
        get() {
            // The market comes from the shared app singleton rather than an injected dependency,
            // and since this when is an expression it must cover every MarketEnum value, so a new
            // market needs a branch here.
            return when (val market = CAppShared.getInstance().marketEnum) {
                // Single-hotline markets get one entry tagged with the market's default country,
                // with an empty phone if the config has no number.
                MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                    Hotlines(
                        market = market,
                        hotlines = listOf(
                            Hotline(country = market.defaultCountryTag, phone = remoteConfigManager.getGeneralConfig().hotlineNumber.orEmpty())
                        )
                    )
                }
                // Multi-country markets destructure each config entry into country and phone. For
                // example, two entries where one phone is null give one Hotline, and a null list
                // gives an empty Hotlines.
                MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                    // Entries without a phone number are skipped
                    val hotlines = remoteConfigManager.getGeneralConfig().hotlineNumbers?.mapNotNull { (country, phone): Map.Entry<String, String?> ->
                        Hotline(country = country, phone = phone ?: return@mapNotNull null)
                    }
                    Hotlines(
                        market = market,
                        hotlines = hotlines.orEmpty()
                    )
                }
            }
        }

    fun isFirstLastNameEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_DEFINE_FIRST_LAST_NAME)
    }

    fun isSalutationEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_SALUTATION)
    }
}
