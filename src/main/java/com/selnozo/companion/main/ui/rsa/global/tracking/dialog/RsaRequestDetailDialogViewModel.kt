/*
 * Gives the request detail dialog the build's market and whether the account salutation feature is
 * enabled. Both values are read from the injected BuildConfigManager on every call, and nothing is
 * cached.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.MarketFeatures
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RsaRequestDetailDialogViewModel @Inject constructor(
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    fun getMarketEnum(): MarketEnum {
        return buildConfigManager.getMarket()
    }

    fun isAccountSalutationEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_SALUTATION)
    }
}
