/*
 * Opens the service booking flow inside the activity's nav host, driven by the extras of an
 * incoming intent. navigateToServiceBooking reads the screen type, create flow, booking id and
 * service center from the bundle. It then either rebuilds the booking graph with a chosen start
 * screen and default arguments, or, for a new intent after a successful car switch, acts on the
 * fragment currently on top. Small mapping functions turn the flow number into a booking type and
 * into the alert and maintenance flags.
 */
package com.selnozo.companion.main.ui.gl_booking

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.main.ui.booking.navigation.ServiceBookingNavigator
import com.selnozo.companion.main.ui.gl_booking.create.GlBookingCreateFragment
import com.selnozo.companion.main.ui.gl_booking.detail_mvp.GlMvpBookingDetailFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.BookingType
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel

class GlServiceBookingNavigator(private val activity: BaseActivity<*>) : ServiceBookingNavigator {
  override fun navigateToServiceBooking(
      extras: Bundle?,
      newIntent: Boolean,
      needToSwitchCar: Boolean,
      switchCarSuccessfully: Boolean
  ) {
    // Bundle.getInt gives 0 for a missing key, and null extras give null; neither matches a screen
    // type constant, so navigateToGraph then starts at the dashboard.
    val screenType = extras?.getInt("BUNDLE_SCREEN_TYPE")
    val bookingFlowType = getCreateFlow(extras)
    val bookingId = extras?.getString("BUNDLE_APPOINTMENT_ID")
    val serviceCenter = getServiceProvider(extras)

    val navHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
    val navController = navHostFragment?.navController

    // Unless the car switch succeeded, the graph is rebuilt. The same rebuild runs when the call
    // is not a new intent, so only a new intent after a successful switch reaches the in-place
    // handling below.
    if (!switchCarSuccessfully) {
      navigateToGraph(
          navController,
          bookingType = bookingTypeFromFlow(bookingFlowType),
          screenType = screenType,
          bookingId = bookingId,
          bookingDetail = null,
          serviceCenterId = serviceCenter?.id,
          serviceCenter = serviceCenter,
          isFromVehicleAlert = isFromVehicleAlertFlow(bookingFlowType),
          isFromMaintenance = isFromMaintenanceFlow(bookingFlowType),
      )
      return
    }

    if (!newIntent) {
      navigateToGraph(
          navController,
          bookingType = bookingTypeFromFlow(bookingFlowType),
          screenType = screenType,
          bookingId = bookingId,
          bookingDetail = null,
          serviceCenterId = serviceCenter?.id,
          serviceCenter = serviceCenter,
          isFromVehicleAlert = isFromVehicleAlertFlow(bookingFlowType),
          isFromMaintenance = isFromMaintenanceFlow(bookingFlowType),
      )
      return
    }

    val topStackFragment =
        navHostFragment?.childFragmentManager?.fragments?.last()

    when (screenType) {
      SCREEN_TYPE_BOOKING_TAB -> {
        // Avoids pushing a second create screen on top of one that is already showing.
        if (!isCreateFragment(topStackFragment)) {
          navigateToCreate(navController)
        }
      }

      SCREEN_TYPE_BOOKING_DETAIL -> {
        // When the top fragment is the detail screen for the same id, it reloads instead of
        // pushing a copy; ids are compared with ==, so two nulls also count as a match.
        if (isDetailShowingBooking(topStackFragment, bookingId)) {
          (topStackFragment as? GlMvpBookingDetailFragment)?.onRefreshRequested()
        } else {
          // The detail screen's arguments are replaced with the new id and it refreshes in place;
          // if the top fragment is not that screen, nothing happens.
          if (needToSwitchCar) {
            val bundle = bundleOf(getBookingIdKey() to bookingId)
            (topStackFragment as? GlMvpBookingDetailFragment)?.apply {
              arguments = bundle
              onRefreshRequested()
            }
          } else {
            navigateToDetailMvp(navController, bookingId)
          }
        }
      }
    }
  }

  private fun getNavGraphId(): Int =
      R.navigation.gl_service_booking_navigation

  private fun getDashboardFragmentId(): Int =
      R.id.glServiceBookingDashboardFragment

  private fun getCreateFragmentId(): Int =
      R.id.glServiceBookingCreateFragment

  private fun getDetailFragmentId(): Int =
      R.id.glServiceBookingDetailMVPFragment

  private fun getBookingIdKey(): String = "bookingId"

