/*
 * Runs a step-by-step vehicle ownership transfer inside a ViewPager whose pages come from
 * TransferOwnerPagerAdapter, sharing this fragment's view model. The Next button checks the
 * current page before moving forward, and the Back button moves one page back, leaving the screen
 * only from the first page. LiveData from the view model drives Next's enabled state, jumps to the
 * new-owner page and, once the transfer request succeeds, navigates to the in-progress screen. A
 * page listener keeps the step indicator and the Next label in step with the pager.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.vietnamese.transferowner.adapter.TransferOwnerPagerAdapter
import com.selnozo.vehicle.caraccess.vietnamese.transferowner.dialog.LearMoreTransferOwnerDialogFragment
import com.selnozo.vehicle.caraccess.vietnamese.transferowner.fragmentpager.TransferNewOwnerInfoFragment
import com.selnozo.vehicle.databinding.FragmentTransferOwnerShipBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransferOwnerShipFragment :
    BaseFragment<FragmentTransferOwnerShipBinding>(FragmentTransferOwnerShipBinding::inflate) {

    private val viewModel: TransferOwnerShipViewModel by viewModels()

    /**
     * Nullable so onDestroyView can drop it. It is kept so advancePage can reach the page
     * fragments through getFragmentAt.
     */
    private var pagerAdapter: TransferOwnerPagerAdapter? = null

    @Inject
    lateinit var userManager: IUserManager

    override fun shouldNavigateUpOnBack() = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_transfer_owner_control)
            .build()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Steps back one page while not on the first page. For example, on page 2 it re-enables Next
     * and shows page 1. Only on page 0 does the base class handle the back action.
     */
    override fun handleBack(navigateUp: Boolean) {
        view?.hideKeyboard()
        if (viewBinding.contentPager.currentItem > 0) {
            viewModel.setNextEnabled(true)
            viewBinding.contentPager.currentItem = viewBinding.contentPager.currentItem - 1
            return
        }
        super.handleBack(navigateUp)
    }

    /**
     * The listener is removed and the adapter detached before the view is destroyed, so the pager
     * stops calling back into this fragment. The adapter field is cleared after super.
     */
    override fun onDestroyView() {
        viewBinding.contentPager.removeOnPageChangeListener(pageChangeListener)
        viewBinding.contentPager.adapter = null
        super.onDestroyView()
        pagerAdapter = null
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        // Shown each time the view is created, not only on the first visit.
        LearMoreTransferOwnerDialogFragment.show(childFragmentManager)
        // Pull the content up under the status bar
        viewBinding.contentRoot.setPadding(
            viewBinding.contentRoot.paddingLeft,
            -requireContext().getStatusBarHeight(),
            viewBinding.contentRoot.paddingRight,
            viewBinding.contentRoot.paddingBottom,
        )

        val viewPager = viewBinding.contentPager
        // Keeping up to three pages on either side alive stops the pager from destroying the page
        // fragments. advancePage relies on this to find page 1 even when another page is showing.
        viewPager.offscreenPageLimit = 3
        pagerAdapter = TransferOwnerPagerAdapter(childFragmentManager, viewModel)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(pageChangeListener)

        viewBinding.btnBack.setOnClickListener(::onCloseClicked)
        viewBinding.btnNext.setOnClickListener(::onNextClicked)
    }

    private fun onCloseClicked(view: View) {
        goBack()
    }

    private fun onNextClicked(view: View) {
        advancePage()
    }

    private fun observeViewModel() {
        viewModel.nextEnabled.observe(viewLifecycleOwner, ::updateNextButtonState)
        viewModel.finishEvent.observe(viewLifecycleOwner, ::showNewOwnerPage)
        viewModel.transferSuccess.observe(viewLifecycleOwner, ::onTransferRequestSent)
    }

    private fun updateNextButtonState(isEnabled: Boolean?) {
        // A null value counts as disabled.
        viewBinding.btnNext.isEnabled = isEnabled == true
    }

    /**
     * Only a true event moves the pager, and it always goes straight to page 1 whatever page is
     * showing.
     */
    private fun showNewOwnerPage(show: Boolean?) {
        if (show == true) {
            viewBinding.contentPager.currentItem = 1
        }
    }

    /**
     * Ignores false and null. The VIN code is passed as null if the vehicle LiveData has no value
     * yet.
     */
    private fun onTransferRequestSent(isSent: Boolean?) {
        if (isSent != true) {
            return
        }
        requireContext().showStyledToastRes(R.string.CA20811_request_sent, ToastType.BottomSuccess)
        val currentVehicle = viewModel.vehicle.value
        val navBundle = bundleOf(
            "key_vincode_transfer" to currentVehicle?.vinCode,
            "key_role" to UserRole.OwnerTransferring.value
        )
        findNavController().navigate(R.id.transferInProgressFragment, navBundle)
    }

    private fun goBack() {
        onBackPressed()
    }

    private fun advancePage() {
        val currentPageNumber: Int = viewBinding.contentPager.currentItem

        // Each branch checks or prepares its page, then the increment at the end moves forward.
        // Only a failed validation on page 1 returns early.
        when (currentPageNumber) {
            0 -> {
                // Going from page 0 to page 1 sets Next from whether the new-owner form already
                // has content. An empty form therefore shows Next disabled.
                val fragment = pagerAdapter?.getFragmentAt(1) as? TransferNewOwnerInfoFragment
                if (fragment != null) {
                    viewModel.setNextEnabled(!fragment.isContentEmpty())
                }
            }

            1 -> {
                val fragment = pagerAdapter?.getFragmentAt(1) as? TransferNewOwnerInfoFragment
                if (fragment != null) {
                    // A false result keeps the pager on page 1. If the page fragment is not found,
                    // the flow moves on without validating.
                    if (!fragment.validateAndSubmit()) {
                        return
                    }
                }

                view?.hideKeyboard()
            }

            2 -> {
                showConfirmDialog()
            }
        }

        // Shared step for every page that passes its check, for example page 1 to page 2 after a
        // valid submit.
        viewBinding.contentPager.currentItem += 1
    }

    private fun showConfirmDialog() {
        OptionsDialogFragment
            .show(
                childFragmentManager = childFragmentManager,
                hasHeader = false,
                instructionTextRes = R.string.CA20810_confirm_to_transfer,
                bulletText1Res = R.string.CA20810_when_you_transfer,
                btnOkTextRes = R.string.CA20810_yes_transfer,
                btnCancelTextRes = R.string.common_btn_cancel,
                btnOkClick = ::confirmTransfer
            )
    }

    /**
     * Called only from the dialog's OK button. The result comes back through transferSuccess,
     * which onTransferRequestSent observes.
     */
    private fun confirmTransfer() {
        viewModel.submitTransfer()
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            // Runs for swipes as well as for programmatic currentItem changes, so the indicator
            // always matches the pager.
            viewBinding.stepView.setCurrentStep(position)

            // Page 2 is the confirmation step, so its button reads Confirm; every other page reads
            // Next.
            if (position == 2) {
                viewBinding.btnNext.setText(R.string.common_btn_confirm)
            } else {
                viewBinding.btnNext.setText(R.string.common_btn_next)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }
}
