/*
 * Builds the navigation request from the alert dashboard to the alert detail screen, carrying the
 * alert ID as its only argument. The companion factory is the only way to get one, since both
 * constructors are private.
 */
package com.selnozo.companion.main.ui.telltales

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class AlertDashboardFragmentDirections private constructor() {
  private data class ActionDashboardToDetail(
    public val alertID: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionDashboardToDetail

    /**
     * A new Bundle is built on each read, and a null alertID is stored as a null string under
     * "alertID".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("alertID", this.alertID)
        return result
      }
  }

  public companion object {
    public fun actionDashboardToDetail(alertID: String?): NavDirections =
        ActionDashboardToDetail(alertID)
  }
}
