/*
 * Describes the navigation action from the package detail screen to the bill detail screen, which
 * carries one bill id. Its arguments are rebuilt as a new Bundle on each read, and its equality,
 * hash and text form depend only on that id.
 */
package com.selnozo.companion.sota.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.shopping.R

class SotaPackageDetailFragmentDirections private constructor() {
  private class ActionSotaPackageDetailFragmentToSotaBillDetailFragment(
    private val billId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_sotaPackageDetailFragment_to_sotaBillDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The bill id is stored under the key "billId", so changing this string changes the
        // argument name the destination receives.
        result.putString("billId", this.billId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSotaPackageDetailFragmentToSotaBillDetailFragment) return false
      if (billId != other.billId) return false
      return true
    }

    override fun hashCode(): Int = billId.hashCode()

    override fun toString(): String =
        "ActionSotaPackageDetailFragmentToSotaBillDetailFragment(billId=" + billId + ")"
  }

  companion object
}
