/*
 * Builds the navigation action from the dashboard to the terms screen and packs its one String
 * argument into a Bundle.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.authentication.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class TermsAndConditionDashboardFragmentDirections private constructor() {
  private data class ActionTermAndConditionDashboardFragmentToTermAndConditionFragment(
    public val termAndConditionType: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_termAndConditionDashboardFragment_to_termAndConditionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null type is stored as a null string under the same key.
        result.putString("termAndConditionType", this.termAndConditionType)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface so that the private data class stays hidden.
     */
    public fun actionToTermAndConditionFragment(termAndConditionType: String?): NavDirections =
        ActionTermAndConditionDashboardFragmentToTermAndConditionFragment(termAndConditionType)
  }
}
