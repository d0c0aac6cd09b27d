/*
 * Shows a bottom sheet where the user picks point-redeem items for one vehicle, sees the money and
 * point totals, and redeems them after a confirm dialog and account authentication. onContentReady
 * starts collectors on the view model's uiState and sends Init with vinCode. Each new item list
 * goes to the adapter and recomputes the totals. The redeem button opens the confirm dialog, or
 * skips it when a per-vehicle preference is set. Authentication success sends RedeemPoint, and a
 * RedeemSuccess command dismisses the sheet and runs the caller's callback.
 */
package com.selnozo.companion.usingpoint

import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.mapDistinct
import com.selnozo.companion.core.extensions.setBoldSpan
import com.selnozo.companion.core.extensions.setColorSpan
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.toDisplayText
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.FragmentVehicleRedeemBottomSheetBinding
import com.selnozo.companion.promotionkit.domain.model.PointRedeemItem
import com.selnozo.companion.redeempopup.RedeemConfirmDialogFragment
import com.selnozo.companion.redeempopup.RedeemHonoredMemberDialogFragment
import com.selnozo.companion.usingpoint.VehicleRedeemBottomSheetViewModel.UiAction
import com.selnozo.companion.usingpoint.VehicleRedeemBottomSheetViewModel.UiCommand
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import kotlin.math.roundToInt

