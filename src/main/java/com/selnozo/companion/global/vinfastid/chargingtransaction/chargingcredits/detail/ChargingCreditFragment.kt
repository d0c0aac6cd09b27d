/*
 * Shows one charging-credit campaign: a half-circle gauge of remaining against total credit,
 * status and date texts, and a list of credit history entries. On view creation it sets up the
 * history list and listeners, then observes the view model's detail and history, asking for a load
 * only when no detail is held yet, so a recreated view reuses the earlier result. Campaign code
 * and promotion id are read from the hosting activity's intent for both the first load and
 * pull-to-refresh. Tapping the history header opens the full history screen, and tapping an
 * expense entry opens billing.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.detail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.getStringExtraValue
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.CurrencyFormatter
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentChargingCreditsBinding
import com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history.ChargingCreditAdapter
import com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.policy.ChargingCreditPolicyBottomSheetFragment
import com.selnozo.companion.globalkit.model.ChargingCreditHistory
import com.selnozo.companion.globalkit.model.ChargingCreditModel
import com.selnozo.companion.globalkit.model.ChargingCreditType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
internal class ChargingCreditFragment :
    Hilt_ChargingCreditFragment<FragmentChargingCreditsBinding>(FragmentChargingCreditsBinding::inflate) {

    private val viewModel: ChargingCreditViewModel by viewModels()

    /**
     * The order matters: the history observer casts rvHistory's adapter to ChargingCreditAdapter,
     * so the adapter must be set before observeViewModel can deliver a list.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupListeners()
        observeViewModel()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_charging_credits)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Any state change ends the pull-to-refresh spinner, so it stops even when a reload ends
     * without a new history list.
     */
    override fun applyViewModelState(toState: ViewModelState) {
        super.applyViewModelState(toState)
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showProgress(progress: ProgressType) {
        super.showProgress(progress)
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun setupListeners() {
        viewBinding.hvHistory.setActionClickListener { navigateToDetails() }
        viewBinding.btnPolicy.setOnClickListener { this.showPolicy(it) }
    }

    /**
     * Both arguments come from the detail held at tap time, so they are null if the detail has not
     * loaded yet.
     */
    private fun navigateToDetails() {
        findNavController().navigate(
            ChargingCreditFragmentDirections.toChargingCreditsHistory(
                viewModel.detail.value?.campaignCode, viewModel.detail.value?.promotionId
            )
        )
    }

    /**
     * The policy passed may be null when the detail has not loaded.
     */
    private fun showPolicy(it: View) {
        ChargingCreditPolicyBottomSheetFragment.show(childFragmentManager, viewModel.detail.value?.policy)
    }

    private fun setupRecyclerView() {
        viewBinding.rvHistory.adapter =
            ChargingCreditAdapter(false) { internalOnHistoryClicked(it) }
        viewBinding.rvHistory.addItemDecoration(createDividerDecoration())
        viewBinding.swipeRefreshLayout.setOnRefreshListener { internalReloadCredits() }
    }

    private fun createDividerDecoration(): InsetDividerDecoration {
        // Half a dp is rounded to whole pixels; at density 3 that is 1.5, which rounds to 2 px,
        // and at density 2 it is exactly 1 px.
        val thickness = DimensionUtils.dpToPx(0.5f).roundToInt()
        val color = ContextCompat.getColor(requireContext(), R.color.white_op_16)
        val startInsetPx = requireContext().getDimensionPixels(R.dimen.dimen64dp)
        val endInsetPx = requireContext().getDimensionPixels(R.dimen.dimen16dp)
        return InsetDividerDecoration(thickness, color, 1, startInsetPx, endInsetPx)
    }

    private fun observeViewModel() {
        // Skipping the load when detail already has a value keeps the view model's data across
        // view recreation instead of fetching again.
        if (viewModel.detail.value == null) {
            viewModel.loadDetail(getCampaignCode(), getPromotionId())
        }
        // A null detail is ignored, so the views keep whatever was bound last.
        viewModel.detail.observe(viewLifecycleOwner) { it?.let(::bindCreditModel) }
        viewModel.history.observe(viewLifecycleOwner) { this.bindCreditHistory(it) }
    }

    private fun bindCreditModel(model: ChargingCreditModel) {
        val remaining = model.remainingCredit
        val total = model.totalCredit
        val isActive = !model.isExpire
        // An expired campaign dims the gauge to 36% opacity rather than hiding it.
        viewBinding.halfCircle.alpha = if (isActive) 1f else 0.36f

        // The gauge is only updated when both amounts exist and total is positive, which avoids
        // dividing by zero; otherwise it keeps its previous progress. For example, 30 remaining of
        // 120 gives 0.25 × 100 = 25.
        if (remaining != null && total != null && total > 0) {
            val progress = (remaining / total).times(100).toFloat()
            viewBinding.halfCircle.setProgress(progress)
        }

        if (isActive) {
            viewBinding.tvRemainingCredit.setTextColor(
                requireContext().getThemeColor(android.R.attr.textColorPrimary)
            )
            viewBinding.separateView.setTextColor(
                requireContext().getThemeColor(android.R.attr.textColorPrimary)
            )
            viewBinding.tvTotalCredit.setTextColor(
                requireContext().getThemeColor(android.R.attr.textColorPrimary)
            )
        } else {
            viewBinding.tvRemainingCredit.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_gray_36)
            )
            viewBinding.separateView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_gray_36)
            )
            viewBinding.tvTotalCredit.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.text_gray_36)
            )
        }

        // A missing remaining amount shows "-", and a missing total shows "---".
        viewBinding.tvRemainingCredit.text = remaining?.formatDoubleFraction(2) ?: "-"
        viewBinding.tvTotalCredit.text = total?.formatDoubleFraction(2) ?: "---"
        // A unit recognised as a currency is shown by its symbol; otherwise the raw unit is used,
        // and an empty string when the unit is null.
        val currency = CurrencyFormatter.findCurrency(model.unit)
        val creditUnit = currency?.currencySymbol ?: model.unit
        val statusText = if (isActive) {
            getString(R.string.CA20222_credit_available, creditUnit ?: "").format()
        } else {
            getString(R.string.CA20222_credit_expired, creditUnit ?: "").format()
        }

        viewBinding.tvStatus.text = statusText

        // Start and expiration dates are formatted with the context's locale.
        val startDate = TimeUtils.toDate(model.startDateApplied)
        val startDateStr = CAppUnitConverter.formatLongDate(startDate, requireContext().getLocale())
        viewBinding.tvStartDate.setTextDescription(startDateStr)

        val expirationDate = TimeUtils.toDate(model.endDateApplied)
        val expirationDateStr = CAppUnitConverter.formatLongDate(expirationDate, requireContext().getLocale())
        viewBinding.tvExpirationDate.setTextDescription(expirationDateStr)
    }

    /**
     * A non-empty list shows the history card and the header action; an empty list shows only the
     * empty view.
     */
    private fun bindCreditHistory(list: List<ChargingCreditHistory>) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        viewBinding.cvHistory.showOrGone(list.isNotEmpty())
        viewBinding.hvHistory.setVisibilityAction(list.isNotEmpty())
        viewBinding.viewEmpty.showOrGone(list.isEmpty())
        historyAdapter.submitList(list)
    }

    /**
     * Read on every access and cast, so it depends on setupRecyclerView having installed a
     * ChargingCreditAdapter.
     */
    private val historyAdapter: ChargingCreditAdapter
        get() = viewBinding.rvHistory.adapter as ChargingCreditAdapter

    private fun internalOnHistoryClicked(history: ChargingCreditHistory) {
        // Only expense entries that carry a transaction id open billing; taps on every other entry
        // do nothing.
        if (history.chargingCreditType == ChargingCreditType.EXPENSE) {
            history.transactionId?.let {
                iNavigator.navigateToBillingList(
                    requireContext(),
                    bundleOf(
                        "KEY_GL_BILL_ID" to it, "KEY_GL_BILL_TYPE" to 3
                    )
                )
            }
        }
    }

    private fun internalReloadCredits() {
        // Uses the same intent extras as the first load, so a refresh reloads the same campaign.
        viewModel.loadDetail(getCampaignCode(), getPromotionId())
    }

    private fun getCampaignCode(): String? {
        // Returns null when the fragment has no activity, the activity has no intent, or the extra
        // is absent.
        return activity?.intent?.getStringExtraValue("KEY_EXTRA_CAMPAIGN_CODE")
    }

    private fun getPromotionId(): String? {
        return activity?.intent?.getStringExtraValue("KEY_EXTRA_PROMOTION_ID")
    }
}
