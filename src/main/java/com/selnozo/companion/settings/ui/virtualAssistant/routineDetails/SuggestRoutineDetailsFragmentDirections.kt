/*
 * Builds the navigation action from the suggest screen to the routine details screen, packing an
 * optional template Routine and an optional edit id into a Bundle rebuilt on each read of
 * arguments.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.settingskit.data.model.Routine
import com.selnozo.settings.R
import java.io.Serializable

class SuggestRoutineDetailsFragmentDirections private constructor() {
  private data class ActionSuggestRoutineDetailsFragmentToRoutineDetailsFragment(
    val templateRoutine: Routine?,
    val editRoutine: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_suggestRoutineDetailsFragment_to_routineDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried first, then Serializable; if Routine is neither, no template_routine
        // entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Routine::class.java)) {
          result.putParcelable("template_routine", this.templateRoutine as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Routine::class.java)) {
          result.putSerializable("template_routine", this.templateRoutine as Serializable?)
        }
        // edit_routine is always written, even when null, unlike the template.
        result.putString("edit_routine", this.editRoutine)
        return result
      }
  }

  companion object {
    fun toRoutineDetails(templateRoutine: Routine? = null, editRoutine: String? = null): NavDirections =
        ActionSuggestRoutineDetailsFragmentToRoutineDetailsFragment(templateRoutine, editRoutine)
  }
}
