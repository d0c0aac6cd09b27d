/*
 * Reads this screen's single optional navigation argument, edit_routine, out of a Bundle.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuggestRoutineDetailsFragmentArgs(
    val editRoutine: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuggestRoutineDetailsFragmentArgs {
            bundle.classLoader = SuggestRoutineDetailsFragmentArgs::class.java.classLoader
            val __editRoutine : String?
            if (bundle.containsKey("edit_routine")) {
                __editRoutine = bundle.getString("edit_routine")
            } else {
                __editRoutine = null
            }
            return SuggestRoutineDetailsFragmentArgs(__editRoutine)
        }
    }
}
