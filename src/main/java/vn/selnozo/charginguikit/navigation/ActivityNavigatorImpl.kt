/*
 * Routes screen requests to the right nav host in the hosting activity, building typed directions
 * or bundles for each target. Each call looks up its NavController again through a getter, so the
 * host view must already exist in the activity's layout when the call is made. Booking flows go
 * through the booking or booking-steps hosts, charging history and reports go through the charging
 * host, and battery-leasing screens use their own host. The Hilt activity scope gives one instance
 * per activity.
 */
package vn.selnozo.charginguikit.navigation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.AdminUnit
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import vn.selnozo.charginguikit.BookingChargingStationNavGraphDirections
import vn.selnozo.charginguikit.ChargingNavGraphDirections
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.models.BookingTime
import vn.selnozo.charginguikit.ui.batteryleasing.dashbard.BatteryLeasingDashboardFragmentDirections
import vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.BatteryUsageHistoryListFragmentDirections
import vn.selnozo.charginguikit.ui.booking.book.BookChargingStationFragmentDirections
import vn.selnozo.charginguikit.ui.booking.book.step2.BookChargingSecondStepFragmentDirections
import vn.selnozo.charginguikit.ui.booking.book.step3.BookChargingThirdStepFragmentDirections
import vn.selnozo.charginguikit.ui.booking.dashboard.BookingDashboardFragmentDirections
import vn.selnozo.charginguikit.ui.booking.dashboard.upcoming.BookingUpcomingFragmentDirections
import vn.selnozo.charginguikit.ui.charging.history.detail.ChargingHistoryDetailFragmentDirections
import vn.selnozo.charginguikit.ui.stations.ChargingStationFragmentDirections

