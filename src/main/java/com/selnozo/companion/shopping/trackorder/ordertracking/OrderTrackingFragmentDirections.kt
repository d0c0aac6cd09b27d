/*
 * Builds the navigation action from the order tracking screen to the contact preview screen,
 * carrying one contact PDF argument. The companion factory wraps that argument in a private
 * NavDirections. Its arguments getter packs the argument into a fresh Bundle under the key
 * "contactFile" each time it is read.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.trackorder.utils.model.ContactPDFInformation
import java.io.Serializable

class OrderTrackingFragmentDirections private constructor() {
  private data class ActionOrderTrackingFragmentToContactPreviewFragment(
    val contactFile: ContactPDFInformation
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderTrackingFragment_to_contactPreviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // parcel. A type implementing neither throws when arguments is read, not when the action
        // is created.
        if (Parcelable::class.java.isAssignableFrom(ContactPDFInformation::class.java)) {
          result.putParcelable("contactFile", this.contactFile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactPDFInformation::class.java)) {
          result.putSerializable("contactFile", this.contactFile as Serializable)
        } else {
          throw UnsupportedOperationException(ContactPDFInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToContactPreviewFragment(contactFile: ContactPDFInformation): NavDirections =
        ActionOrderTrackingFragmentToContactPreviewFragment(contactFile)
  }
}
