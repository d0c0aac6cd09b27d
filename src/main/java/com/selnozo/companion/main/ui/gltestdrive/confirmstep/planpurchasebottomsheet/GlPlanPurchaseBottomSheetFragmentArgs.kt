/*
 * Rebuilds the plan purchase bottom sheet's arguments from a Bundle: one selected plan, which may
 * be null, and a non-null array of plans. fromBundle needs both keys to be present and throws
 * IllegalArgumentException if either is absent. A present "planPurchase" key holding null is still
 * accepted.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep.planpurchasebottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase
import java.io.Serializable

data class GlPlanPurchaseBottomSheetFragmentArgs(
    val planPurchase: PlanPurchase?,
    val listPlanPurchase: Array<PlanPurchase>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlPlanPurchaseBottomSheetFragmentArgs {
            // The bundle's class loader is set to this class's loader first, so that PlanPurchase
            // values stored as Parcelable can be rebuilt when the bundle is read.
            bundle.classLoader = GlPlanPurchaseBottomSheetFragmentArgs::class.java.classLoader
            val __planPurchase : PlanPurchase?
            if (bundle.containsKey("planPurchase")) {
                // The value is read only if PlanPurchase is Parcelable or Serializable. Otherwise
                // UnsupportedOperationException is thrown, even though the key is present.
                if (Parcelable::class.java.isAssignableFrom(PlanPurchase::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlanPurchase::class.java)) {
                    __planPurchase = bundle.get("planPurchase") as PlanPurchase?
                } else {
                    throw UnsupportedOperationException(PlanPurchase::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"planPurchase\" is missing and does not have an android:defaultValue")
            }
            val __listPlanPurchase : Array<PlanPurchase>?
            if (bundle.containsKey("listPlanPurchase")) {
                // Each element of the stored array is cast to PlanPurchase, so an element of any
                // other type throws ClassCastException. A stored null array gives null here, and
                // the next check rejects it.
                __listPlanPurchase = bundle.getParcelableArray("listPlanPurchase")?.map { it as PlanPurchase }?.toTypedArray()
                if (__listPlanPurchase == null) {
                    throw IllegalArgumentException("Argument \"listPlanPurchase\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listPlanPurchase\" is missing and does not have an android:defaultValue")
            }
            return GlPlanPurchaseBottomSheetFragmentArgs(__planPurchase, __listPlanPurchase)
        }
    }
}
