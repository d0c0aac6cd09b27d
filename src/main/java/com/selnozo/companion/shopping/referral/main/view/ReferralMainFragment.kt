package com.selnozo.companion.shopping.referral.main.view

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.bottomsheet.TextInfoBottomSheetDialog
import com.selnozo.companion.core.extensions.copyTextToClipboard
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.startActivityWithCallback
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentReferralMainBinding
import com.selnozo.companion.shopping.referral.main.viewmodel.ReferralMainViewModel
import com.selnozo.companion.shoppingKit.domain.model.ReferralDetailsModel
import com.selnozo.companion.shoppingKit.domain.model.ReferralPointDetail
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the user's referral points, referral code, referral link and QR code.
 */
@AndroidEntryPoint
class ReferralMainFragment : Hilt_ReferralMainFragment<FragmentReferralMainBinding>(
    FragmentReferralMainBinding::inflate,
) {

    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and survives
     * configuration changes; getViewModel hands the same instance to the base class.
     */
    private val referralViewModel: ReferralMainViewModel by viewModels()
    /**
     * Navigation arguments for this screen; only isReferralRegister is read, via
     * shouldShowRegisterSuccess.
     */
    private val args by navArgs<ReferralMainFragmentArgs>()

    override fun getViewModel(): BaseViewModel = referralViewModel

    override fun shouldNavigateUpOnBack() = true

    /**
     * Finishes the hosting activity whatever navigateUp holds, so back leaves the referral flow as
     * a whole instead of popping a fragment.
     */
    override fun handleBack(navigateUp: Boolean) {
        activity?.finish()
    }

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_referral)
            .build()

    /**
     * Listeners are attached before data is observed; until details arrive, the click handlers
     * read a null LiveData value and return without acting.
     */
    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setupLinkView()
        setupClickListeners()
        observeReferralDetails()
    }

    private fun observeReferralDetails() {
        // The load is requested before observing, and the observer is tied to viewLifecycleOwner,
        // so it stops when the view is destroyed; every emission rebinds the whole screen.
        referralViewModel.loadReferralDetails()
        referralViewModel.getReferralDetails().observe(viewLifecycleOwner) {
            bindReferralDetails(it)
        }
    }

    private fun bindReferralDetails(model: ReferralDetailsModel) {
        showPoints(model.point)
        bindPointCounts(model.listReferralPoint)

        with(viewBinding) {
            // A null code or link shows as empty text rather than leaving stale content.
            referralCodeText.text = model.referralCode ?: ""
            tvReferralLink.text = model.referralLink ?: ""
            // Render QR if provided
            model.referralQrCode?.let {
                // With no QR bitmap the image view keeps whatever it already showed.
                referralQrCodeImage.setImageBitmap(it)
            }

            // Enable share buttons depending on available data
            val hasCode = model.referralCode?.trim()?.isNotEmpty() == true
            // Trimming makes a whitespace-only code count as absent, so "  " disables the share
            // button just like null.
            btnShareReferralCode.isEnabled = hasCode

            val hasLink = model.referralLink?.trim()?.isNotEmpty() == true
            // The link view and its share button follow the same blank check as the code.
            tvReferralLink.isEnabled = hasLink
            btnShareReferralLink.isEnabled = hasLink
        }
    }

    private fun showPoints(point: Long?) {
        // A null point total shows the default placeholder string; 120 shows as "120".
        viewBinding.totalPointText.text = point?.toString() ?: getString(R.string.common_dot_default)
    }

    private fun bindPointCounts(listPoint: List<ReferralPointDetail>?) {
        // Update counts of test drives and purchased cars
        val testDrivePointCount = listPoint?.firstOrNull { it.actionCode == "DRIVE_TEST" }?.count ?: 0
        // Only the first entry with this action code is used; a null list or no match gives 0,
        // e.g. an entry with count 3 fills the format as 3.
        viewBinding.testDriveText.text = String.format(getString(R.string.CA20101_test_drive), testDrivePointCount)
        // Same lookup for completed orders, defaulting to 0 when absent.
        val carsPurchasedPointCount = listPoint?.firstOrNull { it.actionCode == "ORDER_COMPLETED" }?.count ?: 0
        viewBinding.carsPurchasedText.text =
            String.format(requireContext().getString(R.string.CA20101_cars_purchased), carsPurchasedPointCount)
    }

    private fun shouldShowRegisterSuccess(): Boolean = args.isReferralRegister

    private fun setupClickListeners() {
        viewBinding.apply {
            // Each view gets a debounced listener that forwards to one handler.
            imgInfo.setDebouncedClickListener { onInfoClick(it) }
            imgReferralInfo.setDebouncedClickListener { onReferralInfoClick(it) }
            tvReferralRedeem.setDebouncedClickListener { onRedeemClick(it) }
            tvReferralHistory.setDebouncedClickListener { onHistoryClick(it) }
            tvDownloadQrCode.setDebouncedClickListener { onDownloadQrClick(it) }
            btnShareReferralCode.setDebouncedClickListener { onShareCodeClick(it) }
            btnShareReferralLink.setDebouncedClickListener { onShareLinkClick(it) }
            tvReferralLink.setDebouncedClickListener { onCopyLinkClick(it) }
        }
    }

    private fun onInfoClick(view: View) {
        showBonusInfoSheet()
    }

    private fun onReferralInfoClick(view: View) {
        showReferralProgramSheet()
    }

    private fun onRedeemClick(view: View) {
        // Redeem opens the about destination through the inherited navigator, not the nav graph.
        iNavigator.navigateToAbout(requireContext())
    }

    private fun onHistoryClick(view: View) {
        // History is reached through the generated nav graph action.
        findNavController().navigate(
            ReferralMainFragmentDirections.toReferralHistory(),
        )
    }

    private fun onDownloadQrClick(view: View) {
        // Returns silently when details have not loaded yet or carry no QR bitmap.
        val model = referralViewModel.getReferralDetails().value ?: return
        val qrCodeBitmap = model.referralQrCode ?: return
        // The boolean result from the save chooses between the success and failure messages.
        val isSuccess = ImageUtils.saveBitmapToGallery(requireContext(), qrCodeBitmap, "referral_link_qrcode")
        if (isSuccess) {
            showFragmentSnackBarRes(this, R.string.CA20101_referral_main_download_success, SnackbarType.Success)
        } else {
            showFragmentSnackBarRes(this, R.string.CA20101_referral_main_download_fail, SnackbarType.Success)
        }
    }

    private fun onShareCodeClick(view: View) {
        // Shares the trimmed code only when it is non-empty, matching the check that enables the
        // button.
        referralViewModel.getReferralDetails().value?.referralCode?.trim()?.takeIf { it.isNotEmpty() }?.let(this::shareText)
    }

    private fun onShareLinkClick(view: View) {
        referralViewModel.getReferralDetails().value?.referralLink?.trim()?.takeIf { it.isNotEmpty() }?.let(this::shareText)
    }

    private fun onCopyLinkClick(view: View) {
        // Unlike sharing, a blank link is still copied; only a missing link or missing details
        // return early.
        val link = referralViewModel.getReferralDetails().value?.referralLink?.trim()
        copyTextToClipboard(link ?: return)
    }

    private fun setupLinkView() {
        // Shown each time the content view is created while the argument is true, for example
        // again after the view is recreated.
        if (shouldShowRegisterSuccess()) {
            showFragmentSnackBarRes(this, R.string.CA20101_referral_register_link_success, SnackbarType.Success)
        }
        // Underline is added to the existing paint flags, keeping the others.
        viewBinding.tvReferralLink.paintFlags = viewBinding.tvReferralLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun shareText(data: String) {
        // A plain-text ACTION_SEND intent carrying the code or link as EXTRA_TEXT.
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, data)
            type = "text/plain"
        }
        context.startActivityWithCallback(sendIntent)
    }

    private fun showBonusInfoSheet() {
        // The first line has no bullet; the next two take a top margin of dimen6dp to space them
        // under it.
        val items =
            arrayListOf<Any>(
                DataTextInformation(showBullet = false, titleRes = R.string.CA20101_you_can_redeem),
                DataTextInformation(marginTop = R.dimen.dimen6dp, titleRes = R.string.CA20101_vouchers_for_services),
                DataTextInformation(marginTop = R.dimen.dimen6dp, titleRes = R.string.CA20101_gifts_include_mugs),
            )
        TextInfoBottomSheetDialog.showDialog(childFragmentManager, R.string.CA20101_bonus_points, items)
    }

    private fun showReferralProgramSheet() {
        // Shown on the child fragment manager so the sheet belongs to this fragment.
        ReferralProgramBottomSheet.show(childFragmentManager, R.string.CA20101_referral_program)
    }

    companion object
}
