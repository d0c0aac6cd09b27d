/*
 * Describes a navigation action toward a routine details screen, passing an edit routine string
 * and a template routine as bundle arguments.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glWeather

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.settingskit.data.model.GLRoutine
import java.io.Serializable

class GLWeatherActionFragmentDirections private constructor() {
  private data class ActionGLWeatherActionFragmentToGLRoutineDetailsFragment(
    public val editRoutine: String?,
    public val templateRoutine: GLRoutine?
  ) : NavDirections {
    public override val actionId: Int = 2131296308

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("edit_routine", this.editRoutine)
        // The check is made on the class, not the value, so a null templateRoutine is still stored
        // under the chosen type; if GLRoutine is neither Parcelable nor Serializable, the template
        // key is left out.
        if (Parcelable::class.java.isAssignableFrom(GLRoutine::class.java)) {
          result.putParcelable("template_routine", this.templateRoutine as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GLRoutine::class.java)) {
          result.putSerializable("template_routine", this.templateRoutine as Serializable?)
        }
        return result
      }
  }

  public companion object {
  }
}
