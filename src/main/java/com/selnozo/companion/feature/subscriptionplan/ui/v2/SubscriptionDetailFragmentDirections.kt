/*
 * Builds navigation from one subscription detail screen to the next:
 * actionToNextSubscriptionDetailFragment wraps a subscription id in NavDirections using
 * R.id.action_to_nextSubscriptionDetailFragment and packs it under subIdArg, the key
 * SubscriptionDetailFragmentArgs.fromBundle reads.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2

import android.os.Bundle

import androidx.navigation.NavDirections

import com.selnozo.companion.feature.subscriptionplan.R

class SubscriptionDetailFragmentDirections private constructor() {
  private data class ActionToNextSubscriptionDetailFragment(
    public val subIdArg: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_nextSubscriptionDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("subIdArg", this.subIdArg)
        return result
      }
  }

  public companion object {
    public fun actionToNextSubscriptionDetailFragment(subIdArg: String): NavDirections =
        ActionToNextSubscriptionDetailFragment(subIdArg)
  }
}
