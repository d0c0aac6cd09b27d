/*
 * Runs a form where the user picks a document type (ID card, passport or license), types its
 * identifier and submits it for verification before moving to an OTP step. Edits and type choices
 * are pushed into ReferralRegisterViewModel, and the fragment reacts to its LiveData: content
 * toggles Next, type changes relabel the input, success navigates and error codes fill an inline
 * message. Labels are set once before observers attach, so the first screen reflects whatever
 * userType the view model already holds.
 */
package com.selnozo.companion.shopping.referral.register.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentReferralRegisterVehicleInfoBinding
import com.selnozo.companion.shopping.referral.register.model.InfoUserType
import com.selnozo.companion.shopping.referral.register.viewmodel.ReferralRegisterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralRegisterVehicleFragment :
    Hilt_ReferralRegisterVehicleFragment<FragmentReferralRegisterVehicleInfoBinding>(
        FragmentReferralRegisterVehicleInfoBinding::inflate
    ) {

    /**
     * The viewModels delegate scopes this instance to this fragment, so its state lasts as long as
     * the fragment does and is not shared with other screens through this property.
     */
    private val referralViewModel by viewModels<ReferralRegisterViewModel>()

    override fun getViewModel(): BaseViewModel = referralViewModel

    /**
     * Labels go first so the input is titled before any LiveData emission, and observers are
     * attached last.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshInputLabels()
        setupClickListeners()
        observeViewModel()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA20101_link_account_with)
            .build()
    }

    // Only connectivity errors go to the default handler; others are shown inline.
    override fun displayError(error: ViewModelState.Error) {
        // With no else branch, any other code, such as "400804", does nothing in this method.
        when (error.code) {
            "offline",
            "timeout"
                -> super.displayError(error)
        }
    }

    private fun observeViewModel() {
        referralViewModel.contentData.observe(viewLifecycleOwner) {
            updateNextButtonState(it)
        }
        referralViewModel.userTypeData.observe(viewLifecycleOwner) {
            onUserTypeChanged(it)
        }
        referralViewModel.successEvent.observe(viewLifecycleOwner) {
            onVerifySuccess(it)
        }
        referralViewModel.errorData.observe(viewLifecycleOwner) {
            showErrorState(it)
        }
    }

    /**
     * The subscription returned by subscribeSafelyOnNext is not stored; composeWithLifecycle ties
     * the stream to the lifecycle instead.
     */
    @Suppress("IgnoredReturnValue")
    private fun setupClickListeners() {
        binding.apply {
            // Each text change hides the inline error and sends the new text to the view model,
            // which then drives the Next button through contentData.
            userInfoInput.getTextChanges()
                .composeWithLifecycle()
                .subscribeSafelyOnNext { onInputChanged(this, it) }

            btnBack.setDebouncedClickListener(::onBackClicked)
            btnNext.setDebouncedClickListener { onNextClicked(this, it) }
            imgShowVehicleBottom.expandTouchArea()
            imgShowVehicleBottom.setDebouncedClickListener(::onVehicleImageClicked)
        }
    }

    private fun onInputChanged(binding: FragmentReferralRegisterVehicleInfoBinding, it: String) {
        binding.tvError.gone()
        referralViewModel.setContent(it)
    }

    private fun onBackClicked(it: View) {
        handleBack(false)
    }

    private fun onNextClicked(binding: FragmentReferralRegisterVehicleInfoBinding, it: View) {
        // Reads the field itself rather than contentData, and treats null as empty, so a tap with
        // no text sends nothing.
        if ((binding.userInfoInput.getContent() ?: "").isNotEmpty()) {
            referralViewModel.submitUserInfo()
        }
    }

    private fun onVehicleImageClicked(it: View) {
        it.hideKeyboard()
        val type = referralViewModel.userType
        // The bottom sheet receives the current type, and the chosen type comes back through the
        // lambda, whose parameter shadows the local type.
        RegisterVehicleBottomSheet.show(
            childFragmentManager, R.string.CA20101_vehicle_owner_info, type
        ) { type -> onInfoUserTypeSelected(type) }
    }

    private fun onInfoUserTypeSelected(type: InfoUserType) {
        referralViewModel.setUserType(type)
    }

    private fun updateNextButtonState(content: String?) {
        with(binding) {
            // Blank counts as empty here, so "   " disables Next while "A1" enables it.
            btnNext.isEnabled = !content.isNullOrBlank()
        }
    }

    /**
     * The emitted string is ignored and the labels are rebuilt from referralViewModel.userType.
     */
    private fun onUserTypeChanged(it: String?) {
        refreshInputLabels()
    }

    private fun onVerifySuccess(it: Boolean?) {
        // Null and false emissions are ignored; only true leads to navigation.
        if (it == true) {
            val info = referralViewModel.infoData.value
            // If verification succeeds but infoData holds no value, the user sees a failure
            // snackbar instead of moving to the OTP step.
            if (info != null) {
                findNavController().navigate(
                    ReferralRegisterVehicleFragmentDirections.actionToRegisterOtp(info)
                )
            } else {
                showFragmentSnackBarRes(
                    this,
                    R.string.CA20101_referral_register_verify_error_wrong,
                    SnackbarType.Failed
                )
            }
        }
    }

    private fun showErrorState(code: String?) {
        with(binding) {
            // A null or empty code hides the message, so emitting "" clears an earlier error.
            if (!code.isNullOrEmpty()) {
                tvError.show()
                val hotlines = referralViewModel.hotlines
                // Known error codes get a message with hotline links, others a generic one.
                val msgId = when (code) {
                    "ERROR_CODE_NO_INFO", "400806" ->
                        R.string.CA20101_authentication_required

                    "ERROR_CODE_ACCOUNT_LINKED" ->
                        R.string.CA20101_information_already_linked

                    "400804", "400805" ->
                        R.string.CA20101_account_information_does

                    else -> null
                }
                // For example, "400805" maps to account_information_does, which is shown with
                // hotline text bound by bindHotlineText, while an unknown code like "999" falls
                // back to the plain service-unavailable text.
                if (msgId != null) {
                    hotlines.bindHotlineText(
                        childFragmentManager,
                        requireContext(),
                        tvError,
                        msgId
                    )
                } else {
                    tvError.setText(getString(R.string.msg_service_unavailable))
                }
            } else {
                tvError.gone()
            }
        }
    }

    private fun refreshInputLabels() {
        updateInputLabels(referralViewModel.userType)
    }

    /**
     * Null and any type not listed fall to the else branch, which shows the default placeholder as
     * both title and hint.
     */
    private fun updateInputLabels(userType: InfoUserType?) {
        with(binding) {
            when (userType) {
                InfoUserType.ID_CARD -> {
                    referralTitleText.setText(getString(R.string.CA80101_id_card_number))
                    userInfoInput.setHintText(
                        R.string.CA80102_id_card_number_hint
                    )
                }

                InfoUserType.PASSPORT -> {
                    referralTitleText.setText(getString(R.string.CA20101_passport))
                    userInfoInput.setHintText(
                        R.string.CA20101_your_passport
                    )
                }

                InfoUserType.LICENSE -> {
                    referralTitleText.setText(getString(R.string.common_driving_license))
                    userInfoInput.setHintText(
                        R.string.CA20104_enter_license_plate
                    )
                }

                else -> {
                    referralTitleText.setText(getString(R.string.common_dot_default))
                    userInfoInput.setHintText(
                        R.string.common_dot_default
                    )
                }
            }
        }
    }

    companion object
}
