/*
 * Builds the action that navigates from the time fencing screen to its add-new screen.
 */
package com.selnozo.companion.settings.ui.timefencing.timefencing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.settings.R

class TimeFencingFragmentDirections private constructor() {
    companion object {
        fun actionToAddNewFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_timeFencingFragment_to_timeFencingAddNewFragment)
        }
    }
}
