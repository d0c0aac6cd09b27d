/*
 * Builds navigation actions leaving the dashboard. The public one targets the complaint screen and
 * carries no arguments. The private one carries a complaint id string, in a Bundle rebuilt on each
 * read.
 */
package com.selnozo.companion.main.ui.complaint.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class ComplaintDashBoardFragmentDirections private constructor() {
  private data class ActionComplaintDashBoardFragmentToComplaintDetailFragment(
    public val complaintId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_complaintDashBoardFragment_to_complaintDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A String needs no Parcelable or Serializable check, so the id is stored directly under
        // its argument name.
        result.putString("complaintId", this.complaintId)
        return result
      }
  }

  public companion object {
    public fun actionToComplaintFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_complaintDashBoardFragment_to_complaintFragment)
  }
}
