/*
 * Builds the NavDirections for the four navigation actions that leave the virtual assistant
 * screen. Each companion factory wraps its arguments in a private data class. That class reports
 * the action's resource id and packs its fields into a Bundle each time its arguments are read.
 * Every action puts the routine string under "edit_routine". The two non-suggestion actions also
 * store a template model under "template_routine", choosing Parcelable or Serializable storage by
 * a runtime type check. Because these are data classes, two directions built with equal arguments
 * compare equal.
 */
package com.selnozo.companion.settings.ui.virtualAssistant

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.settingskit.data.model.GLRoutine
import com.selnozo.companion.settingskit.data.model.Routine
import com.selnozo.settings.R
import java.io.Serializable

class VirtualAssistantFragmentDirections {
  companion object {
    /**
     * Both arguments default to null, so a bare call still yields a bundle whose "edit_routine"
     * key maps to null.
     */
    fun actionVirtualAssistantFragmentToRoutineDetailsFragment(
      editRoutine: String? = null,
      templateRoutine: Routine? = null
    ): NavDirections = ActionVirtualAssistantFragmentToRoutineDetailsFragment(
        editRoutine = editRoutine,
        templateRoutine = templateRoutine
    )

    /**
     * There is no default here, so callers must pass editRoutine explicitly, even when it is null.
     */
    fun actionVirtualAssistantFragmentToSuggestRoutineDetailsFragment(editRoutine: String?):
        NavDirections = ActionVirtualAssistantFragmentToSuggestRoutineDetailsFragment(editRoutine)

    fun actionVirtualAssistantFragmentToGlRoutineDetailsFragment(
      editRoutine: String? = null,
      templateRoutine: GLRoutine? = null
    ): NavDirections = ActionVirtualAssistantFragmentToGlRoutineDetailsFragment(
        editRoutine = editRoutine,
        templateRoutine = templateRoutine
    )

    fun actionVirtualAssistantFragmentToGlSuggestRoutineDetailsFragment(editRoutine: String?):
        NavDirections = ActionVirtualAssistantFragmentToGlSuggestRoutineDetailsFragment(editRoutine)
  }

  private data class ActionVirtualAssistantFragmentToRoutineDetailsFragment(
    val editRoutine: String?,
    val templateRoutine: Routine?
  ) : NavDirections {
    /**
     * The NavController resolves this id in the navigation graph to find the routine details
     * destination.
     */
    override val actionId: Int =
        R.id.action_virtualAssistantFragment_to_routineDetailsFragment

    /**
     * The getter builds a new Bundle on every read, so changes to a returned bundle never leak
     * into later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("edit_routine", this.editRoutine)
        // The check looks at the Routine class, not the value, so a null templateRoutine still
        // takes its type's branch. If Routine is neither Parcelable nor Serializable, the
        // "template_routine" key is left out entirely.
        if (Parcelable::class.java.isAssignableFrom(Routine::class.java)) {
          result.putParcelable("template_routine", this.templateRoutine)
        } else if (Serializable::class.java.isAssignableFrom(Routine::class.java)) {
          // The nullable cast passes a null template through as null instead of throwing.
          result.putSerializable("template_routine", this.templateRoutine as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries only the routine string and never a template.
   */
  private data class
      ActionVirtualAssistantFragmentToSuggestRoutineDetailsFragment(
    val editRoutine: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_virtualAssistantFragment_to_suggestRoutineDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("edit_routine", this.editRoutine)
        return result
      }
  }

  /**
   * Follows the same steps as the Routine action, but with the GLRoutine model and the GL routine
   * destination id.
   */
  private data class ActionVirtualAssistantFragmentToGlRoutineDetailsFragment(
    val editRoutine: String?,
    val templateRoutine: GLRoutine?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_virtualAssistantFragment_to_glRoutineDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("edit_routine", this.editRoutine)
        // Runs the same class-based storage choice as above, this time against GLRoutine.
        if (Parcelable::class.java.isAssignableFrom(GLRoutine::class.java)) {
          result.putParcelable("template_routine", this.templateRoutine)
        } else if (Serializable::class.java.isAssignableFrom(GLRoutine::class.java)) {
          result.putSerializable("template_routine", this.templateRoutine as Serializable?)
        }
        return result
      }
  }

  private data class
      ActionVirtualAssistantFragmentToGlSuggestRoutineDetailsFragment(
    val editRoutine: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_virtualAssistantFragment_to_glSuggestRoutineDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("edit_routine", this.editRoutine)
        return result
      }
  }
}
