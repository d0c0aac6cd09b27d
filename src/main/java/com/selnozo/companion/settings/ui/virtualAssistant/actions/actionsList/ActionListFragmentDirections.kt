/*
 * Builds the navigation directions that leave the action list screen, packing each destination's
 * arguments into a Bundle under the string keys the destination reads. Each private data class
 * implements NavDirections with a fixed action id and builds a new Bundle every time arguments is
 * read. The companion factory is the public way to get the common-selection direction, and its
 * concrete class stays private.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.actionsList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.settings.R
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers only reach the companion.
 */
class ActionListFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same three argument values compare equal.
   */
  private data class ActionActionListFragmentToCommonSelectionActionFragment(
    private val actionType: String? = null,
    private val editAction: Action? = null,
    private val editPosition: Int = 0
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_actionListFragment_to_commonSelectionActionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action_type", this.actionType)
        // Action is checked at runtime. Parcelable wins over Serializable, and if Action is
        // neither, no edit_action key is written at all. A null editAction is still stored as null
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
          result.putParcelable("edit_action", this.editAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
          result.putSerializable("edit_action", this.editAction as Serializable?)
        }
        result.putInt("edit_position", this.editPosition)
        return result
      }
  }

  private data class ActionActionListFragmentToWeatherActionFragment(
    private val editAction: Action? = null,
    private val editPosition: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_actionListFragment_to_weatherActionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
          result.putParcelable("edit_action", this.editAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
          result.putSerializable("edit_action", this.editAction as Serializable?)
        }
        result.putInt("edit_position", this.editPosition)
        return result
      }
  }

  companion object {
    /**
     * Every parameter has a default, so calling this with no arguments gives a null type, no edit
     * action and position 0.
     */
    public fun toCommonSelectionAction(
      actionType: String? = null,
      editAction: Action? = null,
      editPosition: Int = 0,
    ): NavDirections = ActionActionListFragmentToCommonSelectionActionFragment(actionType,
        editAction, editPosition)
  }
}
