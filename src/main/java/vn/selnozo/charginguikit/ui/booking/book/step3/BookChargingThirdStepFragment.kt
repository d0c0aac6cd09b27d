/*
 * Shows the third booking step as a read-only summary of the chosen station and the booking date,
 * time range and duration, all read from navigation arguments while the binding is set up. The
 * toolbar is disabled and the network banner is left blank. The two header actions do not
 * navigate. Each one posts a fragment result under a fixed key, one asking to return to step 1 and
 * one reporting a back from this child. System back is forwarded to the booking screen two
 * fragment levels up.
 */
package vn.selnozo.charginguikit.ui.booking.book.step3

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.base.BaseChargingFragment
import vn.selnozo.charginguikit.databinding.FragmentBookChargingThirdStepBinding
import vn.selnozo.charginguikit.extension.addBackPressCallback
import vn.selnozo.charginguikit.ui.booking.book.BookChargingStationFragment
import vn.selnozo.charginguikit.ui.booking.book.BookingStep

@AndroidEntryPoint
class BookChargingThirdStepFragment :
    Hilt_BookChargingThirdStepFragment<BookChargingThirdStepViewModel, FragmentBookChargingThirdStepBinding>(FragmentBookChargingThirdStepBinding::inflate) {

    /**
     * Copied from the arguments in setupViewFromArguments. It is nullable because that argument
     * may hold null.
     */
    private var lastBooking: BookingChargingStation? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()

    override fun initViews() {
        // The callback is created enabled and tied to viewLifecycleOwner. If the grandparent
        // fragment is not a BookChargingStationFragment, the safe cast gives null and the press
        // does nothing.
        requireActivity().addBackPressCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back press is handled by the enclosing booking screen
                (parentFragment?.parentFragment as? BookChargingStationFragment)?.onBackPressed()
            }
        })
        viewBinding.headerLocation.setActionClickListener { onStep1Clicked() }
        viewBinding.headerTime.setActionClickListener { onBackClicked() }
    }

    private fun submitChangeBookingStep() {
        // A listener registered for this key on the same fragment manager reads the target step
        // from the bundle. A later result under the same key replaces one that has not yet been
        // consumed.
        setFragmentResult(
            "KEY_SUBMIT_CHANGE_BOOKING_STEP", bundleOf(
                "KEY_BUNDLE_CHANGE_BOOKING_STEP" to BookingStep.STEP1
            )
        )
    }

    private fun submitBackFromChild() {
        setFragmentResult(
            "KEY_SUBMIT_BACK_FROM_CHILD", bundleOf(
                "KEY_BUNDLE_BACK_FROM_CHILD" to true
            )
        )
    }

    private fun onStep1Clicked() {
        submitChangeBookingStep()
    }

    private fun onBackClicked() {
        submitBackFromChild()
    }

    override fun updateNetworkBanner(networkState: NetworkState) {}

    override fun initBinding() {
        super.initBinding()
        setupViewFromArguments()
    }

    private fun setupViewFromArguments() {
        // The delegate builds the args through fromBundle on first access, on the next line, so a
        // missing or null required argument throws there.
        val navArgs by navArgs<BookChargingThirdStepFragmentArgs>()
        lastBooking = navArgs.lastBooking
        with(viewBinding) {
            tvBookingStationName.text = navArgs.station.stationName
            tvBookingStationAddress.text = navArgs.station.stationAddress
            val bookingTIme = navArgs.bookingTime
            tvBookingDate.text = TimeUtils.formatSystemDate(bookingTIme.toTime)
            // Produces "<from> - <to>", with each end formatted by formatDateFull.
            tvBookingTime.text = "${TimeUtils.formatDateFull(navArgs.bookingTime.fromTime)} - ${
                TimeUtils.formatDateFull(
                    bookingTIme.toTime
                )
            }"
            tvBookingDurationLabel.text =
                getString(R.string.common_multi_mins_value_double, bookingTIme.duration)
        }
    }
}
