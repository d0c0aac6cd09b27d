/*
 * Rebuilds the bill filter sheet's one required navigation argument from a Bundle, throwing when
 * it is missing, null, or of a type a Bundle cannot carry.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class GLBillFilterBottomSheetFragmentArgs(
    val filterObjectArgs: FilterObject
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLBillFilterBottomSheetFragmentArgs {
            // Uses this class's loader so the stored FilterObject can be unmarshalled.
            bundle.classLoader = GLBillFilterBottomSheetFragmentArgs::class.java
                .classLoader
            val filterObject: FilterObject?
            if (!bundle.containsKey("filterObjectArgs")) {
                throw java.lang.IllegalArgumentException("Required argument \"filterObjectArgs\" is missing and does not have an android:defaultValue")
            }
            // Types that are neither Parcelable nor Serializable cannot be read back, so they
            // throw instead.
            if (Parcelable::class.java.isAssignableFrom(FilterObject::class.java) || Serializable::class.java.isAssignableFrom(
                    FilterObject::class.java
                )
            ) {
                filterObject = bundle.get("filterObjectArgs") as FilterObject?
                if (filterObject == null) {
                    throw java.lang.IllegalArgumentException("Argument \"filterObjectArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(FilterObject::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return GLBillFilterBottomSheetFragmentArgs(filterObject)
        }
    }
}
