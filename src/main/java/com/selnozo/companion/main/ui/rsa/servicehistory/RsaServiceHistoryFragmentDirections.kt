/*
 * Represents the navigation action from the service history screen to the tracking request screen
 * as a NavDirections value carrying one nullable ID. The arguments bundle is built fresh on each
 * read under the key rsa_sub_id. Equality and hashing depend only on that ID.
 */
package com.selnozo.companion.main.ui.rsa.servicehistory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class RsaServiceHistoryFragmentDirections private constructor() {
  companion object

  private class
      ActionRsaServiceHistoryFragmentToTrackingRSARequestFragment(
    public val rsaSubId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rsaServiceHistoryFragment_to_trackingRSARequestFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null rsaSubId is still written under the key, as a null string value.
        result.putString("rsa_sub_id", this.rsaSubId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRsaServiceHistoryFragmentToTrackingRSARequestFragment) return false
      if (rsaSubId != other.rsaSubId) return false
      return true
    }

    public override fun hashCode(): Int {
      // A null ID hashes to 0, which matches equals treating two null IDs as equal.
      return rsaSubId?.hashCode() ?: 0
    }

    public override fun toString(): String {
      return "ActionRsaServiceHistoryFragmentToTrackingRSARequestFragment(rsaSubId=${rsaSubId})"
    }
  }
}
