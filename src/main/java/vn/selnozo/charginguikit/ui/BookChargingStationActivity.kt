/*
 * Hosts the booking flow and, on first creation, sends it to a target chosen by a notification
 * extra. The station and booking arrive as JSON extras and are parsed with Gson. A new-booking
 * target navigates at once, while upcoming and reschedule targets first fetch the booking through
 * the view model and navigate when its event is observed. noticeGotoBooking is set in setupContent
 * before any fetch starts, so the later event can read it.
 */
package vn.selnozo.charginguikit.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selnozo.companion.core.utils.ValueNotificationToBooking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.base.BaseChargingActivity
import vn.selnozo.charginguikit.databinding.ActivityBookChargingStationBinding
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.charginguikit.navigation.ActivityNavigator
import vn.selnozo.charginguikit.ui.booking.book.BookChargingStationFragmentDirections
import vn.selnozo.charginguikit.ui.booking.dashboard.upcoming.BookingUpcomingFragmentDirections

@AndroidEntryPoint
class BookChargingStationActivity :
    Hilt_BookChargingStationActivity<ActivityBookChargingStationBinding>(
        ActivityBookChargingStationBinding::inflate
    ) {
    /**
     * Kept from the intent so the fetched-booking callback can tell whether to open reschedule or
     * upcoming.
     */
    private var noticeGotoBooking: String? = null

    private var navController: NavController? = null

    private var navGraph: NavGraph? = null

    @Inject
    lateinit var navigator: ActivityNavigator

    private val bookingViewModel by viewModels<BookingChargingStationViewModel>()

    /**
     * Any other value of noticeGotoBooking leaves directions null, and nothing happens. Reschedule
     * opens the booking screen in update mode with the booking and no station.
     */
    private fun navigateToNoticeDestination(booking: BookingChargingStation) {
        var directions: NavDirections? = null
        if (noticeGotoBooking == ValueNotificationToBooking.GotoReschedule.value) {
            directions =
                BookChargingStationFragmentDirections.toBookChargingStation(
                    true,
                    booking,
                    null,
                    false
                )
        } else if (noticeGotoBooking == ValueNotificationToBooking.GotoUpcoming.value) {
            directions =
                BookingUpcomingFragmentDirections.actionToBookingUpcoming(booking, null, false)
        }
        directions?.let {
            navController?.navigate(it)
        }
    }

    private fun handleNoticeGoto(
        gotoBooking: String?,
        booking: BookingChargingStation?,
        location: ChargingStation?,
        idBooking: String?
    ) {
        if (gotoBooking == ValueNotificationToBooking.GotoBooking.value) {
            var directions: NavDirections? = null
            // A map station wins: the let block returns Unit, not null, so the booking branch runs
            // only when location is null. For example, when both extras are present, a new booking
            // opens at that station.
            location?.let {
                directions =
                    BookChargingStationFragmentDirections.toBookChargingStation(
                        false,
                        null,
                        it,
                        true
                    )
            } ?: booking?.let {
                directions =
                    BookChargingStationFragmentDirections.toBookChargingStation(
                        true,
                        it,
                        null,
                        true
                    )
            }

            // If neither a station nor a booking was provided, no navigation happens.
            directions?.let {
                navController?.navigate(it)
            }
        } else if (gotoBooking == ValueNotificationToBooking.GotoUpcoming.value) {
            // Go to upcoming booking; the result arrives in observeBookings
            bookingViewModel.fetchBookingDetail(idBooking)
        } else if (gotoBooking == ValueNotificationToBooking.GotoReschedule.value) {
            // Go to Reschedule booking
            bookingViewModel.fetchBookingDetail(idBooking)
        }
    }

    private fun observeBookings() {
        bookingViewModel.eventData.observeNonNull(this) { booking ->
            navigateToNoticeDestination(booking)
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        observeBookings()
        // Destination requested by a notification
        this.noticeGotoBooking = intent.getStringExtra("KEY_NOTICE_GOTO_BOOKING")

        // Gson returns null for a null string, so a missing extra gives null; only malformed JSON
        // reaches the catch.
        var station: ChargingStation? = null
        try {
            station =
                Gson().fromJson(
                    intent.getStringExtra("BOOKING_FROM_MAP_LOCATION_JSON"),
                    ChargingStation::class.java
                )
        } catch (e: JsonSyntaxException) {
            // Malformed extra: no station
        }

        var booking: BookingChargingStation? = null
        try {
            booking =
                Gson().fromJson(
                    intent.getStringExtra("BOOKING_FROM_MAP_BOOKING_JSON"),
                    BookingChargingStation::class.java
                )
        } catch (e: JsonSyntaxException) {
            // Malformed extra: no booking
        }

        val bookingId = intent.getStringExtra("KEY_BOOKING_ID")

        // Resolves the nav host fragment. If it is absent, navController stays null and the safe
        // calls skip every later navigate.
        navController =
            supportFragmentManager
                .findFragmentById(R.id.book_charging_station_nav_host)
                ?.let { (it as NavHostFragment).navController }
        navGraph = navController?.navInflater?.inflate(R.navigation.booking_charging_station_nav_graph)

        // Skipped when state is restored, so a recreated activity does not repeat the notification
        // navigation on top of the restored back stack.
        if (savedInstanceState == null) {
            handleNoticeGoto(noticeGotoBooking, booking, station, bookingId)
        }
    }

    companion object {
        /**
         * Adds no extras, so an activity started this way shows its default start screen.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, BookChargingStationActivity::class.java)
    }
}
