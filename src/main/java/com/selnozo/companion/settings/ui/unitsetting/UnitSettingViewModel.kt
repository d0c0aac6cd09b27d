/*
 * Exposes the market and a feature flag from the build configuration, maps the market to a
 * currency symbol, and forwards unit preference saves to the locale manager.
 */
package com.selnozo.companion.settings.ui.unitsetting

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.localehelper.ILocaleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UnitSettingViewModel @Inject constructor(
    private val localeManager: ILocaleManager, private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
    fun getMarket() = buildConfigManager.getMarket()
    fun getIsFeatureEnabled() = buildConfigManager.isFeatureEnabled()

    fun getCurrencySymbol(): String {
        // Only the VN and EU markets have their own symbols, and any other market falls back to
        // the dollar sign.
        return when (getMarket()) {
            MarketEnum.selnoZoVN -> "đ"
            MarketEnum.selnoZoEU -> "€"
            else -> "$"
        }
    }

    fun saveUnitPreference(newUnitKeyPref: String, itemTag: String) {
        localeManager.saveUnitPreference(newUnitKeyPref, itemTag)
    }
}
