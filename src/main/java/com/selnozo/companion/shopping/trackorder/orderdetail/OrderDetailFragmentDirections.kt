/*
 * Builds the navigation action from the order detail screen to the contact preview screen,
 * carrying a ContactPDFInformation argument. Callers use the companion factory, which returns the
 * private data class typed only as NavDirections. The navigation component then reads actionId and
 * the arguments Bundle when it navigates.
 */
package com.selnozo.companion.shopping.trackorder.orderdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.trackorder.utils.model.ContactPDFInformation
import java.io.Serializable

class OrderDetailFragmentDirections private constructor() {
  private data class ActionOrderDetailFragmentToContactPreviewFragment(
    public val contactFile: ContactPDFInformation
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderDetailFragment_to_contactPreviewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable. Either way the value goes under the key contactFile.
        if (Parcelable::class.java.isAssignableFrom(ContactPDFInformation::class.java)) {
          result.putParcelable("contactFile", this.contactFile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactPDFInformation::class.java)) {
          result.putSerializable("contactFile", this.contactFile as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the directions object is created,
          // and each read builds a fresh Bundle.
          throw UnsupportedOperationException(ContactPDFInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToContactPreviewFragment(contactFile: ContactPDFInformation): NavDirections =
        ActionOrderDetailFragmentToContactPreviewFragment(contactFile)
  }
}
