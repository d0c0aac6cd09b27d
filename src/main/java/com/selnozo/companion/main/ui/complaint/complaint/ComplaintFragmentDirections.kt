/*
 * Describes one navigation action that carries a Province and a ServiceCenter to a destination.
 * The action id is fixed, and the argument Bundle is rebuilt on every read of arguments. Neither
 * the data class nor the empty companion object exposes a factory.
 */
package com.selnozo.companion.main.ui.complaint.complaint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import java.io.Serializable

class ComplaintFragmentDirections private constructor() {
  private data class ActionComplaintDetailFragmentToShowroomProvinceFragment(
    public val province: Province,
    public val serviceCenter: ServiceCenter,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_complaint_detail_fragment_to_showroom_province_fragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is made on the declared class, not the runtime object. Parcelable is tried
        // before Serializable, and if the class is neither, reading arguments throws instead of
        // returning a partial Bundle.
        if (Parcelable::class.java.isAssignableFrom(Province::class.java)) {
          result.putParcelable("province", this.province as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Province::class.java)) {
          result.putSerializable("province", this.province as Serializable)
        } else {
          throw UnsupportedOperationException(Province::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // ServiceCenter goes through the same Parcelable-then-Serializable check and is stored
        // under its own argument key.
        if (Parcelable::class.java.isAssignableFrom(ServiceCenter::class.java)) {
          result.putParcelable("serviceCenter", this.serviceCenter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceCenter::class.java)) {
          result.putSerializable("serviceCenter", this.serviceCenter as Serializable)
        } else {
          throw UnsupportedOperationException(ServiceCenter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object
}
