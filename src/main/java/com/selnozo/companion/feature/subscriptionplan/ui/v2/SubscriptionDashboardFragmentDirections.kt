/*
 * Builds navigation from the subscription dashboard to the detail screen: actionToDetail wraps a
 * subscription id in a private NavDirections whose action id is R.id.action_to_detail and whose
 * arguments carry the id under subIdArg.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2

import android.os.Bundle

import androidx.navigation.NavDirections

import com.selnozo.companion.feature.subscriptionplan.R

class SubscriptionDashboardFragmentDirections private constructor() {
  private data class ActionToDetail(
    public val subIdArg: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("subIdArg", this.subIdArg)
        return result
      }
  }

  public companion object {
    public fun actionToDetail(subIdArg: String): NavDirections = ActionToDetail(subIdArg)
  }
}
