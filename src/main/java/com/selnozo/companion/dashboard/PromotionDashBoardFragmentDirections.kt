/*
 * Builds the navigation action from the dashboard to the promotion detail screen. The companion
 * factory returns a private NavDirections data class that carries the action id. Each read of
 * arguments packs promotionId and the nullable vinCode into a new Bundle under matching keys.
 */
package com.selnozo.companion.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.promotion.R

class PromotionDashBoardFragmentDirections private constructor() {
  companion object {
    fun actionToPromotionDetail(promotionId: String, vinCode: String?): NavDirections =
        PromotionDashBoardFragmentToPromotionDetailFragment(promotionId, vinCode)
  }

  private data class PromotionDashBoardFragmentToPromotionDetailFragment(
    val promotionId: String,
    val vinCode: String?
  ) : NavDirections {
    override val actionId: Int = R.id.promotionDashBoardFragmentToPromotionDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("promotionId", this.promotionId)
        // A null vinCode is stored as a null string entry rather than left out.
        result.putString("vinCode", this.vinCode)
        return result
      }
  }
}
