/*
 * Lets the user choose SMS or email as the channel for a referral-linking OTP, then requests it.
 * On view creation the fragment passes the navigation argument to ReferralOTPViewModel. It builds
 * the choice list whenever the view model's info emits, and forwards each tap on a choice to the
 * view model as a SendOTPType. The receive button calls linkReferralUser. When linkedEvent reports
 * true, the fragment navigates to the authentication OTP screen with the view model's current
 * info. One error code shows a limit snackbar in place of the base error display.
 */
package com.selnozo.companion.shopping.referral.register.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.choice.ChoiceCommonAdapter
import com.selnozo.companion.core.base.ui.model.ItemChoice
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentRegisterReceiveOtpBinding
import com.selnozo.companion.shopping.referral.register.model.SendOTPType
import com.selnozo.companion.shopping.referral.register.viewmodel.ReferralOTPViewModel
import com.selnozo.companion.shoppingKit.domain.model.register.ReferralUserInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class ReferralRegisterOTPFragment : Hilt_ReferralRegisterOTPFragment<FragmentRegisterReceiveOtpBinding>(
    FragmentRegisterReceiveOtpBinding::inflate
) {
    private val viewModel: ReferralOTPViewModel by viewModels()

    /**
     * Lazy so that requireContext runs only at first use in setupViews, after attachment. It draws
     * a 0.5dp line rounded to whole pixels, with 16dp insets on both sides, or 0 when there is no
     * context.
     */
    private val dividerDecoration by lazy {
        InsetDividerDecoration(
            DimensionUtils.dpToPx(0.5f).roundToInt(),
            ContextCompat.getColor(requireContext(), R.color.white_op_16),
            insetStart = context?.getDimensionPixels(R.dimen.dimen16dp) ?: 0,
            insetEnd = context?.getDimensionPixels(R.dimen.dimen16dp) ?: 0
        )
    }

    /**
     * Casts the list's adapter on every access. It is valid only after setupViews assigns the
     * adapter; before that the cast throws.
     */
    private val choiceAdapter: ChoiceCommonAdapter
        get() = viewBinding.methodList.adapter as ChoiceCommonAdapter

    /**
     * Reads the same key that the Args class requires. It yields null when the entry is missing or
     * of another type, rather than throwing as fromBundle does.
     */
    private val referralUserInfo: ReferralUserInfo?
        get() = (arguments?.get(KEY_ARGUMENT) as? ReferralUserInfo)

    private val hotlines: Hotlines
        get() = viewModel.hotlines

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA20101_link_account_with)
            .build()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * setupViews must run before observeViewModel, because buildChoices reads choiceAdapter and
     * that adapter must already be installed.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupButtons()
        observeViewModel()
    }

    private fun setupViews() {
        // Passes the argument to the view model, even if it is null, before the list exists.
        viewModel.updateChannel(referralUserInfo)
        viewBinding.run {
            // The click lambda reaches this same adapter through the getter. An item whose id is
            // neither SMS nor EMAIL only changes the selection.
            methodList.adapter = ChoiceCommonAdapter { _, item ->
                choiceAdapter.updateSelection(item)

                when(item.id) {
                    CHOICE_ITEM_SMS -> viewModel.setOtpType(SendOTPType.SMS)
                    CHOICE_ITEM_EMAIL -> viewModel.setOtpType(SendOTPType.EMAIL)
                }
            }
            methodList.addItemDecoration(dividerDecoration)

            hotlines.bindHotlineText(
                childFragmentManager,
                requireContext(),
                viewBinding.tvReferralOTPSupport,
                R.string.CA20101_please_bring_your
            )
        }
    }

    /**
     * The code is compared as a string. Only ERROR_REACH_LIMIT_OTP shows the limit snackbar; every
     * other error goes to the base handling.
     */
    override fun displayError(error: ViewModelState.Error) {
        if (error.code == ERROR_REACH_LIMIT_OTP) {
            showFragmentSnackBarRes(R.string.CA20105_you_reached_limit_otp, SnackbarType.Failed)
        } else super.displayError(error)
    }

    private fun observeViewModel() {
        // LiveData re-delivers its latest info to a recreated view, so the list is rebuilt from
        // the view model each time.
        viewModel.info.observe(viewLifecycleOwner, this::buildChoices)
        // Only a true value with non-null info navigates. False or null leaves the user on this
        // screen.
        viewModel.linkedEvent.observe(viewLifecycleOwner) { sentSuccess ->
            navigateOnOtpSent(sentSuccess)
        }
    }

    private fun setupButtons() {
        viewBinding.run {
            btnBack.setDebouncedClickListener(this@ReferralRegisterOTPFragment::onBackClicked)
            btnReceiveOtp.setDebouncedClickListener(this@ReferralRegisterOTPFragment::onReceiveOtpClicked)
        }
    }

    /**
     * Phone and email are trimmed first, so blank values produce no item. The item whose id equals
     * channel is preselected. Example: channel "EMAIL" with both phone and email present selects
     * the email row.
     */
    private fun buildChoices(info: ReferralUserInfo) {
        val channel = info.channel
        val phone = info.userNumberPhone?.trim()
        val email = info.userEmail?.trim()

        val items = mutableListOf<ItemChoice>()

        if (!phone.isNullOrEmpty()) {
            items.add(ItemChoice(CHOICE_ITEM_SMS, getString(R.string.CA20101_via_sms),
                phone, channel == CHOICE_ITEM_SMS))
        }
        if (!email.isNullOrEmpty()) {
            items.add(ItemChoice(CHOICE_ITEM_EMAIL, getString(R.string.CA20101_via_email),
                email, channel == CHOICE_ITEM_EMAIL))
        }

        val selectedChoice = items.firstOrNull { it.isSelected }
        // Fallback selection: with channel "SMS" but no phone, only the email item exists and it
        // becomes selected.
        if (items.isNotEmpty() && selectedChoice == null)
            items.first().isSelected = true

        choiceAdapter.submitList(items)

        // With neither phone nor email the list is empty and no OTP can be requested.
        viewBinding.btnReceiveOtp.isEnabled = items.isNotEmpty()
    }

    private fun navigateOnOtpSent(linkedSuccess: Boolean?) {
        // Navigation carries the view model's current info, not the original fragment argument.
        val info = viewModel.info.value
        if (linkedSuccess == true && info != null) {
            findNavController().navigate(
                ReferralRegisterOTPFragmentDirections.toReferralAuthenticationOTP(info)
            )
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onReceiveOtpClicked(view: View) {
        viewModel.linkReferralUser()
    }

    companion object {
        private const val CHOICE_ITEM_SMS = "SMS"
        private const val CHOICE_ITEM_EMAIL = "EMAIL"
        private const val KEY_ARGUMENT = "DataOTPReferral"
        /**
         * Compared against ViewModelState.Error.code, which is a string.
         */
        private const val ERROR_REACH_LIMIT_OTP = "400802"
    }
}
