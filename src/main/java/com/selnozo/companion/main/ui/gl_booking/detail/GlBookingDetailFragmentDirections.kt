/*
 * Builds the navigation actions that leave the booking detail screen. Each private data class
 * pairs a destination action id with the arguments it needs, and the companion factories are the
 * only way to create them. The arguments Bundle is built fresh on every read of the property, so
 * values placed in one returned Bundle never carry over to the next read.
 */
package com.selnozo.companion.main.ui.gl_booking.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.BookingType
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.WorkOrderModel
import java.io.Serializable

class GlBookingDetailFragmentDirections private constructor() {
  private data class GoToAuthorizedWorkOrders(
    private val workOrders: Array<WorkOrderModel>,
  ) : NavDirections {
    override val actionId: Int = R.id.goToAuthorizedWorkOrders

    /**
     * The cast to Array<Parcelable> works at runtime only if the model's array type is a
     * Parcelable array; otherwise reading arguments throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("workOrders", this.workOrders as Array<Parcelable>)
        return result
      }
  }

  /**
   * The optional fields default to null or false, so passing only bookingType is enough; null ids
   * are still written as keys holding null.
   */
  private data class GoToCreate(
    private val bookingType: BookingType,
    private val bookingDetailId: String? = null,
    private val serviceCenterId: String? = null,
    private val isFromVehicleAlert: Boolean = false,
    private val isFromMaintenance: Boolean = false,
    private val bookingDetail: GlServiceDetailModel? = null,
    private val serviceCenter: ServiceProvider? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.goToCreate

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The checks test the declared class, not the value, so each type always takes the same
        // branch. A Java enum passes the Serializable check because every enum is Serializable,
        // and a type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(BookingType::class.java)) {
          result.putParcelable("bookingType", this.bookingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingType::class.java)) {
          result.putSerializable("bookingType", this.bookingType as Serializable)
        } else {
          throw UnsupportedOperationException(BookingType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromVehicleAlert", this.isFromVehicleAlert)
        result.putBoolean("isFromMaintenance", this.isFromMaintenance)
        result.putString("bookingDetailId", this.bookingDetailId)
        // Unlike bookingType, these nullable models have no else branch: if the type is neither
        // Parcelable nor Serializable, the key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(GlServiceDetailModel::class.java)) {
          result.putParcelable("bookingDetail", this.bookingDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GlServiceDetailModel::class.java)) {
          result.putSerializable("bookingDetail", this.bookingDetail as Serializable?)
        }
        result.putString("serviceCenterId", this.serviceCenterId)
        if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
          result.putParcelable("serviceCenter", this.serviceCenter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
          result.putSerializable("serviceCenter", this.serviceCenter as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries a single string argument stored under the key serviceId.
   */
  private data class GoToSelectDeliveryMethod(
    private val serviceId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.goToSelectDeliveryMethod

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serviceId", this.serviceId)
        return result
      }
  }

  private data class GoToVehicleIssues(
    private val services: Array<ServiceModel>,
    private val userDetail: String,
    private val userImages: Array<String>,
  ) : NavDirections {
    override val actionId: Int = R.id.goToVehicleIssues

    /**
     * services follow the same cast rule as the work orders, while the user text and the image
     * URLs go in as plain string values.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("services", this.services as Array<Parcelable>)
        result.putString("userDetail", this.userDetail)
        result.putStringArray("userImages", this.userImages)
        return result
      }
  }

  companion object {
    /**
     * The destination takes no arguments, so a directions object holding only the action id is
     * enough.
     */
    fun actionToDashboard(): NavDirections = ActionOnlyNavDirections(R.id.goToDashboard)

    fun actionGoToAuthorizedWorkOrders(workOrders: Array<WorkOrderModel>): NavDirections =
        GoToAuthorizedWorkOrders(workOrders)

    /**
     * The defaults match those of GoToCreate, so a call with only bookingType writes false flags
     * and null ids and models.
     */
    fun actionToBookingCreate(
      bookingType: BookingType,
      bookingDetailId: String? = null,
      serviceCenterId: String? = null,
      isFromVehicleAlert: Boolean = false,
      isFromMaintenance: Boolean = false,
      bookingDetail: GlServiceDetailModel? = null,
      serviceCenter: ServiceProvider? = null,
    ): NavDirections = GoToCreate(bookingType, bookingDetailId, serviceCenterId, isFromVehicleAlert, isFromMaintenance, bookingDetail, serviceCenter)

    /**
     * The bookingId becomes the serviceId argument of the goToSelectDeliveryMethod action, so the
     * screen that receives it reads it under serviceId.
     */
    fun actionToBookingDetail(bookingId: String): NavDirections =
        GoToSelectDeliveryMethod(bookingId)

    fun actionGoToVehicleIssues(
      services: Array<ServiceModel>,
      userDetail: String,
      userImages: Array<String>,
    ): NavDirections = GoToVehicleIssues(services, userDetail, userImages)
  }
}
