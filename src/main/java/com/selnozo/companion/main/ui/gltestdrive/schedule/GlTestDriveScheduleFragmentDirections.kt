/*
 * Builds the navigation request from the schedule screen to the plan-purchase bottom sheet.
 * Callers can reach only the companion factory. It wraps the chosen plan and the whole plan list
 * in a NavDirections, and that object assembles a fresh argument Bundle each time arguments is
 * read.
 */
package com.selnozo.companion.main.ui.gltestdrive.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase
import java.io.Serializable

class GlTestDriveScheduleFragmentDirections private constructor() {
  private data class ActionGlTestDriveConfirmStepFragmentToGlPlanPurchaseBottomSheetFragment(
    val planPurchase: PlanPurchase?,
    val listPlanPurchase: Array<PlanPurchase>
  ) : NavDirections {
    override val actionId: Int = R.id.action_glTestDriveConfirmStepFragment_to_glPlanPurchaseBottomSheetFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // planPurchase may be null. It is stored through the Parcelable or Serializable branch
        // that matches how PlanPurchase is declared, so the receiving screen must read it back the
        // same way.
        if (Parcelable::class.java.isAssignableFrom(PlanPurchase::class.java)) {
          result.putParcelable("planPurchase", this.planPurchase as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlanPurchase::class.java)) {
          result.putSerializable("planPurchase", this.planPurchase as Serializable?)
        } else {
          throw UnsupportedOperationException(PlanPurchase::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The list is stored as a Parcelable array, so the receiver gets back an array of
        // Parcelable entries and not a typed list.
        result.putParcelableArray("listPlanPurchase", this.listPlanPurchase)
        return result
      }
  }

  companion object {
    fun actionGlTestDriveConfirmStepFragmentToGlPlanPurchaseBottomSheetFragment(
      planPurchase: PlanPurchase?,
      listPlanPurchase: Array<PlanPurchase>
    ): NavDirections = ActionGlTestDriveConfirmStepFragmentToGlPlanPurchaseBottomSheetFragment(planPurchase,
        listPlanPurchase)
  }
}