@ActivityScoped
class ActivityNavigatorImpl @Inject constructor(
    @ActivityContext private val activity: Context
) : ActivityNavigator() {
    /**
     * The injected context must be an AppCompatActivity or the cast throws. findNavController also
     * throws when the id has no view, or that view has no NavController, so a call aimed at a host
     * missing from the current layout fails.
     */
    private val batteryLeasingNavController
        get() =
            (this.activity as AppCompatActivity).findNavController(R.id.battery_leasing_nav_host)

    private val bookChargingStationNavController
        get() =
            (this.activity as AppCompatActivity)
                .findNavController(R.id.book_charging_station_nav_host)

    private val bookingStepsNavController
        get() =
            (this.activity as AppCompatActivity).findNavController(R.id.booking_steps_nav_host)

    private val chargingNavController
        get() =
            (this.activity as AppCompatActivity).findNavController(R.id.charging_nav_host)

    private val chargingStationNavController
        get() =
            (this.activity as AppCompatActivity)
                .findNavController(R.id.charging_station_nav_host)

    /**
     * Both district pickers send the same two bundle keys to the same action id and differ only in
     * which host runs it, so the receiving screen must read exactly these keys.
     */
    fun gotoSelectDistrictFromBookingStation(provinceModel: AdminUnit?, defaultDistrict: String?) {
        val bundle =
            bundleOf("KEY_LIST_DISTRICT" to provinceModel, "KEY_DEFAULT_DISTRICT" to defaultDistrict)
        bookChargingStationNavController.navigate(R.id.go_to_selectDistrictFragment, bundle)
    }

    fun gotoSelectDistrictFromChargingStation(
        provinceModel: AdminUnit?,
        defaultDistrict: String?
    ) {
        val bundle =
            bundleOf("KEY_LIST_DISTRICT" to provinceModel, "KEY_DEFAULT_DISTRICT" to defaultDistrict)
        chargingStationNavController.navigate(R.id.go_to_selectDistrictFragment, bundle)
    }

    /**
     * Uses a raw action id, so it only works while the charging host's current destination has
     * that action.
     */
    fun gotoChargingHistory() {
        chargingNavController
            .navigate(R.id.action_charging_fragment_to_chargingHistoryFragment)
    }

    /**
     * Province and district are passed through unchanged and either may be null, so the city
     * picker can preselect whichever is given.
     */
    fun gotoBookingStationList(defaultProvince: String?, defaultDistrict: String?) {
        bookChargingStationNavController
            .navigate(
                BookChargingStationFragmentDirections.toGoToSelectCity(
                    defaultProvince,
                    defaultDistrict
                )
            )
    }

    fun gotoChargingStationList(defaultProvince: String?, defaultDistrict: String?) {
        chargingStationNavController
            .navigate(
                ChargingStationFragmentDirections.goToSelectCity(
                    defaultProvince,
                    defaultDistrict
                )
            )
    }

    fun openBatteryUsageHistory(model: BatteryLeasingUsageListModel) {
        batteryLeasingNavController
            .navigate(
                BatteryUsageHistoryListFragmentDirections.actionBatteryUsageHistoryListFragmentToBatteryUsageHistoryDetailFragment(
                    model
                )
            )
    }

    /**
     * Navigate to the booking problem report
     *
     * @param session BookingChargingStation model
     * @param id booking id
     * @param startDestination destination that navigate
     */
    override fun gotoBookingProblemReport(
        session: BookingChargingStation?,
        id: String?,
        startDestination: Int
    ) {
        // Session, id and start destination go straight into the safe-args directions; the result
        // call below differs only in its target.
        bookChargingStationNavController.navigate(
            BookingDashboardFragmentDirections.toBookingProblemReport(
                session,
                id,
                startDestination
            )
        )
    }

    override fun gotoBookingProblemReportResult(
        session: BookingChargingStation?,
        id: String?,
        startDestination: Int
    ) {
        bookChargingStationNavController.navigate(
            BookingDashboardFragmentDirections.toBookingProblemReportResult(
                session,
                id,
                startDestination
            )
        )
    }

    fun openBatteryLeasingDashboard() {
        batteryLeasingNavController.navigate(
            BatteryLeasingDashboardFragmentDirections.toBatteryLeasingDashboard()
        )
    }

    fun gotoBookingUpdate(
        isUpdateBooking: Boolean?,
        lastBooking: BookingChargingStation?
    ) {
        // A null isUpdateBooking becomes false, so callers may pass null for a new booking. No
        // station is given, and the final flag is false.
        bookChargingStationNavController.navigate(
            BookingChargingStationNavGraphDirections.bookChargingStation(
                isUpdateBooking ?: false,
                lastBooking,
                null,
                false
            )
        )
    }

    fun gotoBookChargingSecondStep(stationFromMap: ChargingStation?) {
        // With a station from the map, this moves forward to step two. With null, it pops back to
        // step1 and keeps step1 on the stack (inclusive is false), returning to the first step
        // instead of opening an empty step two.
        if (stationFromMap != null) {
            bookingStepsNavController.navigate(
                BookChargingSecondStepFragmentDirections.toBookingSecondStep(
                    stationFromMap = stationFromMap
                )
            )
        } else {
            bookingStepsNavController.popBackStack(R.id.step1, false)
        }
    }

    fun gotoBookChargingSecondStepWithCache(
        station: ChargingStation,
        lastBooking: BookingChargingStation?,
        cachedBookingTime: BookingTime?,
        cachedFetchingSlots: MutableList<ChargingSlot>?
    ) {
        // The slot list is turned into an array for the directions argument; a null list stays
        // null, so step two gets no cached slots.
        bookingStepsNavController.navigate(
            BookChargingSecondStepFragmentDirections.toBookingSecondStepWithCache(
                station,
                lastBooking,
                cachedBookingTime,
                cachedFetchingSlots?.toTypedArray()
            )
        )
    }

    fun gotoBookChargingThirdStep(
        station: ChargingStation,
        bookingTime: BookingTime,
        lastBooking: BookingChargingStation?
    ) {
        // Station and time are required here, unlike in the cache variant, while lastBooking may
        // be null.
        bookingStepsNavController.navigate(
            BookChargingThirdStepFragmentDirections.actionToThirdStep(
                station,
                bookingTime,
                lastBooking
            )
        )
    }

    override fun gotoBookingUpcomingDetail(
        booking: BookingChargingStation?,
        idBooking: String?,
        isShowRegulation: Boolean
    ) {
        // isShowRegulation is forwarded as given; the abstract declaration defaults it to false.
        bookChargingStationNavController
            .navigate(
                BookingUpcomingFragmentDirections.actionToBookingUpcoming(
                    booking,
                    idBooking,
                    isShowRegulation
                )
            )
    }

    override fun gotoChargingHistoryDetail(session: BookingChargingStation?, id: String?) {
        // The detail screen receives the session, the id or both, exactly as the caller supplies
        // them.
        chargingNavController
            .navigate(
                ChargingHistoryDetailFragmentDirections.toChargingDetailById(
                    session,
                    id
                )
            )
    }

    override fun gotoChargingProblemReportResult(
        session: BookingChargingStation?,
        id: String?,
        startDestination: Int
    ) {
        // Uses a graph-level direction on the charging host, unlike the booking report result,
        // which goes through the booking host.
        chargingNavController.navigate(
            ChargingNavGraphDirections.anyChargingGoToReportResult(
                session,
                id,
                startDestination
            )
        )
    }
}
