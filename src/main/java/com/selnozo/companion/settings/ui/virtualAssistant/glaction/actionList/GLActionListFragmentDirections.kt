/*
 * Builds NavDirections for the four screens reachable from the action list. Each companion factory
 * wraps its two arguments in a private data class whose actionId names the navigation action and
 * whose arguments getter builds a new Bundle on every read. The bundle always holds action_type,
 * and holds edit_action only when GLAction implements Parcelable or Serializable, checked in that
 * order. The check looks at the class, not the value, so a null editAction is still stored under
 * edit_action as null. Being data classes, two directions with equal arguments compare equal.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.actionList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.settings.R
import java.io.Serializable

class GLActionListFragmentDirections {

  companion object {
    
    fun weatherAction(
      actionType: String?,
      editAction: GLAction?
    ): NavDirections = ActionActionListFragmentToGLWeatherActionFragment(
      actionType,
      editAction
    )

    fun selectStockAction(
      actionType: String?,
      editAction: GLAction?
    ): NavDirections = ActionGlActionListFragmentToGlSelectStockFragment(
      actionType,
      editAction
    )

    /**
     * Unlike the other three factories, both parameters default to null, so callers may leave them
     * out.
     */
    fun readEventsAction(actionType: String? = null, editAction: GLAction? = null):
        NavDirections = ActionGlActionListFragmentToReadEventsActionFragment(
      actionType,
      editAction
    )

    fun readNewsAction(actionType: String?, editAction: GLAction?):
        NavDirections = ActionGlActionListFragmentToReadNewsActionFragment(
      actionType,
      editAction
    )

  }

  private data class ActionActionListFragmentToGLWeatherActionFragment(
    val actionType: String?,
    val editAction: GLAction?
  ) : NavDirections {
    /**
     * Resource id of the navigation action that NavController.navigate follows to reach the
     * destination.
     */
    override val actionId: Int =
        R.id.action_actionListFragment_to_gLWeatherActionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action_type", this.actionType)
        // If GLAction implements both interfaces, Parcelable wins; if it implements neither,
        // edit_action is left out of the bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(GLAction::class.java)) {
          result.putParcelable("edit_action", this.editAction as Parcelable?)
        }
        else if (Serializable::class.java.isAssignableFrom(GLAction::class.java)) {
            result.putSerializable("edit_action", this.editAction as Serializable?)
        }
        return result
      }
  }

  /**
   * Same bundle layout as the weather directions; only actionId differs.
   */
  private data class ActionGlActionListFragmentToGlSelectStockFragment(
    val actionType: String?,
    val editAction: GLAction?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_glActionListFragment_to_glSelectStockFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action_type", this.actionType)
        if (Parcelable::class.java.isAssignableFrom(GLAction::class.java)) {
          result.putParcelable("edit_action", this.editAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GLAction::class.java)) {
            result.putSerializable("edit_action", this.editAction as Serializable?)
        }
        return result
      }
  }

  /**
   * Same bundle layout again, reached through readEventsAction with its defaulted arguments.
   */
  private data class ActionGlActionListFragmentToReadEventsActionFragment(
    val actionType: String?,
    val editAction: GLAction?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_glActionListFragment_to_readEventsActionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action_type", this.actionType)
        if (Parcelable::class.java.isAssignableFrom(GLAction::class.java)) {
          result.putParcelable("edit_action", this.editAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GLAction::class.java)) {
            result.putSerializable("edit_action", this.editAction as Serializable?)
        }
        return result
      }
  }

  /**
   * The last of four otherwise identical classes; a change to the bundle keys or the type checks
   * must be made in all four.
   */
  private data class ActionGlActionListFragmentToReadNewsActionFragment(
    val actionType: String?,
    val editAction: GLAction?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_glActionListFragment_to_readNewsActionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("action_type", this.actionType)
        if (Parcelable::class.java.isAssignableFrom(GLAction::class.java)) {
          result.putParcelable("edit_action", this.editAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GLAction::class.java)) {
            result.putSerializable("edit_action", this.editAction as Serializable?)
        }
        return result
      }
  }
}
