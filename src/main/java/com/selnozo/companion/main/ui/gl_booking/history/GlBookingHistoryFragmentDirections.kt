/*
 * Builds the navigation actions the booking history screen can take. The two private classes carry
 * a booking id as the "bookingId" string argument, under the goToDetail or goToDetailMvp action.
 * They compare by class and id, so the same action built twice counts as equal. The companion's
 * factory functions are the only way to create them. The dashboard action carries no arguments.
 */
package com.selnozo.companion.main.ui.gl_booking.history

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class GlBookingHistoryFragmentDirections private constructor() {
  /**
   * Returned by actionToBookingDetail, which reads better than the class name.
   */
  private class GoToDetail(
    val bookingId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.goToDetail

    /**
     * Builds a new Bundle on every read, so changes a caller makes to one do not reach later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bookingId", this.bookingId)
        return result
      }

    override fun hashCode(): Int {
      return bookingId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing classes keeps a GoToDetail and a GoToDetailMvp with the same bookingId from
      // counting as equal.
      if (other == null || this::class != other::class) return false

      other as GoToDetail

      if (bookingId != other.bookingId) return false

      return true
    }

    override fun toString(): String {
      return "GoToDetail(bookingId=$bookingId)"
    }
  }

  /**
   * Same argument and equality as GoToDetail, but it fires the goToDetailMvp action.
   */
  private class GoToDetailMvp(
    val bookingId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.goToDetailMvp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bookingId", this.bookingId)
        return result
      }

    override fun hashCode(): Int {
      return bookingId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as GoToDetailMvp

      if (bookingId != other.bookingId) return false

      return true
    }

    override fun toString(): String {
      return "GoToDetailMvp(bookingId=$bookingId)"
    }
  }

  companion object {
    public fun goToDetailMvp(bookingId: String): NavDirections = GoToDetailMvp(bookingId)

    public fun actionToBookingDetail(bookingId: String): NavDirections = GoToDetail(bookingId)

    /**
     * Uses the library's action-only directions, which carry an empty argument Bundle.
     */
    public fun actionToDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.goToDashboard)
  }
}
