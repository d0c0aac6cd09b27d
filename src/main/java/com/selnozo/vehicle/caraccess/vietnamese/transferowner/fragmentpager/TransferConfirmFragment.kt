/*
 * Shows the final confirmation page of the ownership transfer, with a vehicle card and the new
 * owner's email, both read from the shared TransferOwnerShipViewModel. Each source has its own
 * LiveData observer, which rebinds the matching view on every emission. Tapping the header's
 * action button does not navigate here. It only calls emitFinishEvent on the view model, so
 * whatever listens to that event decides what happens next. Errors whose code is "400508" show a
 * failure snackbar with a fixed message, and every other error falls back to the base fragment's
 * handling.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.fragmentpager

import android.os.Bundle
import android.view.View
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseMainFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.ItemRoleVehicle
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.vietnamese.transferowner.TransferOwnerShipViewModel
import com.selnozo.vehicle.databinding.FragmentTransferConfirmBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferConfirmFragment(private val transferViewModel: TransferOwnerShipViewModel) :
    BaseMainFragment<FragmentTransferConfirmBinding>(FragmentTransferConfirmBinding::inflate) {

    /**
     * The comparison is an exact string match on error.code, so a code such as "400508 " or a
     * numeric mismatch falls through to the base handling.
     */
    override fun displayError(error: ViewModelState.Error) {
        when (error.code) {
            "400508" -> {
                showFragmentSnackBarRes(
                    resId = R.string.CA20807_you_entered_your_add_other,
                    snackBarType = SnackbarType.Failed
                )
            }

            else -> {
                super.displayError(error)
            }
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    fun observeViewModel() {
        transferViewModel.vehicle.observe(viewLifecycleOwner) {
            // A null vehicle is ignored inside showVehicleInfo, so the card keeps whatever it
            // showed before.
            showVehicleInfo(it)
        }
        transferViewModel.newOwnerEmail.observe(viewLifecycleOwner) {
            showNewOwnerInfo(it)
        }
    }

    /**
     * This builds the card from the marketing name, the VIN formatted into the
     * common_vin_number_value string resource, and the image URL, with the vehicle section shown
     * and the trailing icon hidden.
     */
    private fun showVehicleInfo(vehicle: Vehicle?) {
        vehicle?.let {
            val info: ItemRoleVehicle =
                ItemRoleVehicle(
                    titleValue = it.marketingName,
                    descValue = getString(
                        R.string.common_vin_number_value,
                        it.vinCode
                    ),
                    urlImage = it.imageUrl,
                    isShowVehicle = true,
                    isShowIconEnd = false
                )
            viewBinding.viewVehicle.bindItem(info)
        }
    }

    /**
     * This is called for null emails as well, because the value goes into desc unchanged and the
     * row is rebound either way.
     */
    private fun showNewOwnerInfo(newOwnerEmail: String?) {
        val info = ItemCustomUtils.createItemCustom(
            itemTag = "new_owner_info",
            titleResId = R.string.common_email_address,
            enableSeparateView = true,
            desc = newOwnerEmail)
        viewBinding.itemOwnerInfo.bindItem(info)
    }

    override fun getViewModel(): BaseViewModel = transferViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is installed on every view creation, so a recreated view gets its own
        // listener.
        viewBinding.headerOwnerInfo.setActionClickListener {
            transferViewModel.emitFinishEvent()
        }
        // Observers are registered after the click listener. Both use the view lifecycle owner.
        observeViewModel()
    }

    companion object {
        fun newInstance(viewModel: TransferOwnerShipViewModel): TransferConfirmFragment {
            return TransferConfirmFragment(viewModel)
        }
    }
}
