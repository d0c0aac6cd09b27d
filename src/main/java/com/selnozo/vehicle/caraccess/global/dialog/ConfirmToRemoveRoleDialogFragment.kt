/*
 * Shows a confirmation dialog with a vehicle model and an information line, and reports the user's
 * choice through a callback. The companion show creates the fragment, stores the model,
 * information text, title resource and callback in instance fields, and shows it with a fixed tag.
 * onViewCreated then binds those fields to the views. Each button passes true or false to the
 * callback and dismisses, and onDestroy clears the stored values and callback.
 */
package com.selnozo.vehicle.caraccess.global.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.DialogConfirmRemoveRoleBinding

class ConfirmToRemoveRoleDialogFragment :
    BaseDialogFragment<DialogConfirmRemoveRoleBinding>(DialogConfirmRemoveRoleBinding::inflate) {

    @StringRes
    private var informationTitleResId: Int = R.string.common_vin_colon

    private var vehicleModel: String? = null

    private var vehicleInformation: String? = null

    private var onSubmitToRemove: ((Boolean) -> Unit)? = null

    private fun setupViews() = with(binding) {
        // The back button and taps outside cannot dismiss the dialog, so it closes only through
        // the two buttons.
        isCancelable = false

        btnCancel.setDebouncedClickListener { onCancelClicked(it) }
        btnOk.setDebouncedClickListener { onOkClicked(it) }

        // A null model leaves the layout's own text in place.
        vehicleModel?.let {
            tvModel.text = it
        }
        // A null or empty value shows the no-information string, so "" never appears as a blank.
        tvVehicleInfoValue.text =
            if (vehicleInformation.isNullOrEmpty()) getString(R.string.CA20800_no_information)
            else vehicleInformation

        tvVehicleInfo.setText(informationTitleResId)
    }

    private fun onCancelClicked(view: View) {
        onSubmitToRemove?.invoke(false)
        dismiss()
    }

    private fun onOkClicked(view: View) {
        onSubmitToRemove?.invoke(true)
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        vehicleModel = null
        vehicleInformation = null
        onSubmitToRemove = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            vehicleModel: String?,
            vehicleInformation: String?,
            @StringRes informationTitle: Int?,
            onSubmitToRemove: ((Boolean) -> Unit)?
        ): ConfirmToRemoveRoleDialogFragment {
            return ConfirmToRemoveRoleDialogFragment().apply {
                // These values are set as fields rather than fragment arguments, so they exist
                // only on this instance.
                this.vehicleModel = vehicleModel
                this.vehicleInformation = vehicleInformation
                this.onSubmitToRemove = onSubmitToRemove

                informationTitleResId = informationTitle ?: R.string.common_vin_colon

                show(fragmentManager, "ConfirmToRemoveRoleDialogFragment")
            }
        }
    }
}
