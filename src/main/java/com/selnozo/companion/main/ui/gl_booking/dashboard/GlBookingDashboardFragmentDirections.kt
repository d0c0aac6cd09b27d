/*
 * Builds the navigation actions that lead away from the booking dashboard, each pairing an action
 * id with the argument bundle its destination reads. Callers use only the companion functions,
 * which return the private direction types as plain NavDirections. Each direction builds a fresh
 * Bundle whenever arguments is read, from values captured at construction. The string keys are the
 * contract with the receiving screens, so renaming a key here means renaming it where it is read.
 */
package com.selnozo.companion.main.ui.gl_booking.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.BookingType
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel
import java.io.Serializable

class GlBookingDashboardFragmentDirections private constructor() {
  companion object {
    fun actionToAlternativeTransport(requestId: String): NavDirections =
        GoToAlternativeTransportation(requestId)

    fun actionToBookingCreate(
        bookingType: BookingType,
        bookingDetailId: String?,
        serviceCenterId: String?,
        isFromVehicleAlert: Boolean,
        isFromMaintenance: Boolean,
        bookingDetail: GlServiceDetailModel?,
        serviceCenter: ServiceProvider?,
    ): NavDirections = GoToCreate(
        bookingType,
        bookingDetailId,
        serviceCenterId,
        isFromVehicleAlert,
        isFromMaintenance,
        bookingDetail,
        serviceCenter
    )

    /**
     * History takes no arguments, so a bare action id is enough and its bundle is empty.
     */
    fun actionToServiceHistory(): NavDirections = ActionOnlyNavDirections(R.id.goToHistory)

    fun actionGoToDetailMvp(bookingId: String): NavDirections =
        GoToDetailMvp(bookingId)

    fun actionToBookingDetail(bookingId: String): NavDirections = GoToDetail(bookingId)
  }

  /**
   * bookingId is nullable here, but the only shown caller passes a non-null String. A null would
   * be stored under the key as null.
   */
  private data class GoToDetail(
    var bookingId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.goToDetail

    override val arguments: Bundle
      get() = Bundle().apply {
        putString("bookingId", bookingId)
      }
  }

  private data class GoToAlternativeTransportation(val serviceId: String) : NavDirections {
    override val actionId: Int = R.id.goToAlternativeTransportation

    override val arguments: Bundle
      get() = Bundle().apply {
        putString("serviceId", serviceId)
      }
  }

  private data class GoToCreate(
      val bookingType: BookingType,
      val bookingDetailId: String?,
      val serviceCenterId: String?,
      val isFromVehicleAlert: Boolean,
      val isFromMaintenance: Boolean,
      val bookingDetail: GlServiceDetailModel?,
      val serviceCenter: ServiceProvider?,
  ) : NavDirections {
    override val actionId: Int = R.id.goToCreate

    override val arguments: Bundle
      get() = Bundle().apply {
        // This checks the BookingType class, not the value, so the same branch is taken on every
        // call. An enum BookingType is Serializable and lands in the second branch.
        if (Parcelable::class.java.isAssignableFrom(BookingType::class.java)) {
          putParcelable("bookingType", bookingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingType::class.java)) {
          putSerializable("bookingType", bookingType as Serializable)
        } else {
          // This is thrown when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(
              BookingType::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        putBoolean("isFromVehicleAlert", isFromVehicleAlert)
        putBoolean("isFromMaintenance", isFromMaintenance)
        putString("bookingDetailId", bookingDetailId)
        // Unlike bookingType, a model that is neither Parcelable nor Serializable is not an error:
        // the key is simply left out of the bundle. A null bookingDetail is stored as null.
        if (Parcelable::class.java.isAssignableFrom(GlServiceDetailModel::class.java)) {
          putParcelable("bookingDetail", bookingDetail)
        } else if (Serializable::class.java.isAssignableFrom(GlServiceDetailModel::class.java)) {
          putSerializable("bookingDetail", bookingDetail as Serializable?)
        }
        putString("serviceCenterId", serviceCenterId)
        // This follows the same rule as bookingDetail.
        if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
          putParcelable("serviceCenter", serviceCenter)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
          putSerializable("serviceCenter", serviceCenter as Serializable?)
        }
      }
  }

    /**
     * This uses the same bookingId key as GoToDetail under a different action id.
     */
    private data class GoToDetailMvp(val bookingId: String) : NavDirections {
        override val actionId: Int = R.id.goToDetailMvp

        override val arguments: Bundle
          get() = Bundle().apply {
            putString("bookingId", bookingId)
          }
    }

}
