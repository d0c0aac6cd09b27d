/*
 * Builds the navigation action from the charging credit screen to its history screen, carrying an
 * optional campaign code and promotion id. Callers can get it only through the companion factory,
 * because the constructor is private.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.global.R

class ChargingCreditFragmentDirections private constructor() {
  private data class ActionChargingCreditsFragmentToChargingCreditsHistoryFragment(
    private val campaignCode: String?,
    private val promotionId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_chargingCreditsFragment_to_chargingCreditsHistoryFragment

    /**
     * A new Bundle is built on every read. A null id is stored as null under its key, so the
     * destination has to read these exact keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("campaignCode", this.campaignCode)
        result.putString("promotionId", this.promotionId)
        return result
      }
  }

  companion object {
    fun toChargingCreditsHistory(campaignCode: String?, promotionId: String?): NavDirections =
        ActionChargingCreditsFragmentToChargingCreditsHistoryFragment(campaignCode,
        promotionId)
  }
}
