/*
 * Turns a navigation argument Bundle into typed arguments for the user guide detail screen.
 * fromBundle checks four keys in a fixed order and throws IllegalArgumentException at the first
 * missing one. A key that is present with a null value gives a null field, so callers may pass
 * nulls but must include every key.
 */
package com.selnozo.companion.main.ui.userguide

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserGuideDetailFragmentArgs(
    val omLv1: String?,
    val omLv2: String?,
    val omCssSelector: String?,
    val omWarningCode: String?,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): UserGuideDetailFragmentArgs {
            // The class loader is set before any read so that the bundle's contents are unpacked
            // with this class's loader.
            bundle.classLoader = UserGuideDetailFragmentArgs::class.java.classLoader

            // Because the keys are checked in this order, a bundle missing both om_lv1 and om_lv2
            // fails naming om_lv1 only.
            val omLv1 = if (bundle.containsKey("om_lv1")) {
                bundle.getString("om_lv1")
            } else throw IllegalArgumentException(
                "Required argument \"om_lv1\" is missing and does not have an android:defaultValue"
            )

            val omLv2 = if (bundle.containsKey("om_lv2")) {
                bundle.getString("om_lv2")
            } else throw IllegalArgumentException(
                "Required argument \"om_lv2\" is missing and does not have an android:defaultValue"
            )

            val omCssSelector = if (bundle.containsKey("om_css_selector")) {
                bundle.getString("om_css_selector")
            } else throw IllegalArgumentException(
                "Required argument \"om_css_selector\" is missing and does not have an android:defaultValue"
            )

            // UserGuideActivity fills this key with the incoming warning code and sets the other
            // three to null.
            val omWarningCode = if (bundle.containsKey("om_warning_code")) {
                bundle.getString("om_warning_code")
            } else throw IllegalArgumentException(
                "Required argument \"om_warning_code\" is missing and does not have an android:defaultValue"
            )

            return UserGuideDetailFragmentArgs(
                omLv1 = omLv1,
                omLv2 = omLv2,
                omCssSelector = omCssSelector,
                omWarningCode = omWarningCode
            )
        }
    }
}
