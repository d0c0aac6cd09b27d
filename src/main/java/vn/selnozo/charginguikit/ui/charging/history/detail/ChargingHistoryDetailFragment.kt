/*
 * Shows the detail of one charging booking session: title, date, address, booking and plug-in
 * times, line items, promotions, totals and the problem-report state. observeData first reads the
 * navigation arguments, which either pass a ready session or an id to the view model, then
 * observes stationData and rebinds the whole screen on each emission. Two further event streams
 * react to view-model events: policyEventData opens the policy dialog and stationEventData opens
 * the station on the map. initViews wires the regulation button and the booking redirect icon.
 * Both handlers call back into the same view model.
 */
package vn.selnozo.charginguikit.ui.charging.history.detail

import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.chargingkitapi.models.BillPromotion
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.ReviewStatus
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentChargingHistoryDetailBinding
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.charginguikit.extension.showSafely
import vn.selnozo.charginguikit.ui.booking.BookingSetupViewUtils
import vn.selnozo.charginguikit.ui.history.policy.DialogPolicyBookingChargingFragment
import vn.selnozo.charginguikit.utils.CostUtils
import vn.selnozo.paymentkitui.extension.gone
import vn.selnozo.paymentkitui.extension.visible
import vn.selnozo.paymentkitui.extension.visibleOrGone

/**
 * Charging history detail UI (session summary, booking times, line items, promotions and report state).
 */
