/*
 * Shows a non-cancelable dialog about reduced battery insulation. The message has the hotline text
 * in bold, accent color and as a tappable link that opens the hotline list built by the view
 * model. Close actions dismiss the dialog, and the RSA action dismisses it and then navigates to
 * the call center. Whether the RSA button shows is read from the view model's feature flag. The
 * message must be set up in onViewCreated, after super, because it fills the view binding.
 */
package com.selnozo.companion.notification.ui.batteryinsulation

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.extensions.covenantClick
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.setBold
import com.selnozo.companion.core.extensions.setForegroundColor
import com.selnozo.companion.core.extensions.setHyperlink
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.tagName
import com.selnozo.companion.core.managers.getLocaleContext
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.DialogFragmentBatteryInsulationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class BatteryInsulationDialogFragment :
    Hilt_BatteryInsulationDialogFragment<DialogFragmentBatteryInsulationBinding>(DialogFragmentBatteryInsulationBinding::inflate) {
    @Inject
    lateinit var iNavigator: INavigator

    /**
     * Scoped to this fragment, so hotlines and the RSA flag come from an instance that lives only
     * as long as the dialog.
     */
    private val dialogViewModel: BatteryInsulationDialogViewModel by viewModels()

    private fun bindViews() {
        binding.closeImageButton.expandTouchArea()
        binding.closeImageButton.setOnClickListener { dismiss() }
        binding.btnClose.covenantClick { dismiss() }
        // dismiss runs before navigation, so the dialog is gone when the call-center screen opens.
        binding.btnRsa.covenantClick {
            dismiss()
            iNavigator.navigateToRsaService(requireContext(), false, false)
        }
    }

    private fun setupMessage() {
        // Both strings come from the locale context, so the hotline substring matches the text
        // inside the message that the spans search for.
        val hotlineTxt = getLocaleContext(requireContext()).getString(R.string.common_vf_hotline)
        val messageTxt =
            getLocaleContext(requireContext()).getString(com.selnozo.companion.notification.R.string.msg_body_reduced_insulation_battery)
        val spannableMessage = SpannableString(messageTxt)
            .setBold(hotlineTxt)
            .setForegroundColor(requireContext(), hotlineTxt, R.color.dark_color_accent)
            .setHyperlink(hotlineTxt, {
                val hotlineList = dialogViewModel.getHotlines()
                hotlineList.openHotlines(childFragmentManager, requireContext())
            })

        // Without LinkMovementMethod the TextView ignores taps on the clickable span, and the
        // hotline link would do nothing.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()
        binding.messageText.text = spannableMessage

        // Uses showOrGone, so a disabled flag removes the button from layout rather than leaving
        // an empty gap.
        binding.btnRsa.showOrGone(dialogViewModel.isRsaEnabled)
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, tagName())
    }

    override fun getViewModel(): BaseViewModel = dialogViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        Timber.i("#Screen ========> ${this::class.java.name}")

        super.onViewCreated(view, savedInstanceState)
        setupMessage()
        bindViews()
    }

    companion object {
        fun newInstance(notification: FcmNotification? = null): BatteryInsulationDialogFragment {
            val dialog = BatteryInsulationDialogFragment()
            // The dialog can only be dismissed through its close or RSA buttons, not by back press
            // or an outside tap.
            dialog.isCancelable = false
            // With no notification, no arguments bundle is set at all. Otherwise the notification
            // is stored under "notificationData".
            if (notification != null) {
                val bundle =
                    bundleOf(
                        "notificationData" to notification,
                    )
                dialog.arguments = bundle
            }
            return dialog
        }
    }
}
