/*
 * Builds the navigation directions leaving the vf89 fragment. One action carries no arguments. The
 * other carries the schedule flag and time to the terms-and-conditions destination in a Bundle.
 */
package com.selnozo.companion.settings.ui.fota.vf89

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selnozo.settings.R

class FotaVf89FragmentDirections private constructor() {
  private data class ActionFotaVf89FragmentToFotaTermAndCondition89Fragment(
    public val isOpenBySchedule: Boolean,
    public val timeSchedule: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fotaVf89Fragment_to_fotaTermAndCondition89Fragment

    /**
     * A new Bundle is built on every read. Its keys are the argument names the destination reads
     * back, so renaming one on either side alone loses that value.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isOpenBySchedule", this.isOpenBySchedule)
        result.putInt("timeSchedule", this.timeSchedule)
        return result
      }

  }

  companion object {
    public fun toAutoDownload89(): NavDirections = ActionOnlyNavDirections(R.id.action_fotaVf89Fragment_to_autoDownload89)

    /**
     * The defaults false and 0 let callers navigate without a schedule.
     */
    public fun toFotaTermAndCondition89(isOpenBySchedule: Boolean = false, timeSchedule: Int = 0):
        NavDirections = ActionFotaVf89FragmentToFotaTermAndCondition89Fragment(isOpenBySchedule,
        timeSchedule)
  }
}