@AndroidEntryPoint
class ChargingHistoryDetailFragment : Hilt_ChargingHistoryDetailFragment<
        ChargingHistoryDetailViewModel,
        FragmentChargingHistoryDetailBinding>(FragmentChargingHistoryDetailBinding::inflate) {

    /**
     * The toolbar is titled with the charging-history name, has a back button and no
     * pull-to-refresh layout.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_charging_history)
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .build()
    }

    override fun observeData() {
        super.observeData()
        // Arguments are read after the observers' base setup, and before the stationData observer
        // is registered below.
        setDataFromArgs()
        // Each emission rebinds every section, so each branch below sets both visibility and text,
        // leaving nothing from an earlier session.
        observeNonNull(viewModelInstance.stationData, viewLifecycleOwner) { station ->
            bindSessionDetails(station)
            bindReportSections(station)
        }
        observeNonNull(viewModelInstance.policyEventData, viewLifecycleOwner) {
            // The event's own value is ignored; the dialog content comes from getPolicy(), and a
            // null policy shows no dialog.
            viewModelInstance.getPolicy()?.let { p -> showPolicyDialog(p) }
        }
        observeNonNull(viewModelInstance.stationEventData, viewLifecycleOwner) { station ->
            if (station.location != null) {
                openStationOnMap(station)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // The tap only forwards to onBookClick; nothing here handles its result directly.
        viewBinding.regulationLayout.btnRegulation.setDebouncedClickListener {
            viewModelInstance.onBookClick()
        }

        // Visibility is decided once, when the views are created, from canNavigate(); later data
        // does not change it.
        viewBinding.bookingRedirectIcon.showOrGone(
            viewModelInstance.canNavigate()
        )
        viewBinding.bookingRedirectIcon.setDebouncedClickListener {
            // The locationId is read from whatever session is loaded at tap time. It is null both
            // before any session arrives and when the session lacks one, and either case shows the
            // failure snackbar.
            val locationId = viewModelInstance.stationData.value?.locationId
            if (locationId != null) {
                viewModelInstance.fetchStation(locationId)
            } else {
                showFragmentSnackBarRes(
                    this, R.string.CA40305_failed_to_access, SnackbarType.Failed
                )
            }
        }
    }


    private fun openStationOnMap(value: ChargingStation) {
        // navigate
        val extraMap = bundleOf(
            "open_page_position" to 21,
            "CHARGING_STATION_TO_MAP" to value
        )
        // The station travels in the bundle under the map key, together with the page position, to
        // this navigator call.
        iNavigator.navigateToNotificationSettings(requireContext(), extraMap)
    }

    /**
     * Reads navigation arguments and triggers data loading based on available parameters.
     *
     * 1. When a [BookingChargingStation] is passed via `args.session`, it is handed to the
     *    [ChargingHistoryDetailViewModel] for display.
     * 2. Otherwise, when an `args.id` is provided, the session details are loaded by id
     *    through the [ChargingHistoryDetailViewModel].
     */
    private fun setDataFromArgs() {
        // read arguments
        val args: ChargingHistoryDetailFragmentArgs by navArgs()
        // A passed session wins: the return leaves setDataFromArgs, so an id that is also passed
        // is ignored. With neither argument nothing is loaded and the screen stays unbound.
        args.session?.let { session ->
            viewModelInstance.showBooking(session)
            return
        }
        args.id?.let { id ->
            viewModelInstance.loadSessionDetail(id)
        }
    }

    private fun bindPromotions(promotions: List<BillPromotion>) {
        // Empty descriptions are dropped before joining, so ["A", "", "B"] gives "A\n\nB".
        // Whitespace-only text is not empty and is kept.
        val promotionDescriptions = promotions
            .mapNotNull { promotion ->
                promotion.description.takeIf { it.isNotEmpty() }
            }
            .joinToString(separator = "\n\n")
        viewBinding.discountDescriptionText.apply {
            text = promotionDescriptions
            // When every description is empty, the joined text is empty and the view is hidden.
            visibleOrGone(promotionDescriptions.isNotEmpty())
        }
    }

    private fun bindSessionDetails(session: BookingChargingStation) {
        viewBinding.apply {
            // Besides choosing the title, each branch toggles the charging-fee section. No-show
            // and cancelled orders hide it; every other order type shows it.
            titleText.text = getString(
                when (session.orderType) {
                    BookingChargingStation.BookingOrderType.NoShow -> {
                        chargingFeeLayout.gone()
                        R.string.title_state_book_charge_noshow
                    }

                    BookingChargingStation.BookingOrderType.Cancelled -> {
                        chargingFeeLayout.gone()
                        R.string.CA70505_booking_cancelled
                    }

                    else -> {
                        chargingFeeLayout.visible()
                        R.string.CA40201_charging_completed
                    }
                }
            )

            // The effective start time is converted with TimeUtils.toDate and formatted in the
            // user's current locale.
            dateText.text =
                CAppUnitConverter.formatLongDateTime(
                    TimeUtils.toDate(session.effectiveStartTime),
                    locale = currentLocale(requireContext())
                )
            addressText.text =
                getString(R.string.common_address) + ": " + session.chargingStationName + ", " + session.chargingStationAddress
            refCodeText.text = session.bookingId

            // A zero time counts as unset, so the booking window shows only when both ends are
            // positive.
            if (session.bookingTimeFrom > 0L && session.bookingTimeTo > 0L) {
                bookingTimeLayout.visible()
                bookingTimeText.apply {
                    BookingSetupViewUtils.bindTimeRange(
                        session.bookingTimeFrom, session.bookingTimeTo, this
                    )
                }
                // The duration row appears only while one of the plug times is still zero. For
                // example, pluggedTime=0 shows it, while plugged and unplugged both set hides it.
                bookingDurationLayout.visibleOrGone(session.pluggedTime == 0L || session.unpluggedTime == 0L)
                bookingDurationText.text = BookingSetupViewUtils.formatDuration(
                    requireContext(), session
                )
            } else {
                bookingTimeLayout.gone()
                bookingTimeText.text = ""
                bookingDurationLayout.gone()
                bookingDurationText.text = ""
            }

            // The section is hidden only when both times are non-positive. With pluggedTime=1000
            // and unpluggedTime=0, it shows, and bindTimeRange receives the zero end.
            if (session.pluggedTime <= 0L && session.unpluggedTime <= 0L) {
                pluggedInLayout.gone()
                pluggedInTimeText.text = ""
                totalChargedLayout.gone()
                totalChargedText.text = ""
            } else {
                pluggedInLayout.visible()
                pluggedInTimeText.apply {
                    BookingSetupViewUtils.bindTimeRange(
                        session.pluggedTime, session.unpluggedTime, this
                    )

                }
                totalChargedLayout.visible()
                totalChargedText.text = TextUtils.formatKwh(session.totalKWCharged)
            }

            // Both counts are used twice: items decide the divider and the list adapter, and both
            // counts choose the total label further down.
            val sizeNonCharging = session.nonChargingItems.size
            val size = session.items.size
            if (size > 0) {
                dividerView.visible()
                chargingAmountsList.adapter =
                    ChargingSessionItemAdapter(session.items, session.currencyCode)
            } else {
                dividerView.gone()
            }

            // The discount row follows the promotion list, not the discount amount, so a zero
            // discount still shows when promotions exist.
            discountLayout.visibleOrGone(session.promotions.isNotEmpty())
            subAmountText.text = session.subAmount.formatCurrencyOf(
                context = requireContext(), currencyCode = session.currencyCode
            )
            discountText.text = session.discount.formatCurrencyOf(
                context = requireContext(), currencyCode = session.currencyCode
            )
            bindPromotions(session.promotions)

            // A session with promotions keeps the total visible even when the total price is 0.0,
            // for example when it is fully discounted.
            if (session.totalPrice > 0.0 || session.promotions.isNotEmpty()) {
                totalAmountLayout.visible()
                // With exactly one charging item and one non-charging item, the label names that
                // single fee type instead of the generic total.
                if (sizeNonCharging == 1 && size == 1) {
                    totalAmountLabelText.text =
                        CostUtils.getSessionFeeName(
                            requireContext(),
                            fee = session.nonChargingItems.first()
                                .itemFeeType
                        )
                } else {
                    totalAmountLabelText.text = getString(R.string.common_total_amount)
                }
                totalAmountText.text =
                    session.totalPrice.formatCurrencyOf(
                        context = requireContext(), currencyCode = session.currencyCode
                    )
            } else {
                totalAmountLayout.gone()
                totalAmountLabelText.text = ""
                totalAmountText.text = ""
            }

            // The notice is visible only when itemsTotal is positive. Its text and colour are
            // still set otherwise.
            feeApplyText.visibleOrGone(session.itemsTotal > 0.0)
            // Only an accepted report marks the fee as not applied, in green. Any other status, or
            // no report at all, shows "applied" in red.
            if (session.problemReport?.reviewStatus == ReviewStatus.ACCEPTED) {
                feeApplyText.text =
                    requireContext().getString(R.string.CA40201_incurred_fee_not_applied)
                feeApplyText.setTextColor(requireContext().getColor(R.color.color_CA50302_green))
            } else {
                feeApplyText.text =
                    requireContext().getString(R.string.common_incurred_fee_applied)
                feeApplyText.setTextColor(requireContext().getColor(R.color.color_CA50302_red))
            }
        }
    }

    /**
     * Handles UI display for problem reports of the session.
     *
     * This function delegates to two helper functions to manage different aspects of
     * the report UI.
     *
     * @param transaction The session details containing report status and information
     * @see bindReportDescription Helper for description text
     * @see bindReportLayout Helper for report layout visibility and actions
     */
    private fun bindReportSections(transaction: BookingChargingStation) {
        // Description and layout are bound separately because they use different conditions on
        // problemId.
        bindReportDescription(transaction)
        bindReportLayout(transaction)
    }

    /**
     * Displays the review status message of a problem report.
     *
     * The message is shown only when the session has non-charging items and a problem id.
     * Its text depends on the review status of the problem report:
     * - [ReviewStatus.ACCEPTED]: the report was accepted
     * - [ReviewStatus.REJECTED]: the report was rejected
     * - Other statuses: the text is cleared
     *
     * @param transaction The session containing items and report status information
     */
    private fun bindReportDescription(transaction: BookingChargingStation) {
        // The message needs both non-charging items and a non-empty problemId; either one missing
        // hides the view and clears its text.
        val charging = transaction.problemId
        if (transaction.nonChargingItems.isNotEmpty()
            && !charging.isNullOrEmpty() == true
        ) {
            viewBinding.reportDescriptionText.apply {
                visible()
            }
            // A status other than accepted or rejected, including no report, keeps the view
            // visible but empty.
            when (transaction.problemReport?.reviewStatus) {
                ReviewStatus.ACCEPTED -> {
                    viewBinding.reportDescriptionText.text =
                        getString(R.string.CA40209_your_report_was)
                }

                ReviewStatus.REJECTED -> {
                    viewBinding.reportDescriptionText.text =
                        getString(R.string.CA70505_you_report_was)
                }

                else -> viewBinding.reportDescriptionText.text = ""
            }
        } else {
            viewBinding.reportDescriptionText.gone()
            viewBinding.reportDescriptionText.text = ""
        }
    }

    /**
     * Shows the submitted-report notice when the session has a problem id, and opens the
     * booking detail screen when the report action is tapped.
     *
     * @param booking The session containing the report information
     */
    private fun bindReportLayout(booking: BookingChargingStation) {
        val reportLayout = viewBinding.reportLayout
        // Only null is checked here, so an empty problemId still shows the notice, unlike the
        // stricter check in bindReportDescription.
        if (booking.problemId != null) {
            reportLayout.tvContentReport.text =
                getString(R.string.CA70501_your_report_submitted)
            reportLayout.tvReport.text = getString(R.string.CA20101_see_details)
            reportLayout.layout.show()
        } else {
            reportLayout.layout.gone()
        }

        // The listener is set again on every emission. It reads the latest stationData when tapped
        // and navigates only if that session still has a problemId, naming this screen as the
        // start destination.
        reportLayout.tvReport.setDebouncedClickListener {
            viewModelInstance.stationData.value?.let { station ->
                if (station.problemId != null) {
                    navigator.gotoChargingProblemReportResult(
                        session = station, startDestination = R.id.charging_history_detail_fragment
                    )
                }
            }
        }
    }

    /**
     * Shows policy dialog with the provided content, dismissing any one already shown.
     *
     * @param policy Content of the policy
     */
    private fun showPolicyDialog(policy: String) {
        // Any dialog already shown under the same tag is dismissed first, so repeated policy
        // events replace the dialog instead of stacking them.
        childFragmentManager.findFragmentByTag("TAG_DIALOG_POLICY_BOOKING")
            ?.takeIf { it is DialogPolicyBookingChargingFragment }
            ?.run { (this as DialogPolicyBookingChargingFragment).dismiss() }

        val dialog = DialogPolicyBookingChargingFragment.newInstance(policy)
        // The same tag is reused so that the lookup above finds this dialog the next time.
        dialog.showSafely(childFragmentManager, "TAG_DIALOG_POLICY_BOOKING")
    }

}
