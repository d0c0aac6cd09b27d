/*
 * Describes a navigation action from the complaint screen to the showroom province screen. The
 * action pairs a fixed action id with a Province and a ServiceCenter, either of which may be null.
 * It also builds the Bundle that the navigation component passes to the destination. The outer
 * class has a private constructor and an empty companion, so it is never instantiated.
 */
package com.selnozo.companion.main.ui.glcomplaint.complaint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import java.io.Serializable

class GlComplaintFragmentDirections private constructor() {
    /**
     * Being a data class gives value equality, so two actions with equal province and service
     * center compare equal.
     */
    private data class ActionGlComplaintFragmentToGlShowroomProvinceFragment(
        val province: Province?,
        val serviceCenter: ServiceCenter?
    ) : NavDirections {
        override val actionId: Int = R.id.action_glComplaintFragment_to_glShowroomProvinceFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type that implements both is
                // stored as Parcelable. A null province is still written under its key.
                if (Parcelable::class.java.isAssignableFrom(Province::class.java)) {
                    result.putParcelable("province", this.province as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Province::class.java)) {
                    result.putSerializable("province", this.province as Serializable?)
                } else {
                    throw UnsupportedOperationException(Province::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // ServiceCenter follows the same order and the same failure rule as Province.
                if (Parcelable::class.java.isAssignableFrom(ServiceCenter::class.java)) {
                    result.putParcelable("serviceCenter", this.serviceCenter as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ServiceCenter::class.java)) {
                    result.putSerializable("serviceCenter", this.serviceCenter as Serializable?)
                } else {
                    throw UnsupportedOperationException(ServiceCenter::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object
}