  private fun navigateToGraph(
      navController: NavController?,
      bookingType: BookingType,
      screenType: Int? = null,
      bookingId: String? = null,
      bookingDetail: GlServiceDetailModel? = null,
      serviceCenterId: String? = null,
      serviceCenter: ServiceProvider? = null,
      isFromVehicleAlert: Boolean = false,
      isFromMaintenance: Boolean = false,
  ) {
    // Returns without touching the controller when no graph could be inflated.
    val graph = activity.inflateNavGraph(navController, getNavGraphId()) ?: return

    when (screenType) {
      SCREEN_TYPE_BOOKING_TAB -> {
        graph.setStartDestination(getCreateFragmentId())
        // bookingType and the two flags are the only non-nullable arguments; the ids, the detail
        // and the service center may stay null.
        graph.addArgument(
            "bookingType", bookingType, NavType.ParcelableType(BookingType::class.java), false
        )
        graph.addArgument("bookingDetailId", bookingId, NavType.StringType)
        graph.addArgument(
            "bookingDetail", bookingDetail, NavType.ParcelableType(GlServiceDetailModel::class.java)
        )
        graph.addArgument("serviceCenterId", serviceCenterId, NavType.StringType)
        graph.addArgument(
            "serviceCenter", serviceCenter, NavType.ParcelableType(ServiceProvider::class.java)
        )
        graph.addArgument("isFromVehicleAlert", isFromVehicleAlert, NavType.BoolType, false)
        graph.addArgument("isFromMaintenance", isFromMaintenance, NavType.BoolType, false)
      }

      SCREEN_TYPE_BOOKING_DETAIL -> {
        // A detail request without an id falls back to the dashboard; the detail start screen gets
        // the id as a non-nullable argument.
        if (bookingId.isNullOrEmpty()) {
          graph.setStartDestination(getDashboardFragmentId())
        } else {
          graph.setStartDestination(getDetailFragmentId())
          graph.addArgument(getBookingIdKey(), bookingId, NavType.StringType, false)
        }
      }

      else -> {
        graph.setStartDestination(getDashboardFragmentId())
      }
    }

    // Assigning a graph makes the NavController start over at the chosen start destination,
    // dropping the previous back stack.
    navController?.graph = graph
  }

  private fun navigateToCreate(navController: NavController?) {
    // An empty bundle is passed, so no booking type, id or service center goes along.
    navController?.navigate(
        getCreateFragmentId(), bundleOf()
    )
  }

  private fun navigateToDetailMvp(navController: NavController?, appointmentId: String?) {
    navController?.navigate(
        getDetailFragmentId(),
        bundleOf(
            getBookingIdKey() to appointmentId
        )
    )
  }

  // 123 is used when no create flow is given.
  private fun getCreateFlow(extras: Bundle?): Int =
      extras?.getInt("ARGUMENT_CREATE_FLOW", 123) ?: 123

  private fun getServiceProvider(extras: Bundle?): ServiceProvider? =
      extras?.let {
        // API 33 and later use the typed getParcelable; older versions read the value untyped and
        // cast it, so a value of another type becomes null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          it.getParcelable("BUNDLE_GL_SERVICE_CENTER", ServiceProvider::class.java)
        } else {
          @Suppress("DEPRECATION") it.getParcelable<Parcelable>("BUNDLE_GL_SERVICE_CENTER")
              as? ServiceProvider
        }
      }

  /**
   * For example, 555 gives Reschedule and 784 gives Duplicate; the default 123 and the alert and
   * maintenance flows 777 and 778 all give NewBooking.
   */
  private fun bookingTypeFromFlow(flowType: Int): BookingType = when (flowType) {
    555 -> BookingType.Reschedule
    784 -> BookingType.Duplicate
    else -> BookingType.NewBooking
  }

  private fun isFromVehicleAlertFlow(bookingFlowType: Int): Boolean =
      bookingFlowType == 777

  private fun isFromMaintenanceFlow(bookingFlowType: Int): Boolean =
      bookingFlowType == 778

  private fun isDetailShowingBooking(topStackFragment: Fragment?, bookingId: String?): Boolean {
    val detailFragment = topStackFragment as? GlMvpBookingDetailFragment
    return detailFragment != null && detailFragment.bookingIdArg == bookingId
  }

  private fun isCreateFragment(topStackFragment: Fragment?): Boolean {
    return topStackFragment is GlBookingCreateFragment
  }

  /**
   * Wraps NavArgument.Builder so each graph argument is a typed default value; nullable defaults
   * to true, so callers pass false for required values.
   */
  private fun NavDestination.addArgument(
      key: String,
      value: Any?,
      type: NavType<*>,
      nullable: Boolean = true,
  ) {
    addArgument(
        key, NavArgument.Builder().setDefaultValue(value).setType(type).setIsNullable(nullable)
            .build()
    )
  }

  companion object {
    // Screen types passed in the "BUNDLE_SCREEN_TYPE" extra.
    private const val SCREEN_TYPE_BOOKING_TAB = 12
    private const val SCREEN_TYPE_BOOKING_DETAIL = 32
  }
}
