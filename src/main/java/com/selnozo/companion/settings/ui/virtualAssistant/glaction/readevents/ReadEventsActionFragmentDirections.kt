/*
 * Describes the move from the read-events screen to routine details. The action id is a navigation
 * resource, and the arguments bundle carries the routine id string under "edit_routine" and the
 * template routine under "template_routine". The outer class has a private constructor and only an
 * empty companion object, so it is never instantiated.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readevents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.settingskit.data.model.GLRoutine
import com.selnozo.settings.R
import java.io.Serializable

class ReadEventsActionFragmentDirections private constructor() {
  private data class ActionReadEventsActionFragmentToGLRoutineDetailsFragment(
    public val editRoutine: String?,
    public val templateRoutine: GLRoutine?
  ) : NavDirections {
    override val actionId: Int = R.id.action_readEventsActionFragment_to_GLRoutineDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("edit_routine", this.editRoutine)
        // Parcelable is checked first, so a GLRoutine implementing both interfaces is stored as a
        // Parcelable. If it implements neither, "template_routine" is left out and only
        // "edit_routine" is set.
        if (Parcelable::class.java.isAssignableFrom(GLRoutine::class.java)) {
          result.putParcelable("template_routine", this.templateRoutine as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GLRoutine::class.java)) {
          result.putSerializable("template_routine", this.templateRoutine as Serializable?)
        }
        return result
      }
  }

  companion object
}
