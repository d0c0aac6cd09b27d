/*
 * Builds the NavDirections used to leave the routine-details screen. Two targets, the action list
 * and the virtual assistant, carry no arguments. The other two carry the action being edited and
 * its position, and the common-selection target also carries the action type. The private
 * constructor leaves the companion factory functions as the only entry points. Each private data
 * class builds a new Bundle every time its arguments are read.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.settings.R
import java.io.Serializable

class RoutineDetailsFragmentDirections private constructor() {
    /**
     * Holds the action type, the edited action (null when absent) and its position for the
     * common-selection screen.
     */
    private data class ActionRoutineDetailsFragmentToCommonSelectionActionFragment(
        val actionType: String?,
        val editAction: Action?,
        val editPosition: Int
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_routineDetailsFragment_to_commonSelectionActionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so a null actionType is still written under its key.
                result.putString("action_type", this.actionType)
                // Action is written as a Parcelable when it implements that interface, and as a
                // Serializable otherwise. If it is neither, "edit_action" is left out of the
                // Bundle.
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("edit_action", this.editAction)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("edit_action", this.editAction as Serializable?)
                }
                // The position is always written, whatever value the caller passed.
                result.putInt("edit_position", this.editPosition)
                return result
            }
    }

    /**
     * Same as the common-selection directions but without an action type.
     */
    private data class ActionRoutineDetailsFragmentToWeatherActionFragment(
        val editAction: Action?,
        val editPosition: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_routineDetailsFragment_to_weatherActionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("edit_action", this.editAction)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("edit_action", this.editAction as Serializable?)
                }
                result.putInt("edit_position", this.editPosition)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies only the action id, with an empty arguments Bundle.
         */
        fun toActionList(): NavDirections =
                ActionOnlyNavDirections(R.id.action_routineDetailsFragment_to_actionListFragment)

        /**
         * Passes its arguments straight into the private data class, which builds the Bundle when
         * navigation reads it.
         */
        fun toCommonSelectionAction(
            actionType: String?,
            editAction: Action?,
            editPosition: Int
        ): NavDirections = ActionRoutineDetailsFragmentToCommonSelectionActionFragment(actionType,
                editAction, editPosition)

        fun toVirtualAssistant(): NavDirections =
                ActionOnlyNavDirections(R.id.action_routineDetailsFragment_to_virtualAssistantFragment)

        /**
         * The weather screen receives only the action and its position.
         */
        fun toWeatherAction(editAction: Action?, editPosition: Int): NavDirections =
                ActionRoutineDetailsFragmentToWeatherActionFragment(editAction, editPosition)
    }
}
