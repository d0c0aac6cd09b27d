/*
 * Shows one charging reservation and lets the user cancel it or jump to its station on the map.
 * The fragment first resolves the reservation id from its arguments, then wires up the click
 * handlers, then observes three LiveData streams on the view model. Reservation detail updates
 * rebind every section, station info triggers navigation to the map, and a successful cancel
 * closes the screen. How it closes depends on whether the screen was opened from the map, which is
 * checked through a boolean argument. Steps run in a fixed order, because loading and cancelling
 * both read the reserveId that setupView stores.
 */
package vn.selnozo.charginguikit.ui.reservecharging.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showSnackBar
import com.selnozo.companion.core.base.ui.widget.showToast
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.onSingleClick
import com.selnozo.companion.core.extensions.visibleIf
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDecimal
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingDetail
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingStatus
import vn.selnozo.charginguikit.databinding.FragmentReserveChargingDetailBinding
import vn.selnozo.paymentkitui.R

@AndroidEntryPoint
class ReserveChargingDetailFragment : Hilt_ReserveChargingDetailFragment<FragmentReserveChargingDetailBinding>(
    FragmentReserveChargingDetailBinding::inflate
) {

    val viewModel: ReserveChargingDetailViewModel by viewModels()
    /**
     * Set once in setupView and read later by the detail load and by the cancel confirmation; null
     * or empty disables the cancel button.
     */
    private var reserveId: String? = null

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * Order matters: setupView must fill reserveId before observeViewModel passes it to
     * loadReserveDetail.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupView()
        setupClickListeners()
        observeViewModel()
    }

    override fun onToolbarRightIconClick() {
        // Uses the child fragment manager, so the hotline dialog is attached to this fragment
        // rather than to the activity.
        viewModel.getHotlines().openHotlines(childFragmentManager, requireContext())
    }

    override fun provideToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .showNavigation(true)
            .showTitle(true)
            .title(R.string.CA50409__reservation_details)
            .rightIcon(R.drawable.ic_call_hotline)
            .rightIconPadding(0)
            .showDivider(false)
            .transparent(false)
            .build()
    }


    private fun setupView() {
        // There are two entry paths. With the map flag set, the id is read straight from the raw
        // argument bundle; otherwise it comes from the generated navigation args.
        if (isOpenedFromMap()) {
            reserveId = arguments?.getString("RESERVE_ID")
        } else {
            // The navArgs delegate is lazy, so the arguments are parsed only when args is read on
            // the next line.
            val args: ReserveChargingDetailFragmentArgs by navArgs()
            reserveId = args.reserveId
        }

        // This only sets whether the button is enabled; whether it is visible is decided
        // separately by bindCancelInfo once the detail arrives.
        binding.btnCancel.isEnabled = !reserveId.isNullOrEmpty()
        bindVehicleInfo()
    }

    private fun setupClickListeners() {
        binding.btnCancel.onSingleClick {
            // Cancellation runs only from the dialog's primary button, and reserveId is read when
            // that button is clicked.
            OptionsDialogFragment.show(
                childFragmentManager = childFragmentManager,
                titleOptions = R.string.CA50409_want_cancel_reservation,
                titlePrimaryBtn = R.string.CA20803_yes_cancel_it,
                titleSecondaryBtn = R.string.common_btn_no,
                primaryBtnClickListener = {
                    viewModel.cancelReservation(reserveId)
                }
            )
        }

        binding.imbNavigation.onSingleClick {
            // The id is null if the detail has not loaded yet or lacks a location, and both cases
            // show the failure snackbar.
            val chargingLocationId = viewModel.getReserveDetail().value?.chargingLocationId
            val isSystemFailure = chargingLocationId == null

            if (isSystemFailure) {
                showSnackBar(
                    R.string.CA40305_failed_to_access,
                    SnackbarType.Failed
                )
            } else {
                // Nothing navigates here; the map opens only when stationInfo emits, as handled in
                // observeViewModel.
                viewModel.loadStationInfo(chargingLocationId)
            }
        }
    }

    private fun observeViewModel() {
        // A fragment-scoped view model outlives the view, so when the view is recreated the detail
        // it already holds is reused instead of being fetched again.
        if (viewModel.getReserveDetail().value == null) {
            viewModel.loadReserveDetail(reserveId)
        }

        // Every emission rebinds all sections together, so a refreshed detail never leaves stale
        // fields on screen.
        viewModel.getReserveDetail().observe(viewLifecycleOwner) { reserveDetail ->
            bindStatus(reserveDetail.status)
            bindLocation(reserveDetail.chargingStationName, reserveDetail.address)
            bindChargingPoint(reserveDetail.chargingPointId, reserveDetail.maxPower)
            bindBookingTime(reserveDetail.reservedTime)
            bindStartTime(reserveDetail)
            bindCancelInfo(
                reserveDetail.status,
                reserveDetail.isCancelable,
                reserveDetail.cancellationThreshold
            )
        }

        viewModel.getStationInfo().observe(viewLifecycleOwner) { response ->
            if (response?.location == null) return@observe
            navigateToMap(response)
        }

        viewModel.getCancelResult().observe(viewLifecycleOwner) {
            // Only an explicit true closes the screen; false or null keeps the user on the
            // details.
            if (it == true) {
                requireContext().showToast(
                    R.string.CA50410_charging_reservation_canceled,
                    ToastType.BottomSuccess
                )
                // From the map, the activity finishes with result code 127 and an empty intent.
                // From the list, a fragment result asks the list to reload before the fragment
                // pops.
                if (isOpenedFromMap()) {
                    val intent = Intent()
                    requireActivity().setResult(127, intent)
                    requireActivity().finish()
                } else {
                    setFragmentResult(
                        "KEY_REQUEST_RELOAD_LIST",
                        bundleOf("KEY_BUNDLE_RELOAD_DATA" to true)
                    )
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Each known status sets its own label, text color and rounded background. Null or any other
     * status shows the empty label in white, and passing 0 to setBackgroundResource clears the
     * background.
     */
    private fun bindStatus(status: ReserveChargingStatus?) {
        binding.tvStatus.apply {
            when (status) {
                ReserveChargingStatus.InProgress -> {
                    text = context.getString(R.string.CA70404_in_progress)
                    setTextColor(ContextCompat.getColor(context, R.color.color_in_progress))
                    setBackgroundResource(R.drawable.bg_yellow_round_4)
                }

                ReserveChargingStatus.Upcoming -> {
                    text = context.getString(R.string.CA40409_upcoming)
                    setTextColor(ContextCompat.getColor(context, R.color.color_upcoming))
                    setBackgroundResource(R.drawable.bg_green_round_4)
                }

                ReserveChargingStatus.Completed -> {
                    text = context.getString(R.string.CA70108_completed)
                    setTextColor(ContextCompat.getColor(context, R.color.color_completed))
                    setBackgroundResource(R.drawable.bg_gray_round_4)
                }

                ReserveChargingStatus.Canceled -> {
                    text = context.getString(R.string.CA40409_canceled)
                    setTextColor(ContextCompat.getColor(context, R.color.color_canceled))
                    setBackgroundResource(R.drawable.bg_red_round_4)
                }

                else -> {
                    text = context.getString(R.string.common_empty_text)
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    setBackgroundResource(0)
                }

            }
        }
    }

    private fun bindLocation(locationTitle: String?, address: String?) {
        binding.tvAddressTitle.text = locationTitle ?: ""
        binding.tvAddressDetails.text = address ?: ""
    }

    private fun bindChargingPoint(chargingPointId: String?, maxPower: Float?) {
        val baseText = getString(R.string.common_kw_value)
        // A missing power value still uses the kW format, with the default dot placeholder in
        // place of the number.
        binding.tvChargingPoint.text = if (maxPower == null) {
            String.format(
                baseText,
                getString(R.string.common_dot_default)
            )
        } else {
            // maxPower is in watts, so 7400 W becomes 7.4 before it is formatted with one decimal.
            String.format(baseText, (maxPower / 1000).formatDecimal(1)) // Convert from W to kW
        }
        binding.tvChargingCode.text = chargingPointId ?: ""
    }

    private fun bindBookingTime(bookingTime: Long?) {
        // A null timestamp leaves the field empty instead of formatting an epoch date.
        binding.tvCreateTime.text = bookingTime?.let {
            CAppUnitConverter.formatDate(TimeUtils.toDate(it), requireContext().currentLocale())
        } ?: ""
    }

    private fun bindCancelInfo(
        status: ReserveChargingStatus?,
        isCancelable: Boolean,
        cancellationThreshold: Int?,
    ) {
        // The cancel description and button appear only for in-progress or upcoming reservations,
        // and only when isCancelable is true; every other status hides both.
        if (status == ReserveChargingStatus.InProgress || status == ReserveChargingStatus.Upcoming) {
            binding.tvDescCancel.text = String.format(
                getString(R.string.CA50409_cancel_booking),
                cancellationThreshold ?: "-"
            )
            binding.tvDescCancel.visibleIf(isCancelable)
            binding.btnCancel.visibleIf(isCancelable)
        } else {
            binding.tvDescCancel.gone()
            binding.btnCancel.gone()
        }
    }

    private fun bindStartTime(reserveCharging: ReserveChargingDetail) {
        val expireTime = reserveCharging.expiredTime
        // The start-time field shows expiredTime as a date; if it is null, the field is
        // left empty.
        binding.tvExpiredTime.text = expireTime?.let {
            CAppUnitConverter.formatDate(TimeUtils.toDate(it), requireContext().currentLocale())
        } ?: ""
    }

    private fun bindVehicleInfo() {
        // getVehicle is called once for each field; with no vehicle, the name is empty and the VIN
        // template is filled with an empty string.
        binding.tvVehicleName.text = viewModel.getVehicle()?.name ?: ""
        binding.tvVinCode.text = String.format(
            getString(R.string.common_vin_number_value),
            viewModel.getVehicle()?.vinCode ?: ""
        )
    }

    private fun isOpenedFromMap(): Boolean {
        // The key must match exactly, including its lowercase first letter. Missing arguments or a
        // missing key count as not opened from the map.
        return arguments?.getBoolean("iS_OPEN_FROM_MAP") == true
    }

    private fun navigateToMap(chargingStation: ChargingStation) {
        // Opens the main screen with page position 21 and the station in the bundle, so that
        // screen can show it on the map.
        iNavigator.navigateToMain(
            requireContext(),
            extras = bundleOf(
                "open_page_position" to 21,
                "CHARGING_STATION_TO_MAP" to chargingStation
            )
        )
    }
}
