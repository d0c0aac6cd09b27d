/*
 * Builds the NavDirections for leaving the routine details screen. Two of them carry no arguments.
 * Three carry an optional GLAction that each writes into its Bundle under "edit_action" and then
 * navigate to the weather, stock, or news action screens. The direction classes compare by value,
 * so two directions with equal editAction are equal and hash the same. A further private class
 * holds an action type, an Action, and a position in mutable properties, and writes all three into
 * its Bundle.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.settings.R
import java.io.Serializable

/**
 * The private constructor means only the companion factory functions produce directions.
 */
class GLRoutineDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments; only the action id decides where navigation goes.
         */
        fun actionToVirtualAssistantFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_routineDetailsFragment_to_virtualAssistantFragment)

        fun actionToGLActionListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_gLRoutineDetailsFragment_to_gLActionListFragment)

        /**
         * A null editAction is allowed and is passed through to the Bundle as a null value.
         */
        fun actionToGLWeatherActionFragment(editAction: GLAction?):
                NavDirections = ActionGLRoutineDetailsFragmentToGLWeatherActionFragment(editAction)

        fun actionToGlSelectStockFragment(editAction: GLAction?): NavDirections =
                ActionGLRoutineDetailsFragmentToGlSelectStockFragment(editAction)

        fun actionToReadNewsActionFragment(editAction: GLAction?): NavDirections =
                ActionGLRoutineDetailsFragmentToReadNewsActionFragment(editAction)

    }

    /**
     * The same layout is repeated for the stock and news directions below, which differ only in
     * actionId and class name.
     */
    private class ActionGLRoutineDetailsFragmentToGLWeatherActionFragment(
        private val editAction: GLAction?
    ) : NavDirections {
        /**
         * Each access builds a new Bundle. Parcelable is preferred over Serializable, and if
         * GLAction is neither, the Bundle is returned without an "edit_action" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GLAction::class.java)) {
                    result.putParcelable("edit_action", this.editAction as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(GLAction::class.java)) {
                    result.putSerializable("edit_action", this.editAction as Serializable?)
                }
                return result
            }

        override val actionId: Int =
                R.id.action_gLRoutineDetailsFragment_to_gLWeatherActionFragment

        /**
         * Equal only when the other object has exactly this class and an equal editAction, so the
         * fixed actionId needs no comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionGLRoutineDetailsFragmentToGLWeatherActionFragment

            if (editAction != other.editAction) return false

            return true
        }

        override fun hashCode(): Int {
            // A null editAction hashes to 0.
            var result = editAction?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "ActionGLRoutineDetailsFragmentToGLWeatherActionFragment(editAction=$editAction)"
        }
    }

    /**
     * Targets the stock selection screen under the same "edit_action" key.
     */
    private class ActionGLRoutineDetailsFragmentToGlSelectStockFragment(
        private val editAction: GLAction?
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GLAction::class.java)) {
                    result.putParcelable("edit_action", this.editAction as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(GLAction::class.java)) {
                    result.putSerializable("edit_action", this.editAction as Serializable?)
                }
                return result
            }

        override val actionId: Int =
                R.id.action_gLRoutineDetailsFragment_to_glSelectStockFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionGLRoutineDetailsFragmentToGlSelectStockFragment

            if (editAction != other.editAction) return false

            return true
        }

        override fun hashCode(): Int {
            var result = editAction?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "ActionGLRoutineDetailsFragmentToGlSelectStockFragment(editAction=$editAction)"
        }
    }

    /**
     * Targets the read-news screen under the same "edit_action" key.
     */
    private class ActionGLRoutineDetailsFragmentToReadNewsActionFragment(
        private val editAction: GLAction?
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GLAction::class.java)) {
                    result.putParcelable("edit_action", this.editAction as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(GLAction::class.java)) {
                    result.putSerializable("edit_action", this.editAction as Serializable?)
                }
                return result
            }

        override val actionId: Int =
                R.id.action_gLRoutineDetailsFragment_to_readNewsActionFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionGLRoutineDetailsFragmentToReadNewsActionFragment

            if (editAction != other.editAction) return false

            return true
        }

        override fun hashCode(): Int {
            var result = editAction?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "ActionGLRoutineDetailsFragmentToReadNewsActionFragment(editAction=$editAction)"
        }
    }

    /**
     * Unlike the others, its values are set through mutable properties after construction, and all
     * of them start as null or 0.
     */
    private class ActionRoutineDetailsFragmentToCommonSelectionActionFragment() : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All three values are written to the Bundle even when null or 0, except for
                // "edit_action" when Action is neither Parcelable nor Serializable.
                result.putString("action_type", this.actionType)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("edit_action", this.editAction as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("edit_action", this.editAction as Serializable?)
                }
                result.putInt("edit_position", this.editPosition)
                return result
            }

        /**
         * actionId is left out of equals and hashCode, so two instances with different ids but
         * equal other fields compare equal.
         */
        public override var actionId: Int = 0

        public var actionType: String? = null

        public var editAction: Action? = null

        public var editPosition: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionRoutineDetailsFragmentToCommonSelectionActionFragment

            if (actionType != other.actionType) return false
            if (editAction != other.editAction) return false
            if (editPosition != other.editPosition) return false

            return true
        }

        /**
         * Combines the fields with a multiplier of 31. With a null actionType, a null editAction,
         * and editPosition 2, the result is 0, then 31*0+0=0, then 31*0+2=2.
         */
        override fun hashCode(): Int {
            var result = actionType?.hashCode() ?: 0
            result = 31 * result + (editAction?.hashCode() ?: 0)
            result = 31 * result + editPosition.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionRoutineDetailsFragmentToCommonSelectionActionFragment(actionType=$actionType, editAction=$editAction, editPosition=$editPosition)"
        }
    }

}
