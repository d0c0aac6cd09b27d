package com.selnozo.companion.dashboard

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.promotionkit.domain.repository.PromotionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromotionDashBoardViewModel @Inject constructor(
    private val buildConfigManager: BuildConfigManager,
    private val promotionRepository: PromotionRepository
) : BaseViewModel() {

    // The filter is shown always, or only when more than one vehicle is available.
    fun shouldShowFilter(): Boolean = with(buildConfigManager) {
        // With only the multiple-promotions flag on, one vehicle hides the filter and two show
        // it.
        if (isPromotionFilterEnabled) true
        else if (isNotSelnoZoVN && promotionRepository.getVehicles().size > 1) true else false
    }

    /**
     * This flag decides whether the Vouchers tab is built at all.
     */
    fun isVoucherRedeemEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_VOUCHER_REDEEM)
    }

}
