/*
 * Holds the fragment's navigation arguments: a required promotion id and an optional VIN code,
 * which defaults to null.
 */
package com.selnozo.companion.promotion.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class PromotionDetailFragmentArgs(
    val promotionId: String,
    val vinCode: String? = null
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionDetailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(PromotionDetailFragmentArgs::class.java.classLoader)
            val __promotionId : String?
            if (bundle.containsKey("promotionId")) {
                __promotionId = bundle.getString("promotionId")
                if (__promotionId == null) {
                    throw IllegalArgumentException("Argument \"promotionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"promotionId\" is missing and does not have an android:defaultValue")
            }
            val __vinCode : String?
            if (bundle.containsKey("vinCode")) {
                __vinCode = bundle.getString("vinCode")
            } else {
                __vinCode = null
            }
            return PromotionDetailFragmentArgs(__promotionId, __vinCode)
        }
    }
}
