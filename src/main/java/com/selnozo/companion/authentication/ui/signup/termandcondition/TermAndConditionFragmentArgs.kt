/*
 * Holds the optional terms type passed to the terms screen and rebuilds it from a navigation
 * Bundle.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition

import android.os.Bundle
import androidx.navigation.NavArgs

data class TermAndConditionFragmentArgs(
    val termAndConditionType: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermAndConditionFragmentArgs {
            bundle.classLoader = TermAndConditionFragmentArgs::class.java.classLoader
            val __termAndConditionType : String?
            if (bundle.containsKey("termAndConditionType")) {
                __termAndConditionType = bundle.getString("termAndConditionType")
            } else {
                __termAndConditionType = null
            }
            return TermAndConditionFragmentArgs(
                termAndConditionType = __termAndConditionType,
            )
        }
    }
}
