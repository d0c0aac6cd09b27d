/*
 * Builds the navigation action from the complaint detail screen back to the complaint screen,
 * optionally carrying a GlComplaint. The class cannot be instantiated: callers use the companion
 * factory and get back the NavDirections interface, whose arguments Bundle is rebuilt on every
 * read.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint
import java.io.Serializable

class GlComplaintDetailFragmentDirections private constructor() {
    private data class ActionGlComplaintDetailFragmentToGlComplaintFragment(
        val glComplaint: GlComplaint? = null
    ): NavDirections {
        override val actionId: Int = R.id.action_glComplaintDetailFragment_to_glComplaintFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the value, so Parcelable wins when
                // GlComplaint implements both. A null glComplaint is still stored under
                // "glComplaint" as null.
                if (Parcelable::class.java.isAssignableFrom(GlComplaint::class.java)) {
                    result.putParcelable("glComplaint", this.glComplaint as Parcelable?)
                } else
                if (Serializable::class.java.isAssignableFrom(GlComplaint::class.java)) {
                    result.putSerializable("glComplaint", this.glComplaint as Serializable?)
                } else {
                    throw UnsupportedOperationException(GlComplaint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToGlComplaintFragment(glComplaint: GlComplaint? = null): NavDirections =
            ActionGlComplaintDetailFragmentToGlComplaintFragment(glComplaint)
    }
}
