/*
 * Runs a screen where the user picks an ATMethod, gives either a driver license number (Loan) or a
 * ride-share provider (RideShare), and then confirms. Bottom-sheet choices arrive through fragment
 * result listeners keyed "KEY_RESULT" and "KEY_RESULT_RIDESHARE". Each handler stores the choice
 * in a field, updates the views and calls updateConfirmEnabled. selectedMethod is the shared
 * state: applyMethod sets it and switches which input rows are visible, while updateConfirmEnabled
 * and the confirm click branch on it. Confirming passes a request function as the callback to
 * ATHelper.showBookingSuccess, and that function calls ATHelper.navigateToDetail.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.loan.term.TermsDialogFragment
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.method.ATMethodBottomSheetFragment
import com.selnozo.companion.main.ui.gl_booking.ride_share.RideShareItemModel
import com.selnozo.companion.main.ui.gl_booking.ride_share.RideshareBottomSheetFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlAlternativeTransportationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlATDashboardFragment :
    Hilt_GlATDashboardFragment<FragmentGlAlternativeTransportationBinding>(
        FragmentGlAlternativeTransportationBinding::inflate
    ) {

    val viewModel by viewModels<GlATDashboardViewModel>()

    /**
     * Hands the fragment-scoped view model to the base class.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    // region Data
    private var selectedMethod: ATMethod? = null
    /**
     * Written only by onRideShareResult, and passed back to the ride-share sheet as the current
     * selection.
     */
    private var selectedRideShare: RideShareItemModel? = null

    // endregion

    // region Lifecycle
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA70111_alternative_transportation)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so the listeners are tied to the
        // fragment's lifecycle and not to one view instance; each handler clears its result after
        // use.
        setFragmentResultListener("KEY_RESULT") { requestKey, bundle ->
            onMethodResult(requestKey, bundle)
        }

        setFragmentResultListener("KEY_RESULT_RIDESHARE") { requestKey, bundle ->
            onRideShareResult(requestKey, bundle)
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            val editTransportation = editTransportation
            // A tap anywhere on the row is forwarded to the edit field, so both go through its
            // debounced listener.
            layoutTransportation.setOnClickListener { editTransportation.performClick() }
            editTransportation.setDebouncedClickListener {
                ATMethodBottomSheetFragment.show(childFragmentManager, selectedMethod)
            }
            val textDriverLicenseNumber = textDriverLicenseNumber

            // header - Driver license number
            headerDriverLicenseNumber.setActionClickListener {
                textDriverLicenseNumber.performClick()
            }
            textDriverLicenseNumber.setDebouncedClickListener {
                // The editor gets the current text. onDone writes the new number back and rechecks
                // the confirm button, because for Loan the button's state depends on this text
                // being non-empty.
                ATHelper.showDriverLicenseEditor(
                    fragment = this@GlATDashboardFragment,
                    current = textDriverLicenseNumber.text.toString(),
                    onDone = {
                        textDriverLicenseNumber.text = it
                        updateConfirmEnabled()
                    }
                )
            }
            val editRideShare = editRideShare
            layoutRideShare.setOnClickListener { editRideShare.performClick() }
            editRideShare.setDebouncedClickListener {
                RideshareBottomSheetFragment.show(
                    fragmentManager = childFragmentManager,
                    selected = selectedRideShare
                )
            }

            buttonConfirm.setDebouncedClickListener {
                // With no method selected the click falls to the empty else branch and does
                // nothing. Loan shows the terms dialog first, and that dialog's callback opens the
                // booking-success step. RideShare goes straight to booking success. Each path
                // passes its request function as the final callback.
                when (selectedMethod) {
                    ATMethod.Loan -> {
                        val termsDialog = TermsDialogFragment.newInstance {
                            ATHelper.showBookingSuccess(fragment = this@GlATDashboardFragment) {
                                requestLoan()
                            }
                        }
                        termsDialog.showDialog(childFragmentManager)
                    }

                    ATMethod.RideShare -> {
                        ATHelper.showBookingSuccess(fragment = this@GlATDashboardFragment) {
                            requestRideShare()
                        }
                    }

                    else -> {}
                }
            }
        }
    }
    // endregion

    // region Rideshare
    private fun onRideShareResult(requestKey: String, bundle: Bundle) {
        // The parcelable is read under the request key itself. Writing its title into
        // editRideShare makes that field non-empty, which is what enables confirm for RideShare.
        selectedRideShare = bundle.getParcelable<RideShareItemModel>(requestKey) as RideShareItemModel
        binding.editRideShare.setText(selectedRideShare?.title)
        updateConfirmEnabled()
        // Clearing removes the stored result so it is not delivered again.
        clearFragmentResult(requestKey)
    }

    // endregion

    // region Actions
    private fun onMethodResult(requestKey: String, bundle: Bundle) {
        // The method arrives as a Serializable stored under the request key.
        val selectedType = bundle.getSerializable(requestKey) as ATMethod
        applyMethod(selectedType)
        updateConfirmEnabled()
        clearFragmentResult(requestKey)
    }
    // endregion

    // region Confirm
    private fun updateConfirmEnabled() {
        // The button is enabled only when the active method's input has text. For example, Loan
        // with an empty license number gives false, RideShare with a provider title gives true,
        // and no method gives false.
        binding.buttonConfirm.isEnabled = when (selectedMethod) {
            ATMethod.Loan -> binding.textDriverLicenseNumber.text.isNotEmpty()
            ATMethod.RideShare -> binding.editRideShare.text.isNotEmpty()
            else -> false
        }
    }

    // endregion

    // region Request loan. Navigate to detail fragment
    private fun requestLoan() {
        // Runs from the booking-success callback; the detail screen receives type Loan, while
        // requestRideShare differs only in passing RideShare.
        ATHelper.navigateToDetail(fragment = this, detailId = "1", type = ATMethod.Loan)
    }

    // endregion

    // region Request rideshare. Navigate to detail fragment
    private fun requestRideShare() {
        ATHelper.navigateToDetail(fragment = this, detailId = "1", type = ATMethod.RideShare)
    }

    // endregion

    // region Apply method. Set data on UI
    private fun applyMethod(method: ATMethod) {
        // Choosing the current method again returns early, so the views are not rebuilt. The first
        // result always gets past this check because selectedMethod starts null.
        if (method == selectedMethod) return

        selectedMethod = method

        binding.run {
            editTransportation.setText(
                when (method) {
                    ATMethod.Loan -> requireContext().getString(R.string.CA70105_loaner_vehicle)
                    ATMethod.RideShare -> requireContext().getString(R.string.CA70105_rideshare)
                }
            )

            // Only one input group is visible at a time: Loan shows the license number rows and
            // RideShare shows the provider rows.
            when (method) {
                ATMethod.Loan -> {
                    headerDriverLicenseNumber.show()
                    textDriverLicenseNumber.show()

                    headerRideShareProvider.gone()
                    layoutRideShare.gone()
                }

                ATMethod.RideShare -> {
                    headerDriverLicenseNumber.gone()
                    textDriverLicenseNumber.gone()

                    headerRideShareProvider.show()
                    layoutRideShare.show()
                }
            }
        }
    }
    //endregion
}
