/*
 * Shows a bottom sheet that sums up a car pick-up and return booking before the user confirms it.
 * The fragment reads the pick-up info once from the activity-scoped PickUpMyCarViewModel. It shows
 * or hides the pick-up and return sections by trip type and fills the dates, addresses, distances
 * and fees into the binding. Callers open it through show, which stores the confirm and cancel
 * callbacks on the new instance; each button runs its callback and then dismisses the sheet.
 */
package com.selnozo.companion.main.ui.booking.timestep

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.extensions.setOnClickAction
import com.selnozo.companion.core.utils.currency.toCurrencyString
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.toUnitString
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentPickUpMyCarConfirmationBottomSheetBinding
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import com.selnozo.companion.unitconverter.models.Distance
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import vn.selnozo.paymentkitui.extension.visibleIf

@AndroidEntryPoint
class PickUpMyCarConfirmationBottomSheetDialogFragment :
    Hilt_PickUpMyCarConfirmationBottomSheetDialogFragment<FragmentPickUpMyCarConfirmationBottomSheetBinding>(
        FragmentPickUpMyCarConfirmationBottomSheetBinding::inflate
    ) {

    companion object {
        fun show(
            manager: FragmentManager,
            titleResId: Int? = null,
            onConfirmClick: (() -> Unit)? = null,
            onCancelClick: (() -> Unit)? = null,
        ) {
            PickUpMyCarConfirmationBottomSheetDialogFragment().apply {
                setLocalizeResId(titleResId)
                this.onConfirmClick = onConfirmClick
                this.onCancelClick = onCancelClick
            }.show(manager, "PickUpMyCarConfirmationBottomSheetDialogFragment")
        }
    }

    /**
     * activityViewModels shares the host activity's ViewModel, so this sheet sees the pickUpInfo
     * that the booking screens already set.
     */
    private val viewModel by activityViewModels<PickUpMyCarViewModel>()

    @Inject
    lateinit var bookingServiceManager: IBookingServiceManager

    private var onCancelClick: (() -> Unit)? = null
    private var onConfirmClick: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onContentReady() {
        // The value is read once, when binding. If it is null, every text is set to null and both
        // leg prices fall back to zero.
        val pickUpInfo = viewModel.pickUpInfo.value
        // time is already in epoch milliseconds, and the Calendar only turns it into a Date for
        // the formatters. A null time passes null to both formatters.
        val pickUpDate = pickUpInfo?.pickUpInfo?.time?.let {
            Calendar.getInstance().apply {
                timeInMillis = it
            }
        }
        // A missing price becomes 0L, so the fee rows always get a number to format.
        val pickUpPrice = pickUpInfo?.pickUpInfo?.transportInfo?.price ?: 0L
        val returnPrice = pickUpInfo?.returnInfo?.transportInfo?.price ?: 0L

        binding.apply {
            tvPickUpDate.text = CAppUnitConverter.formatDate(
                pickUpDate?.time, requireContext().getAppLocale()
            )
            tvPickUpTime.text = CAppUnitConverter.formatTime(pickUpDate?.time)
            tvPickUpLocation.text = pickUpInfo?.pickUpInfo?.location?.address
            // The distance arrives in metres and is divided by 1000.0 to show kilometres with one
            // decimal, for example 12345 m becomes 12.3 km. A null distance passes null to
            // toUnitString.
            tvPickUpTransportFeeTitle.text = requireContext().getString(
                R.string.CA70103_transport_fee_km,
                pickUpInfo?.pickUpInfo?.transportInfo?.distanceInMeter?.let { it / 1000.0 }
                    .toUnitString(UnitFormatConfig.IncludeSymbol(Distance.Kilometre, 1))
            )
            tvPickUpTransportFee.text = pickUpPrice.toCurrencyString(requireContext())

            tvReturnLocation.text = pickUpInfo?.returnInfo?.location?.address
            tvReturnTransportFeeTitle.text = requireContext().getString(
                R.string.CA70103_transport_fee_km,
                pickUpInfo?.returnInfo?.transportInfo?.distanceInMeter?.let { it / 1000.0 }
                    .toUnitString(UnitFormatConfig.IncludeSymbol(Distance.Kilometre, 1))
            )
            tvReturnTransportFee.text = returnPrice.toCurrencyString(requireContext())

            tvServiceCenter.text =
                bookingServiceManager.selectedLocation?.serviceCenter?.name
            // Subtotal, discount and total are all read from the pick-up leg's transportInfo.
            tvSubTotal.text =
                pickUpInfo?.pickUpInfo?.transportInfo?.totalPriceOrigin.toCurrencyString(requireContext())
            // The discount is negated so it reads as a deduction, for example 50000 is shown as
            // -50000. A null discount stays null.
            tvDiscount.text = pickUpInfo?.pickUpInfo?.transportInfo?.discountOrigin?.times(-1)
                .toCurrencyString(requireContext())

            tvTotalTransportFee.text =
                pickUpInfo?.pickUpInfo?.transportInfo?.needToPayOrigin.toCurrencyString(requireContext())
        }
    }

    override fun prepareContent() {
        val pickUpInfo = viewModel.pickUpInfo.value
        binding.apply {
            // ROUND_TRIP shows both sections, and a null type hides both.
            llPickUp.visibleIf(pickUpInfo?.type == PickUpType.PICKUP_TRIP || pickUpInfo?.type == PickUpType.ROUND_TRIP)
            llReturn.visibleIf(pickUpInfo?.type == PickUpType.RETURN_TRIP || pickUpInfo?.type == PickUpType.ROUND_TRIP)

            // The callback runs before dismiss, so it runs while the sheet is still showing.
            btnConfirm.setOnClickAction {
                onConfirmClick?.invoke()
                dismiss()
            }

            btnCancel.setOnClickAction {
                onCancelClick?.invoke()
                dismiss()
            }
        }
    }
}
