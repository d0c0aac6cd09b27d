/*
 * Shows a cancelable dialog with two links, a close button and a hotline button. Every value it
 * uses comes from `RedeemHonoredMemberDialogViewModel`, whose properties are getters. Because of
 * that, each tap reads the current market and remote config rather than values captured when the
 * dialog opened. Close dismisses the dialog. The hotline button hands the freshly built `Hotlines`
 * to `openHotlines` together with this dialog's child fragment manager.
 */
package com.selnozo.companion.redeempopup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.promotion.databinding.FragmentRedeemHonoredMemberDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedeemHonoredMemberDialogFragment: Hilt_RedeemHonoredMemberDialogFragment<FragmentRedeemHonoredMemberDialogBinding>(FragmentRedeemHonoredMemberDialogBinding::inflate) {
    /**
     * Scoped to this fragment and kept across configuration changes; Hilt supplies the view
     * model's remote config manager.
     */
    private val viewModel by viewModels<RedeemHonoredMemberDialogViewModel>()

    private fun makeCancelable() {
        setCancelable(true)
    }

    private fun openPrimaryLink() {
        // The view model returns an empty string when remote config has no sign-up URL.
        openUrl(viewModel.primaryUrl)
    }

    private fun openSecondaryLink() {
        openUrl(viewModel.secondaryUrl)
    }

    private fun setupListeners() {
        with(binding) {
            tvMemberSignUp.setOnClickListener { onPrimaryLinkClick(it) }
            tvMemberBenefit.setOnClickListener { onSecondaryLinkClick(it) }
            btnClose.setOnClickListener { onCloseClick(it) }
            // Only the hotline button uses the debounced listener; the link and close views use
            // plain listeners.
            btnHotLine.setDebouncedClickListener { onHotlineClick(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeCancelable()
        setupListeners()
    }

    private fun onPrimaryLinkClick(view: View) {
        openPrimaryLink()
    }

    private fun onSecondaryLinkClick(view: View) {
        openSecondaryLink()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onHotlineClick(view: View) {
        // Each tap builds a new `Hotlines`, because `hotlines` is recomputed on every read.
        viewModel.hotlines
            .openHotlines(childFragmentManager, requireContext())
    }

    companion object {
        /**
         * Takes no arguments; the class name is the tag passed to `show`.
         */
        fun showDialog(fm: FragmentManager): RedeemHonoredMemberDialogFragment {
            return RedeemHonoredMemberDialogFragment()
                .apply {
                    show(fm, "RedeemHonoredMemberDialogFragment")
                }
        }
    }
}
