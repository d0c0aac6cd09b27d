/*
 * Describes the navigation action from the suggest screen to the routine details screen. It packs
 * an optional GLRoutine template and an optional edit_routine string into a Bundle under fixed
 * keys. Callers build it through actionToRoutineDetails, where both arguments default to null.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.settingskit.data.model.GLRoutine
import com.selnozo.settings.R
import java.io.Serializable

public class GLSuggestRoutineDetailsFragmentDirections private constructor() {
  private data class ActionSuggestRoutineDetailsFragmentToGLRoutineDetailsFragment(
    public val templateRoutine: GLRoutine?,
    public val editRoutine: String?,
  ) : NavDirections {
    /**
     * Identifies which navigation graph action is taken when this object is passed to navigate.
     */
    public override val actionId: Int = R.id.action_suggestRoutineDetailsFragment_to_gLRoutineDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the put method by checking GLRoutine's type at runtime, with Parcelable tried
        // first. If GLRoutine is neither Parcelable nor Serializable, no template_routine entry is
        // written at all.
        if (Parcelable::class.java.isAssignableFrom(GLRoutine::class.java)) {
          result.putParcelable("template_routine", this.templateRoutine as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GLRoutine::class.java)) {
          result.putSerializable("template_routine", this.templateRoutine as Serializable?)
        }
        // Written every time, even when null, so a receiver's containsKey check for edit_routine
        // still finds the key.
        result.putString("edit_routine", this.editRoutine)
        return result
      }
  }

  public companion object {
    public fun actionToRoutineDetails(templateRoutine: GLRoutine? = null, editRoutine: String? =
        null): NavDirections = ActionSuggestRoutineDetailsFragmentToGLRoutineDetailsFragment(templateRoutine,
        editRoutine)
  }
}
