/*
 * Builds the navigation directions from the complaint dashboard to the complaint editor. An
 * optional GlComplaint is packed into the argument Bundle under the key glComplaint. The companion
 * factory is the public way in; the action classes stay private and are seen only as
 * NavDirections, with equality and hash based on their argument.
 */
package com.selnozo.companion.main.ui.glcomplaint.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint
import java.io.Serializable

class GlComplaintDashBoardFragmentDirections {
  private class ActionComplaintDashBoardGlFragmentToComplaintGlFragment(
    public val glComplaint: GlComplaint?
  ) : NavDirections {
    override val actionId: Int = R.id.action_complaintDashBoardGlFragment_to_complaintGlFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument type is checked at run time. Parcelable is tried before Serializable, and a
        // type that is neither throws only when arguments is read, not when the directions are
        // created.
        if (Parcelable::class.java.isAssignableFrom(GlComplaint::class.java)) {
          // A null glComplaint is stored as a null Parcelable, so the destination still finds the
          // key.
          result.putParcelable("glComplaint", this.glComplaint as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GlComplaint::class.java)) {
          result.putSerializable("glComplaint", this.glComplaint as Serializable?)
        } else {
          throw UnsupportedOperationException(GlComplaint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The class must match exactly, so NavDirections of another type never compare equal.
      if (other == null || this::class != other::class) return false
      other as ActionComplaintDashBoardGlFragmentToComplaintGlFragment
      if (glComplaint != other.glComplaint) return false
      return true
    }

    public override fun hashCode(): Int {
      // A null argument hashes to 0, which agrees with equals treating two null arguments as
      // equal.
      var result = glComplaint?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String =
        "ActionComplaintDashBoardGlFragmentToComplaintGlFragment(glComplaint=$glComplaint)"
  }

  private class ActionGlComplaintDashBoardFragmentToComplaintDetailFragment() : NavDirections {
    private val complaintId: String? = null

    override val actionId: Int = 0

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("complaintId", this.complaintId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as ActionGlComplaintDashBoardFragmentToComplaintDetailFragment
      if (complaintId != other.complaintId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = complaintId!!.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionGlComplaintDashBoardFragmentToComplaintDetailFragment(complaintId=$complaintId)"
  }

  public companion object {
    /**
     * Builds the editor action; glComplaint may be null.
     */
    public fun actionToComplaintGlFragment(glComplaint: GlComplaint?): NavDirections =
        ActionComplaintDashBoardGlFragmentToComplaintGlFragment(glComplaint)
  }
}
