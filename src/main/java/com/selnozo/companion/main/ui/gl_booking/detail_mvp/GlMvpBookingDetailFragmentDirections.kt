/*
 * Builds the NavDirections this screen navigates with. Companion factories wrap their parameters
 * in private data classes. In each one, actionId names the navigation action and the arguments
 * getter packs the fields into a Bundle under fixed keys. The destination screens read those keys
 * back, so key names and value types here must match what they expect. actionToDashboard carries
 * only an action id.
 */
package com.selnozo.companion.main.ui.gl_booking.detail_mvp

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.BookingType
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * factories.
 */
class GlMvpBookingDetailFragmentDirections private constructor() {
  private data class GoToCreate(
    val bookingType: BookingType,
    val bookingDetailId: String? = null,
    val serviceCenterId: String? = null,
    val isFromVehicleAlert: Boolean,
    val isFromMaintenance: Boolean,
    val bookingDetail: GlServiceDetailModel? = null,
    val serviceCenter: ServiceProvider? = null
  ) : NavDirections {
    override val actionId: Int = R.id.goToCreate

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so separate reads never share one
        // instance.
        val result = Bundle()
        // The check runs on the declared class, not on the value. BookingType goes in with
        // putParcelable if it is Parcelable, otherwise with putSerializable if it is Serializable
        // (any Kotlin enum is). If it is neither, reading arguments throws, because the non-null
        // bookingType must always be stored.
        if (Parcelable::class.java.isAssignableFrom(BookingType::class.java)) {
          result.putParcelable("bookingType", this.bookingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingType::class.java)) {
          result.putSerializable("bookingType", this.bookingType as Serializable)
        } else {
          throw UnsupportedOperationException(BookingType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Booleans and nullable strings are put even when false or null, so the receiving side
        // always finds these keys.
        result.putBoolean("isFromVehicleAlert", this.isFromVehicleAlert)
        result.putBoolean("isFromMaintenance", this.isFromMaintenance)
        result.putString("bookingDetailId", this.bookingDetailId)
        // bookingDetail may be null and is stored as null. If its type were neither Parcelable nor
        // Serializable, the key would be left out without throwing, unlike bookingType.
        // serviceCenter below follows the same rule.
        if (Parcelable::class.java.isAssignableFrom(GlServiceDetailModel::class.java)) {
          result.putParcelable("bookingDetail", this.bookingDetail)
        } else if (Serializable::class.java.isAssignableFrom(GlServiceDetailModel::class.java)) {
          result.putSerializable("bookingDetail", this.bookingDetail as Serializable?)
        }
        result.putString("serviceCenterId", this.serviceCenterId)
        if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
          result.putParcelable("serviceCenter", this.serviceCenter)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
          result.putSerializable("serviceCenter", this.serviceCenter as Serializable?)
        }
        return result
      }
  }

  /**
   * Because its fields are arrays, this data class's equals compares them by reference. Two
   * instances with equal contents are therefore not equal unless they share the same arrays.
   */
  private data class GoToVehicleIssues(
    val services: Array<ServiceModel>,
    val userDetail: String,
    val userImages: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.goToVehicleIssues

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each array is stored as given under its own key: services as a Parcelable array and
        // userImages as a String array.
        result.putParcelableArray("services", this.services as Array<Parcelable>)
        result.putString("userDetail", this.userDetail)
        result.putStringArray("userImages", this.userImages)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionToDashboard(): NavDirections = ActionOnlyNavDirections(R.id.goToDashboard)

    @CheckResult
    fun actionToBookingCreate(
      bookingType: BookingType,
      bookingDetailId: String? = null,
      serviceCenterId: String? = null,
      isFromVehicleAlert: Boolean,
      isFromMaintenance: Boolean,
      bookingDetail: GlServiceDetailModel? = null,
      serviceCenter: ServiceProvider? = null
    ): NavDirections = GoToCreate(bookingType, bookingDetailId, serviceCenterId, isFromVehicleAlert,
        isFromMaintenance, bookingDetail, serviceCenter)

    @CheckResult
    fun goToVehicleIssues(
      services: Array<ServiceModel>,
      userDetail: String,
      userImages: Array<String>
    ): NavDirections = GoToVehicleIssues(services, userDetail, userImages)
  }
}