@AndroidEntryPoint
class VehicleRedeemPointBottomSheetFragment :
    Hilt_VehicleRedeemPointBottomSheetFragment<FragmentVehicleRedeemBottomSheetBinding>(FragmentVehicleRedeemBottomSheetBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the sheet instance.
     */
    private val viewModel: VehicleRedeemBottomSheetViewModel by viewModels()

    @Inject
    lateinit var prefs: AppSharedPreference

    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    /**
     * Set by newInstance before show. It is read by Init, RedeemPoint and the preference key, so
     * reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var vinCode: String

    /**
     * Optional; runs after each RedeemSuccess command, once the sheet has been dismissed.
     */
    private var redeemSuccessCallback: (() -> Unit)? = null

    private fun bindData() {
        // All collectors run in the view lifecycle scope, so they are cancelled when the sheet's
        // view is destroyed.
        viewModel.uiState
            .mapDistinct { it.vehicle }
            .onEach {
                ImageUtils.loadImageWithPlaceholder(
                    binding.imvCarLogo,
                    it?.imageUrl,
                    R.drawable.bg_car_placeholder
                )
                binding.tvVehicleName.text = requireContext().toDisplayText(it?.getDisplayName())
                // Falls back to the default placeholder string when there is no vehicle or it has
                // no VIN.
                binding.tvVinCode.text = String.format(
                    getString(R.string.common_vin_number_value),
                    it?.vinCode ?: getString(R.string.common_dot_default)
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.uiState
            .mapDistinct { it.listItem }
            .onEach { list ->
                findPointRedeemAdapter().submitList(list)
                // Totals are recomputed from the adapter's list, not from the emitted list, so
                // they follow whatever the adapter currently holds.
                updateTotals()
                showWithAnimation()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A missing point value is shown as 0 available points.
        viewModel.uiState
            .mapDistinct { it.vfPoint }
            .onEach { vfPoint -> showAvailablePoints(vfPoint?.point ?: 0L) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.commandFlow
            .filterIsInstance<UiCommand.RedeemSuccess>()
            .onEach {
                // Allowing state loss keeps dismissal from throwing if the host state is already
                // saved; the callback runs after the sheet is dismissed.
                dismissAllowingStateLoss()
                redeemSuccessCallback?.invoke()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showAvailablePoints(point: Long) {
        // Formats the point balance with separators and no fraction digits.
        val decimalInset = CAppUnitConverter.formatNumberWithSeparator(BigDecimal.valueOf(point), 0)

        // Bold and white colour spans cover only the number inside the formatted sentence, not the
        // surrounding text.
        binding.tvDesPoint.text = SpannableString(
            String.format(getString(R.string.CA21602_vfpoints_available), decimalInset)
        ).setBoldSpan(decimalInset)
            .setColorSpan(
                context = requireContext(),
                text = decimalInset,
                color = R.color.white,
            )
    }

    /**
     * Divider line is half a dp thick, rounded to whole pixels.
     */
    private fun createDividerDecoration(): InsetDividerDecoration {
        return InsetDividerDecoration(
            DimensionUtils.dpToPx(0.5f).roundToInt(),
            ContextCompat.getColor(requireContext(), R.color.white_op_16),
            0
        )
    }

    /**
     * The cast throws if called before prepareContent installs the PointRedeemAdapter.
     */
    private fun findPointRedeemAdapter() = binding.rcvPointRedeem.adapter as PointRedeemAdapter

    /**
     * The clicked item is not used; totals are rebuilt from the whole current list.
     */
    private fun onItemClicked(item: PointRedeemItem) {
        updateTotals()
    }

    private fun launchAuthentication() {
        // Only AuthSuccess leads to a redeem request; every other result leaves the sheet open and
        // unchanged.
        accountAuthenticator.authenticate(fragment = this,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                IAccountAuthenticator.AuthenticationMode.VerifyAccount
            ),
            callback = { result ->
                when (result) {
                    is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess -> {
                        // Only items with a positive quantity and a non-empty code are sent. For
                        // example, quantities 2, 0 and 1, where the last has a null code, send
                        // just the first item.
                        val listRedeem = findPointRedeemAdapter().currentList.filter { item ->
                            item.quantity > 0 && !item.code.isNullOrEmpty()
                        }

                        viewModel.accept(
                            UiAction.RedeemPoint(
                                vinCode = vinCode,
                                listPointRedeemItem = listRedeem,
                            )
                        )
                    }

                    else -> {
                        /** no-op */
                    }
                }
            }
        )
    }

    private fun bindClickListeners() {
        binding.btnRedeem.setOnClickListener {
            onRedeemButtonClicked(it)
        }
    }

    private fun onRedeemButtonClicked(view: View) {
        // Per-vehicle flag: the user chose not to see the confirm dialog again
        val key = "RedeemConfirmOff_$vinCode"
        if (prefs.getBoolean(key)) {
            launchAuthentication()
        } else {
            showRedeemConfirmDialog()
        }
    }

    private fun showHonoredMemberDialog() {
        RedeemHonoredMemberDialogFragment.showDialog(
            fm = childFragmentManager
        )
    }

    private fun showRedeemConfirmDialog() {
        RedeemConfirmDialogFragment.showDialog(
            fm = childFragmentManager,
            onConfirmCallBack = { isOffPopup -> onConfirmResult(isOffPopup) }
        )
    }

    private fun onConfirmResult(isOffPopup: Boolean) {
        val key = "RedeemConfirmOff_$vinCode"
        // Saved before authenticating, so a true value makes later clicks for this vehicle skip
        // the dialog even if authentication fails.
        prefs.put(key, isOffPopup)
        launchAuthentication()
    }

    private fun updateTotals() {
        // Reads the current state snapshot rather than collecting, so the balance used is whatever
        // uiState holds at this moment.
        val vfPoint = viewModel.uiState.value.vfPoint?.point ?: 0L

        var totalMoney = 0L
        var totalPointDiscount = 0L
        val list = findPointRedeemAdapter().currentList
        list.forEach {
            // Items without a value or point total count as 0.
            totalMoney += it.getTotalValue() ?: 0
            totalPointDiscount += it.getTotalPoint() ?: 0
        }

        binding.tvTotalMoney.text = totalMoney.formatCurrencyOf(requireContext())
        binding.tvTotalPointRedeem.text = totalPointDiscount.toString()
        // Enabled only for a non-zero total that the balance covers. For example, with a balance
        // of 700, totals of 500 or 700 enable it, while 0 or 800 disable it.
        binding.btnRedeem.isEnabled = totalPointDiscount != 0L && totalPointDiscount <= vfPoint

        Timber.d(
            "totalPoint: $vfPoint, " + "totalPointDiscount: $totalPointDiscount"
        )
        // Shown only when the selection exceeds the balance; a total of 0 keeps it hidden.
        binding.tvError.showOrGone(totalPointDiscount > vfPoint)
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun prepareContent() {
        // The user can dismiss the sheet by back press or by tapping outside it.
        isCancelable = true

        binding.rcvPointRedeem.addItemDecoration(createDividerDecoration())
        // The adapter is installed here; every later findPointRedeemAdapter call depends on it.
        binding.rcvPointRedeem.adapter = PointRedeemAdapter(::onItemClicked)

        bindClickListeners()
    }

    override fun displayError(error: ViewModelState.Error) {
        // Two error codes get their own handling: one shows the not-enough-points toast, and the
        // other opens the honored-member dialog. All other codes use the base handling.
        when (error.code) {
            "9105" ->
                requireContext().showStyledToastRes(
                    messageResId = R.string.CA21602_not_enough_points, type = ToastType.BottomFailed
                )

            "4040437" ->
                showHonoredMemberDialog()

            else -> super.displayError(error)
        }
    }

    override fun onContentReady() {
        // Collectors are started before Init is sent, so the state produced by Init is observed.
        bindData()

        viewModel.accept(
            UiAction.Init(vinCode = vinCode)
        )
    }

    companion object {
        fun newInstance(
            fm: FragmentManager,
            vinCode: String,
            onRedeemSuccessCallBack: (() -> Unit)?
        ): VehicleRedeemPointBottomSheetFragment {
            // Fields are assigned before show, so vinCode and the callback are set before the
            // sheet's lifecycle reaches onContentReady.
            return VehicleRedeemPointBottomSheetFragment().also {
                it.showTitle = false
                it.vinCode = vinCode
                it.animated = true
                it.redeemSuccessCallback = onRedeemSuccessCallBack
            }.also { it.show(fm, "VehicleRedeemPointBottomSheetFragment") }
        }
    }
}
