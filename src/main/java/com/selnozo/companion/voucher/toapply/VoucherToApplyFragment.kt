/*
 * Shows a list of vouchers the user can pick from, then returns the picked ones to the host
 * activity. Inputs come from the activity's intent extras: VIN codes, disabled voucher codes, a
 * bill type mapped to campaign tags, and vouchers already applied. These go to the view model as
 * an Init or Refresh action. Separate collectors render parts of UiState into the list, the empty
 * view and the redeem row. Both point-redeem paths (a bottom sheet for one vehicle, another
 * activity for several) show a success snackbar and send Refresh with the same intent values.
 */
package com.selnozo.companion.voucher.toapply

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.distinctMap
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.FragmentVoucherToApplyBinding
import com.selnozo.companion.promotionkit.domain.model.CampaignTags
import com.selnozo.companion.promotionkit.domain.model.ItemVoucherApply
import com.selnozo.companion.promotionkit.domain.model.VoucherItem
import com.selnozo.companion.promotionkit.ui.policydialog.VoucherPolicyDialogFragment
import com.selnozo.companion.redeempopup.RedeemHonoredMemberDialogFragment
import com.selnozo.companion.usingpoint.VehicleRedeemPointBottomSheetFragment
import com.selnozo.companion.voucher.toapply.VoucherToApplyViewModel.UiAction
import com.selnozo.companion.voucher.toapply.VoucherToApplyViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class VoucherToApplyFragment : Hilt_VoucherToApplyFragment<FragmentVoucherToApplyBinding>(
    FragmentVoucherToApplyBinding::inflate
) {

    private val viewModel: VoucherToApplyViewModel by viewModels()

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches STARTED; registering later, for example in a click
     * handler, throws.
     */
    private val redeemResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onRedeemResult(it)
    }

    /**
     * Reads the adapter back from the RecyclerView, so the cast only succeeds after
     * setupRecyclerView has set it.
     */
    private val voucherAdapter: VoucherToApplyAdapter
        get() = viewBinding.voucherRecyclerView.adapter as VoucherToApplyAdapter

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the selection from the intent in onCreate, which runs before the view exists, so
        // the selection is in place before bindData sends Init.
        viewModel.setVouchersSelected(getAppliedVouchers())
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: the adapter must exist before bindData starts collecting list items that
        // call voucherAdapter.
        setupRecyclerView()
        bindClickListeners()
        bindData()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA21602_apply_vouchers)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun displayError(error: ViewModelState.Error) {
        // Error code "9105" shows a bottom toast about insufficient points, "4040437" opens the
        // honored-member dialog, and every other code falls back to the base handling.
        when (error.code) {
            "9105" -> {
                requireContext().showStyledToastRes(
                    R.string.CA21602_not_enough_points,
                    type = ToastType.BottomFailed
                )
            }
            "4040437" -> showHonoredMemberDialog()
            else -> super.displayError(error)
        }
    }

    private fun onRedeemResult(it: ActivityResult) {
        // Only result code 42 triggers the snackbar and refresh; a cancelled launch or any other
        // code is ignored.
        if (it.resultCode == 42) {
            showFragmentSnackBarText(
                getString(R.string.CA21602_voucher_redeem_success), type = SnackbarType.Success
            )
            Timber.d("---> Redeem successfully and do refresh vouchers")
            viewModel.accept(UiAction.Refresh(getVinCodes(), getDisabledVouchers(), getCampaignTags()))
        }
    }

    private fun bindData() {
        // Each collector below is launched in the view lifecycle scope, so it stops when the view
        // is destroyed and starts again on the next onContentViewCreated.
        viewModel.accept(UiAction.Init(getVinCodes(), getDisabledVouchers(), getCampaignTags()))

        viewModel.getUiState().distinctMap(UiState::listItemVoucherApply)
            .onEach {
                voucherAdapter.updateItems(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.getUiState().distinctMap(UiState::isRefresh)
            .onEach {
                Timber.d("---> isRefresh: $it")
                // Selection is cleared on every emitted isRefresh value, false as well as true;
                // only true also scrolls back to the top.
                viewModel.clearVouchersSelected()
                if (it) {
                    viewBinding.scrollView.scrollTo(0, 0)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.getUiState().distinctMap(UiState::isEmptyVoucherVisible).onEach { isVisible ->
            viewBinding.llEmptyVoucher.showOrGone(isVisible)
            viewBinding.rlBottom.showOrGone(isVisible.not())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.getUiState().distinctMap(UiState::vfPoint).onEach {
            val canUsePoint = it?.canUseVFPoint() == true
            if (canUsePoint) {
                // vehiclesAvailable is a snapshot of the current state, not an observed value, so
                // a change to vehicles alone does not re-run this block. Example: usable points
                // with point = 0 hides the row even when vehicles exist.
                val vehiclesAvailable = viewModel.getUiState().value.vehiclesAvailable
                val totalPoint = it?.point ?: 0L
                viewBinding.llRedeem.showOrGone(vehiclesAvailable.isNotEmpty() && totalPoint > 0L)
            } else {
                viewBinding.llRedeem.gone()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun getCampaignTags(): List<String> {
        // Bundle.getInt returns 0 when the key is absent, so billType is null only when there is
        // no activity or no extras.
        val billType = activity?.intent?.extras?.getInt("KEY_EXTRA_VOUCHER_BILL_TYPE")
        // The request carries each tag by its name.
        return CampaignTags.findByValue(billType).map { it.name }
    }

    private fun getAppliedVouchers(): ArrayList<VoucherItem> {
        return activity?.intent?.extras?.let { name ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From TIRAMISU on, the typed overload is used; the untyped one is deprecated
                // there. A missing extra or missing activity gives an empty list.
                name.getParcelableArrayList("KEY_EXTRA_VOUCHER_APPLIED", VoucherItem::class.java)
            } else {
                name.getParcelableArrayList("KEY_EXTRA_VOUCHER_APPLIED")
            }
        } ?: arrayListOf()
    }

    private fun getVinCodes(): ArrayList<String> {
        // Falls back to an empty list when the activity, its extras or the key is missing;
        // getDisabledVouchers does the same.
        return activity?.intent?.extras?.getStringArrayList("KEY_EXTRA_VIN_CODES")
            ?: arrayListOf()
    }

    private fun getDisabledVouchers(): ArrayList<String> {
        return activity?.intent?.extras?.getStringArrayList("KEY_EXTRA_DISABLE_VOUCHER")
            ?: arrayListOf()
    }

    private fun bindClickListeners() {
        viewBinding.apply {
            llRedeem.setDebouncedClickListener(::onRedeemClicked)
            btnApply.setDebouncedClickListener(::onApplyClicked)

            // The info icon's touch area is enlarged before its listener is set, which makes it
            // easier to tap.
            imvInfo.expandTouchArea()
            imvInfo.setDebouncedClickListener(::onPolicyInfoClicked)
        }
    }

    private fun onPolicyInfoClicked(view: View) {
        VoucherPolicyDialogFragment.show(childFragmentManager)
    }

    private fun onRedeemClicked(view: View) {
        val vehiclesAvailable = viewModel.getUiState().value.vehiclesAvailable
        // One vehicle opens the point bottom sheet for its VIN code. Two or more launch an
        // activity with the whole list, and the result comes back through redeemResultLauncher. An
        // empty list does nothing.
        when (vehiclesAvailable.size) {
            1 -> {
                val vinCode = vehiclesAvailable.first().vinCode
                VehicleRedeemPointBottomSheetFragment.newInstance(childFragmentManager, vinCode) {
                    // On redeem successfully
                    onRedeemSuccess()
                }
            }
            in 2..Int.MAX_VALUE -> iNavigator.navigateToActivityResult(
                requireContext(), bundleOf("KEY_EXTRA_VEHICLES" to vehiclesAvailable), redeemResultLauncher
            )
        }
    }

    /**
     * Callback path for the single-vehicle bottom sheet; its feedback and Refresh action are the
     * same as onRedeemResult's.
     */
    private fun onRedeemSuccess() {
        showFragmentSnackBarText(
            getString(R.string.CA21602_voucher_redeem_success), type = SnackbarType.Success
        )
        // refresh ui
        Timber.d("---> Redeem successfully and do refresh vouchers")
        viewModel.accept(UiAction.Refresh(getVinCodes(), getDisabledVouchers(), getCampaignTags()))
    }

    private fun onApplyClicked(view: View) {
        // Reads the selection from the current state at click time. It returns it under the same
        // key that getAppliedVouchers reads, so the caller can pass it back in on the next launch.
        val listVouchersSelected = viewModel.getUiState().value.vouchersSelected
        Timber.d("---> ListVouchersSelected: ${listVouchersSelected.toJson()}")
        val intent = Intent().putParcelableArrayListExtra(
            "KEY_EXTRA_VOUCHER_APPLIED", listVouchersSelected.toArrayList()
        )
        // Result code 171 is set before finish so the calling activity receives it with the
        // intent.
        activity?.setResult(171, intent)
        activity?.finish()
    }

    private fun setupRecyclerView() {
        val context = requireContext()
        viewBinding.voucherRecyclerView.apply {
            // The decoration takes three dimension resources for item spacing. The adapter's
            // callbacks are bound to the handlers below by function reference.
            addItemDecoration(
                RecyclerViewVerticalSpacing(
                    context, R.dimen.dimen16dp, R.dimen.dimen0dp, R.dimen.dimen16dp
                )
            )
            adapter = VoucherToApplyAdapter(
                onClickItemListener = ::onVoucherClicked,
                onClickViewMore = ::onVoucherToggled,
                onSelectItem = ::onClearSelectionClicked,
                onQualityChange = ::onVoucherPointsChanged,
                scrollOffset = ::scrollListBy,
            )
        }
    }

    private fun onVoucherClicked(voucherItem: VoucherItem, positionBinding: Int) {
        // The analytics event is logged before navigating to the voucher's detail screen by its
        // code and source id.
        fLog.logEvent(FLogKey.VoucherDetails)
        iNavigator.navigateToVoucherRedeem(requireContext(), voucherItem.code, voucherItem.sourceId)
    }

    private fun onVoucherToggled(itemVoucherApply: ItemVoucherApply) {
        // Expanding or collapsing an item is handled in the view model, and the list is redrawn
        // from the new state.
        viewModel.selectVoucherApply(itemVoucherApply)
    }

    private fun onClearSelectionClicked(itemVoucherApply: ItemVoucherApply, voucherItem: VoucherItem) {
        // Delegates to the view model to refresh the selected set; the list updates through the
        // UiState collector.
        viewModel.refreshSelectedVouchers()
    }

    private fun onVoucherPointsChanged(itemVoucherApply: ItemVoucherApply, voucherItem: VoucherItem, position: Int) {
        // Forwards the changed item, voucher and adapter position, so the view model can update
        // that voucher's quantity.
        viewModel.updateVoucherQuality(itemVoucherApply, voucherItem, position)
    }

    private fun scrollListBy(delta: Int) {
        // The adapter asks for scrolling through this callback, which moves the outer scrollView
        // vertically by delta pixels rather than scrolling the RecyclerView.
        viewBinding.scrollView.scrollBy(0, delta)
    }

    private fun showHonoredMemberDialog() {
        // Shown in the child fragment manager, so the dialog is tied to this fragment.
        RedeemHonoredMemberDialogFragment.showDialog(childFragmentManager)
    }

    companion object
}
