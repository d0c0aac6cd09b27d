/*
 * Routes the booking screens by picking the generated NavDirections that belongs to the current
 * fragment's class. Each method checks the fragment against the screens that own the wanted
 * action, keeps the action from the last matching check, and navigates only if one matched. The
 * duplicate and reschedule helpers are thin wrappers over navigate that take the booking id and
 * detail from a service detail. popToDashboard tries popping the back stack first and pushes a new
 * dashboard only if that fails.
 */
package com.selnozo.companion.main.ui.gl_booking

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.main.ui.gl_booking.create.GlBookingCreateFragment
import com.selnozo.companion.main.ui.gl_booking.create.GlBookingCreateFragmentDirections
import com.selnozo.companion.main.ui.gl_booking.dashboard.GlBookingDashboardFragment
import com.selnozo.companion.main.ui.gl_booking.dashboard.GlBookingDashboardFragmentDirections
import com.selnozo.companion.main.ui.gl_booking.detail.GlBookingDetailFragment
import com.selnozo.companion.main.ui.gl_booking.detail.GlBookingDetailFragmentDirections
import com.selnozo.companion.main.ui.gl_booking.detail_mvp.GlMvpBookingDetailFragment
import com.selnozo.companion.main.ui.gl_booking.detail_mvp.GlMvpBookingDetailFragmentDirections
import com.selnozo.companion.main.ui.gl_booking.history.GlBookingHistoryFragment
import com.selnozo.companion.main.ui.gl_booking.history.GlBookingHistoryFragmentDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.BookingType
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel

object BookingNavigationHelper {

  /**
   * Opens the create screen from the dashboard or from either detail screen, passing the same
   * arguments in the same order to each action; from any other fragment it does nothing.
   */
  fun navigate(
      currentFragment: Fragment,
      bookingType: BookingType = BookingType.NewBooking,
      bookingId: String? = null,
      detail: GlServiceDetailModel? = null,
      serviceCenterId: String? = null,
      serviceCenter: ServiceProvider? = null,
      isFromVehicleAlert: Boolean = false,
      isFromMaintenance: Boolean = false,
  ) {
    // Each check runs on its own; a later matching type overrides the earlier action.
    var action: NavDirections? =
        if (currentFragment is GlBookingDashboardFragment) {
          GlBookingDashboardFragmentDirections.actionToBookingCreate(
              bookingType,
              bookingId,
              serviceCenterId,
              isFromVehicleAlert,
              isFromMaintenance,
              detail,
              serviceCenter,
          )
        } else {
          null
        }

    if (currentFragment is GlMvpBookingDetailFragment) {
      action =
          GlMvpBookingDetailFragmentDirections.actionToBookingCreate(
              bookingType,
              bookingId,
              serviceCenterId,
              isFromVehicleAlert,
              isFromMaintenance,
              detail,
              serviceCenter,
          )
    }

    if (currentFragment is GlBookingDetailFragment) {
      action =
          GlBookingDetailFragmentDirections.actionToBookingCreate(
              bookingType,
              bookingId,
              serviceCenterId,
              isFromVehicleAlert,
              isFromMaintenance,
              detail,
              serviceCenter,
          )
    }

    // With no matching fragment the action stays null and the call simply returns.
    action?.let { currentFragment.findNavController().navigate(it) }
  }

  /**
   * Passes the source booking's id and whole detail with type Duplicate; navigateToReschedule
   * differs only in the type.
   */
  fun navigateToDuplicate(fragment: Fragment, detail: GlServiceDetailModel) {
    navigate(
        fragment, bookingType = BookingType.Duplicate, bookingId = detail.bookingId, detail = detail
    )
  }

  fun navigateToReschedule(fragment: Fragment, detail: GlServiceDetailModel) {
    navigate(
        fragment, bookingType = BookingType.Reschedule, bookingId = detail.bookingId, detail = detail
    )
  }

  fun popToDashboard(currentFragment: Fragment) {
    // popBackStack returns true when the dashboard is in the back stack and pops down to it;
    // because inclusive is false, the dashboard itself stays.
    if (currentFragment.findNavController()
            .popBackStack(R.id.glServiceBookingDashboardFragment, false)
    )
      return

    // Reached only when the dashboard is not on the stack, for example when the graph was started
    // at the create or detail screen; a forward action to a new dashboard is then pushed from the
    // create, detail or history screen.
    var action: NavDirections? =
        if (currentFragment is GlBookingCreateFragment) {
          GlBookingCreateFragmentDirections.actionToDashboard()
        } else {
          null
        }
    if (currentFragment is GlMvpBookingDetailFragment) {
      action = GlMvpBookingDetailFragmentDirections.actionToDashboard()
    }
    if (currentFragment is GlBookingDetailFragment) {
      action = GlBookingDetailFragmentDirections.actionToDashboard()
    }
    if (currentFragment is GlBookingHistoryFragment) {
      action = GlBookingHistoryFragmentDirections.actionToDashboard()
    }

    action?.let { currentFragment.findNavController().navigate(it) }
  }

  /**
   * Opens a booking's detail from the dashboard, history or create screen; the detail screens are
   * not checked, so a call from one of them does nothing.
   */
  fun navigateToDetail(currentFragment: Fragment, bookingId: String) {
    var action: NavDirections? =
        if (currentFragment is GlBookingDashboardFragment) {
          GlBookingDashboardFragmentDirections.actionToBookingDetail(bookingId)
        } else {
          null
        }
    if (currentFragment is GlBookingHistoryFragment) {
      action = GlBookingHistoryFragmentDirections.actionToBookingDetail(bookingId)
    }
    if (currentFragment is GlBookingCreateFragment) {
      action = GlBookingCreateFragmentDirections.actionToBookingDetail(bookingId)
    }

    action?.let { currentFragment.findNavController().navigate(it) }
  }
}
