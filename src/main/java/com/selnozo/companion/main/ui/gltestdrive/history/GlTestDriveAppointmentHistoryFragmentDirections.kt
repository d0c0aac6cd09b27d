/*
 * Packs the three detail-screen arguments into a NavDirections object for the navigation action
 * from the history screen to the detail screen. Because the action class is private, the
 * companion's actionToDetail is the only way to build it. Equality and hashing compare argument
 * values, so two actions built with the same values count as equal.
 */
package com.selnozo.companion.main.ui.gltestdrive.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

private class ActionGlTestDriveAppointmentHistoryFragmentToGlTestDriveAppointmentDetailFragment(
  public val idArgs: String,
  public val isHistoryArgs: Boolean,
  public val notificationCategory: String
) : NavDirections {
  public override val actionId: Int =
      R.id.action_glTestDriveAppointmentHistoryFragment_to_glTestDriveAppointmentDetailFragment

  @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("idArgs", this.idArgs)
      result.putBoolean("isHistoryArgs", this.isHistoryArgs)
      result.putString("notificationCategory", this.notificationCategory)
      return result
    }

  /**
   * Value equality over all three arguments: the same id, flag and category compare equal even
   * when the instances differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || other !is ActionGlTestDriveAppointmentHistoryFragmentToGlTestDriveAppointmentDetailFragment) {
      return false
    }
    if (this.idArgs != other.idArgs) {
      return false
    }
    if (this.isHistoryArgs != other.isHistoryArgs) {
      return false
    }
    if (this.notificationCategory != other.notificationCategory) {
      return false
    }
    return true
  }

  /**
   * Folds the three fields with the usual multiplier of 31, in the same order equals checks them,
   * so equal actions produce equal hashes.
   */
  public override fun hashCode(): Int {
    var result = idArgs.hashCode()
    result = 31 * result + isHistoryArgs.hashCode()
    result = 31 * result + notificationCategory.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionGlTestDriveAppointmentHistoryFragmentToGlTestDriveAppointmentDetailFragment(idArgs=${idArgs}, isHistoryArgs=${isHistoryArgs}, notificationCategory=${notificationCategory})"
}

/**
 * The private constructor leaves the companion as the only entry point.
 */
public class GlTestDriveAppointmentHistoryFragmentDirections private constructor() {
  public companion object {
    /**
     * The return type is the NavDirections interface, so callers never see the private action
     * class.
     */
    public fun actionToDetail(
      idArgs: String,
      isHistoryArgs: Boolean,
      notificationCategory: String
      ): NavDirections =
        ActionGlTestDriveAppointmentHistoryFragmentToGlTestDriveAppointmentDetailFragment(idArgs,
        isHistoryArgs, notificationCategory)
  }
}
