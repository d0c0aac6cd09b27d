/*
 * Describes the navigation action from the promotion list to the promotion detail screen. The
 * action carries a required promotion id and an optional vinCode, and packs both into its argument
 * Bundle.
 */
package com.selnozo.companion.promotion.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.promotion.R

class PromotionListFragmentDirections private constructor() {
  @Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
  private class PromotionListFragmentToPromotionDetailFragment(
    public val promotionId: String,
    public val vinCode: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionNavPromotionsToDetail

    /**
     * A new Bundle is built on each read, and a null vinCode is still stored under its key.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("promotionId", this.promotionId)
        result.putString("vinCode", this.vinCode)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PromotionListFragmentToPromotionDetailFragment) return false

      if (promotionId != other.promotionId) return false
      if (vinCode != other.vinCode) return false

      return true
    }

    /**
     * The hash uses the same fields as equals, so equal actions hash alike. For example, a null
     * vinCode gives 31 times the promotionId hash, plus 0.
     */
    override public fun hashCode(): Int {
      var result = promotionId.hashCode()
      result = 31 * result + (vinCode?.hashCode() ?: 0)
      return result
    }

    override public fun toString(): String {
      return "PromotionListFragmentToPromotionDetailFragment(promotionId=${promotionId}, vinCode=${vinCode})"
    }
  }

  public companion object
}
