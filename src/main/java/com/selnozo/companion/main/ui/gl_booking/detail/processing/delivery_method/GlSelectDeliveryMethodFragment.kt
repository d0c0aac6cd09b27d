/*
 * Lets the user choose a delivery method and fill in the inputs that method requires, enabling the
 * confirm button only when those inputs are complete. Selections from the two bottom sheets come
 * back through fragment result listeners registered in onCreate. A new method resets every
 * method-specific input and shows only the ones it uses. Address, date and time are edited through
 * VehicleReadyHelper dialogs whose callbacks update the view and recompute the button. The fields
 * deliveryMethod, pickedDate and rideShareItem decide which choice each sheet or picker opens with
 * and feed the button rule.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.getTrimmedText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.ui.gl_booking.GlBookingDateHelper
import com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method.DeliveryMethodBottomSheetFragment
import com.selnozo.companion.main.ui.gl_booking.ride_share.RideShareItemModel
import com.selnozo.companion.main.ui.gl_booking.ride_share.RideshareBottomSheetFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlSelectDeliveryMethodBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.DeliveryMethod
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class GlSelectDeliveryMethodFragment :
    Hilt_GlSelectDeliveryMethodFragment<FragmentGlSelectDeliveryMethodBinding>(FragmentGlSelectDeliveryMethodBinding::inflate) {

    /**
     * Stays null until the first sheet result arrives, and updateConfirmButton keeps the button
     * disabled while it is null; it is also passed to the sheet as the current selection.
     */
    private var deliveryMethod: DeliveryMethod? = null
    /**
     * Set only by the date picker callback and passed back so the picker opens on the last choice;
     * applyDeliveryMethod clears the date text but not this value.
     */
    private var pickedDate: Calendar? = null

    private var rideShareItem: RideShareItemModel? = null

    val viewModel: VehicleReadyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle value is cast without a null check, so a missing or differently typed value
        // throws here; the result stored under the key is cleared once it has been handled.
        setFragmentResultListener("KEY_RESULT") { _, bundle ->
            val method =
                bundle.getSerializable("KEY_RESULT") as DeliveryMethod
            // Choosing the method that is already active returns early inside applyDeliveryMethod,
            // so the inputs already entered are kept.
            binding.applyDeliveryMethod(method)
            binding.updateConfirmButton()
            clearFragmentResult("KEY_RESULT")
        }
        setFragmentResultListener("KEY_RESULT_RIDESHARE") { _, bundle ->
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("KEY_RESULT_RIDESHARE", RideShareItemModel::class.java)
            } else {
                bundle.getParcelable<Parcelable>("KEY_RESULT_RIDESHARE") as? RideShareItemModel
            }
            // Kept so the rideshare sheet reopens with this item preselected.
            rideShareItem = parcelable as RideShareItemModel
            binding.rideShareEdit.setText(rideShareItem?.title)
            binding.updateConfirmButton()
            clearFragmentResult("KEY_RESULT_RIDESHARE")
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA70108_select_delivery_method)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Toggling only changes visibility, so a chosen rideshare item and its text survive
            // when the box is unchecked.
            checkRideShareCode.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    showRideShareViews()
                } else {
                    hideRideShareViews()
                }
            }

            // Forwarding the row click to the field lets the whole row open the debounced sheet.
            methodLayout.setOnClickListener {
                methodEdit.performClick()
            }

            methodEdit.setDebouncedClickListener {
                DeliveryMethodBottomSheetFragment.show(childFragmentManager, deliveryMethod)
            }

            layoutRideShare.setOnClickListener {
                rideShareEdit.performClick()
            }

            rideShareEdit.setDebouncedClickListener {
                RideshareBottomSheetFragment.show(childFragmentManager, rideShareItem)
            }

            layoutHomeAddress.setOnClickListener {
                editHomeAddress.performClick()
            }

            editHomeAddress.setDebouncedClickListener {
                // The dialog starts from the current trimmed address, and its callback receives
                // the edited text.
                VehicleReadyHelper.showEditAddressDialog(
                    this@GlSelectDeliveryMethodFragment,
                    editHomeAddress.getTrimmedText()
                ) {
                    editHomeAddress.setText(it)
                    updateConfirmButton()
                }
            }

            headerDate.setActionClickListener {
                textDate.performClick()
            }

            textDate.setDebouncedClickListener {
                // The picker returns a Calendar, which is kept for the next opening and shown
                // formatted from its time.
                VehicleReadyHelper.showDatePicker(
                    this@GlSelectDeliveryMethodFragment,
                    pickedDate
                ) {
                    pickedDate = it
                    textDate.text = GlBookingDateHelper.formatDate(requireContext(), it.time)
                    updateConfirmButton()
                }
            }

            headerTime.setActionClickListener {
                textTime.performClick()
            }

            textTime.setDebouncedClickListener {
                // The time is kept only as the displayed text, and that text is what the picker
                // starts from.
                VehicleReadyHelper.showTimePicker(
                    this@GlSelectDeliveryMethodFragment,
                    textTime.text.toString()
                ) {
                    textTime.text = it
                    updateConfirmButton()
                }
            }

            buttonConfirm.setDebouncedClickListener {
                handleBack(true)
            }
        }
    }

    private fun FragmentGlSelectDeliveryMethodBinding.showRideShareViews() {
        headerRideShareProvider.show()
        layoutRideShare.show()
    }

    private fun FragmentGlSelectDeliveryMethodBinding.hideRideShareViews() {
        headerRideShareProvider.gone()
        layoutRideShare.gone()
    }

    /**
     * The rule per method works like this: PickupInServiceCenter always enables, and rideshare is
     * never checked. HomeDropOff needs a non-blank trimmed address plus date and time, so an
     * address of "  " disables it. PickupAfterHours needs only date and time. A null method
     * disables the button.
     */
    private fun FragmentGlSelectDeliveryMethodBinding.updateConfirmButton() {
        val dateTimeSelected =
            textDate.text.isNullOrEmpty().not() && textTime.text.isNullOrEmpty().not()

        buttonConfirm.isEnabled = when (deliveryMethod) {
            DeliveryMethod.PickupInServiceCenter -> true
            DeliveryMethod.HomeDropOff -> {
                editHomeAddress.getTrimmedText().isNotEmpty() && dateTimeSelected
            }

            DeliveryMethod.PickupAfterHours -> dateTimeSelected
            else -> false
        }
    }

    private fun FragmentGlSelectDeliveryMethodBinding.applyDeliveryMethod(
        method: DeliveryMethod?,
    ) {
        // Once this check passes, the method is recorded and the form is rebuilt from empty.
        if (method == deliveryMethod) return

        deliveryMethod = method
        // Reset every method-specific input before showing the ones for the new method
        checkRideShareCode.isChecked = false
        checkRideShareCode.gone()
        headerHomeAddress.gone()
        layoutHomeAddress.gone()
        textDate.text = ""
        headerDate.gone()
        textDate.gone()
        textTime.text = ""
        headerTime.gone()
        textTime.gone()

        // Clearing the item makes the rideshare sheet open with nothing selected for the new
        // method.
        rideShareItem = null
        rideShareEdit.setText("")
        editHomeAddress.setText("")
        // Each branch shows the sections that updateConfirmButton later checks for that method.
        // The else branch covers a null method and only blanks the method label.
        when (method) {
            DeliveryMethod.PickupInServiceCenter -> {
                methodEdit.setText(R.string.CA70108_pickup_in_service)
                checkRideShareCode.show()
            }

            DeliveryMethod.HomeDropOff -> {
                methodEdit.setText(R.string.CA50402_home_office_dropoff)

                headerHomeAddress.show()
                layoutHomeAddress.show()

                headerDate.show()
                textDate.show()

                headerTime.show()
                textTime.show()
            }

            DeliveryMethod.PickupAfterHours -> {
                methodEdit.setText(R.string.CA70108_pickup_after_hours)
                checkRideShareCode.show()

                headerDate.show()
                textDate.show()

                headerTime.show()
                textTime.show()
            }

            else -> methodEdit.setText("")
        }
    }
}
