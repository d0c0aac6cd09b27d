/*
 * Shows the detail screen for one subscription package and lets the user subscribe to it or cancel
 * it, driven by SotaPackageDetailViewModel. onCreate hands the fragment arguments to the view
 * model. initView attaches the benefit list, registers the LiveData observers and starts a silent
 * forced reload. Each UiState.Success rebuilds every section from the SotaPackage and eSIM info it
 * carries. A subscribe tap passes several checks and then shows a pricing picker and a terms
 * dialog; the view model then either subscribes directly or checks for an e-contract, and that
 * result is routed to the e-contract screen or to payment. Outcomes reach the host activity
 * through setResult codes, and the activity is finished on success.
 */
package com.selnozo.companion.sota.detail

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selnozo.companion.authenticationkit.ui.termprivacy.TermAndConditionDialogFragment
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragmentWithViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showSnackBar
import com.selnozo.companion.core.base.ui.widget.showSnackBarMessage
import com.selnozo.companion.core.base.ui.widget.toastSuccess
import com.selnozo.companion.core.extensions.enable
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.goneIf
import com.selnozo.companion.core.extensions.onSafeClick
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.FeatureAccess
import com.selnozo.companion.core.model.sota.OptionPackageType
import com.selnozo.companion.core.model.sota.PackageUnit
import com.selnozo.companion.core.model.sota.PricingOption
import com.selnozo.companion.core.model.sota.SotaPackagePay
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.core.utils.DialogUtils
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.asVinCurrencyWithSymbolText
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentSotaPackageDetailBinding
import com.selnozo.companion.shoppingKit.data.model.sota.PackageStatus
import com.selnozo.companion.shoppingKit.data.model.sota.PackageType
import com.selnozo.companion.shoppingKit.data.model.sota.SotaPackage
import com.selnozo.companion.sota.detail.adapter.SotaPackageBenefit
import com.selnozo.companion.sota.detail.adapter.SotaPackageBenefitAdapter
import com.selnozo.companion.sota.detail.adapter.pricing.PricingItem
import com.selnozo.companion.sota.detail.adapter.pricing.SubPricingItem
import com.selnozo.companion.vehiclekit.data.persistent.model.ESIMPackageInfo
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import timber.log.Timber

/**
 * Hilt entry point, so the viewModels() delegate below can build the injected
 * SotaPackageDetailViewModel.
 */
@AndroidEntryPoint
class SotaPackageDetailFragment :
    Hilt_SotaPackageDetailFragment<
        FragmentSotaPackageDetailBinding>(FragmentSotaPackageDetailBinding::inflate) {
    private val viewModel: SotaPackageDetailViewModel by viewModels()
    /**
     * Created lazily once per fragment instance, so it outlives view recreation;
     * setupPlanBenefitList reattaches it to each new RecyclerView.
     */
    private val benefitAdapter: SotaPackageBenefitAdapter by lazy {
        SotaPackageBenefitAdapter()
    }
    /**
     * Registered as a property initializer so registration happens before the fragment reaches
     * CREATED, as the Activity Result API requires. Only the e-contract path at openEContract uses
     * it. Result 170 finishes through the same path as a successful payment; 173 and every other
     * code are only logged and the screen stays open.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                170 -> finishWithPackagePayResult()
                173 ->
                    Timber.d("---> PAYMENT_BILL_CANCEL")
                else -> Timber.d("---> Other")
            }
        }

    // region BaseFragment impl.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once per fragment instance rather than once per view
        // recreation.
        fLog.logEvent(FLogKey.SotaDetailPackage)
        // Startup data is read from the arguments once per instance here; the package itself is
        // reloaded separately from initView and onRefresh.
        viewModel.readPackageId(arguments)
    }

    /**
     * Pull-to-refresh first clears the current base state, then reloads non-silently, unlike the
     * silent load started from initView.
     */
    override fun onRefreshRequested() {
        resetState()
        viewModel.loadPackage(isRefresh = true, isShowLoading = true)
    }

    override fun displayError(error: ViewModelState.Error) {
        // These specific codes show the failed-cancel snackbar instead of the base class's generic
        // error handling; any other code falls through to super.
        when (error.code) {
            "404000",
            "404001",
            "520000",
            "520001",
            "520004" -> {
                showSnackBar(
                    R.string.CA10601_failed_cancel_plan,
                    SnackbarType.Failed,
                )
            }

            else -> super.displayError(error)
        }
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration
            .Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.common_detail)
            .setEnabled(true)
            .build()

    override fun provideViewModel(): SotaPackageDetailViewModel = viewModel

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The adapter is attached before the observers exist, so the first Success emission can
        // submit benefits into a bound list.
        setupPlanBenefitList()
        // Observers are registered before the reload is triggered.
        observeViewModel()
        loadPackage()
    }

    // endregion

    private fun setupPlanBenefitList() {
        viewBinding.rcvFeaturesList.adapter = benefitAdapter
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so they are removed with the view and
            // registered fresh on the next initView without duplicates.
            uiStateLiveData.observe(viewLifecycleOwner) { uiState ->
                when (uiState) {
                    is UiState.Success<*> -> showSuccessState(uiState as UiState.Success<SotaPackageData>)
                    is UiState.Loading -> showLoadingState(uiState)
                    is UiState.Error -> showErrorState(uiState)
                }
            }

            subscribeSuccess.observe(viewLifecycleOwner) { shouldFinishWithSuccess ->
                if (shouldFinishWithSuccess == true) {
                    // Only an explicit true finishes the screen; null or false emissions are
                    // ignored.
                    finishWithPackagePayResult()
                }
            }

            cancelSuccess.observe(viewLifecycleOwner) { isCanceledSuccess ->
                if (isCanceledSuccess == true) {
                    // A successful cancel only sets result code 130 on the activity; the screen
                    // stays open.
                    setResultCanceled()
                }
            }

            eContractLiveData.observe(viewLifecycleOwner) { sotaPackagePay ->
                val hasEContract = sotaPackagePay?.eContract?.id != null
                val pageBundle =
                    bundleOf(
                        "KEY_SOTA_PACKAGE_PAY" to sotaPackagePay,
                    )
                Timber.d("Navigate after check e-contract, hasEContract: $hasEContract, sotaPackagePay: $sotaPackagePay")
                if (hasEContract) {
                    // Only this branch passes the launcher, so result codes 170/173 come back only
                    // after the e-contract screen.
                    iNavigator.openEContract(requireContext(), pageBundle, activityResultLauncher)
                } else {
                    iNavigator.openSotaEPayment(requireContext(), bundle = pageBundle)
                }
            }
        }
    }

    private fun showErrorState(uiState: UiState.Error) {
        Timber.e(uiState.exception)
        // Clears progress before switching to the empty view, so a loading indicator does not stay
        // over the error.
        resetState()
        viewBinding.viewEmpty.visible()
        viewBinding.viewDetail.gone()
    }

    private fun showSuccessState(uiState: UiState.Success<SotaPackageData>) {
        // Every Success fully rebinds all sections. A null detail falls back to the empty view and
        // skips all binders, including the eSIM card.
        resetState()
        val sotaPackage = uiState.data?.detail
        val esimData = uiState.data?.esimData
        viewBinding.apply {
            if (sotaPackage == null) {
                Timber.e("Package detail is null")
                viewEmpty.visible()
                viewDetail.gone()
                return@apply
            }
            viewEmpty.gone()
            viewDetail.visible()
            bindDisclaimer()
            bindPackageTitle(sotaPackage)
            bindPlanBadges(sotaPackage)
            bindPrice(sotaPackage)
            bindAssetText(sotaPackage)
            bindBenefits(sotaPackage)
            bindExpiryText(sotaPackage)
            bindEsimSection(sotaPackage)
            bindEsimData(esimData)
            bindActionButtons(sotaPackage)
        }
    }

    private fun showLoadingState(uiState: UiState.Loading) {
        // The first load blocks with a dialog and hides both content views. A refresh only drives
        // the swipe indicator. Loading with neither flag changes nothing.
        if (uiState.isFirstTime) {
            showProgress(ProgressType.ProgressDialog)
            viewBinding.apply {
                viewDetail.gone()
                viewEmpty.gone()
            }
        } else if (uiState.isRefresh) {
            showProgress(ProgressType.SwipeRefresh)
        }
    }

    /**
     * Decides which status badges show. A package counts as having a trial when it has a Trial
     * option or a zero-amount Package-unit option. For example, a Premium package in New with
     * options [Trial Monthly 1, Recurring Yearly] shows the promotion badge with one-month free
     * text on the premium trial background.
     */
    private fun bindPlanBadges(packageDetail: SotaPackage) {
        viewBinding.apply {
            val trialOption =
                packageDetail.pricingOptions.firstOrNull {
                    it?.type == OptionPackageType.Trial
                }
            val freeOneTimeOption =
                packageDetail.pricingOptions.firstOrNull {
                    it != null && it.packageUnit == PackageUnit.Package && it.amount == 0.0
                }
            val hasTrial = trialOption != null || freeOneTimeOption != null

            tvPlanBadgeActive.visible(packageDetail.status?.isActive() == true)
            tvPlanBadgeInactive.visible(packageDetail.status?.isInactive() == true)
            tvPlanBadgeActivating.visible(packageDetail.status?.isActivating() == true)
            // Promotion is shown only for New packages that have a trial, and may be hidden again
            // just below.
            tvPlanBadgePromotion.visible(packageDetail.status?.isNew() == true && hasTrial)

            // A free one-time option takes precedence over a Trial option for the text. If
            // getPromotionText yields null, the badge is hidden even when the status qualified.
            getPromotionText(freeOneTimeOption ?: trialOption)?.let {
                tvPlanBadgePromotion.text = it
            } ?: tvPlanBadgePromotion.gone()
            // Type-specific backgrounds apply only when hasTrial is true; any other combination,
            // including an untyped package, uses the basic background.
            tvPlanBadgePromotion.background = ContextCompat.getDrawable(requireContext(), if (packageDetail.type == PackageType.Prime && hasTrial) R.drawable.bg_badge_radius_12_trial_prime else if (packageDetail.type == PackageType.Premium && hasTrial) R.drawable.bg_badge_radius_12_trial_premium else if (packageDetail.type == PackageType.Pro && hasTrial) R.drawable.bg_badge_radius_12_trial_pro else if (packageDetail.type == PackageType.Upper && hasTrial) R.drawable.bg_badge_radius_12_trial_upper else
                R.drawable.bg_badge_radius_12_trial_basic
            )
        }
    }

    private fun bindDisclaimer() {
        // Produces " • first\n • second": the prefix puts a bullet before the first line and the
        // separator starts each later line with one.
        viewBinding.tvDisclaimer.text =
            listOf(
                requireContext().getString(R.string.feature_sota_not_support_all),
                requireContext().getString(R.string.feature_sota_subject_to_change),
            ).joinToString(prefix = " • ", separator = "\n • ")
    }

    private fun bindPackageTitle(packageDetail: SotaPackage) {
        viewBinding.apply {
            tvPlanTitle.text = packageDetail.name ?: getString(R.string.common_unknown)
            tvPlanTitle.setTextColor(
                requireContext().getColor(
                    when (packageDetail.type) {
                        PackageType.Prime -> R.color.sota_prime
                        PackageType.Premium -> R.color.sota_premium
                        PackageType.Upper -> R.color.sota_upper
                        PackageType.Pro -> R.color.sota_pro
                        PackageType.Basic -> R.color.white
                        else -> R.color.white
                    },
                ),
            )
        }
    }

    /**
     * The pricing option that supplies the price depends on status. New uses the first Recurring
     * option. The post-subscription statuses prefer the first paid option unless it is a Trial,
     * falling back to the first Recurring option. A null status leaves amount, currency and suffix
     * all null.
     */
    private fun bindPrice(packageDetail: SotaPackage) {
        viewBinding.apply {
            var amount: Double? = null
            var currency: String? = null
            var suffix: String? = null

            when (packageDetail.status) {
                null -> {}

                PackageStatus.New -> {
                    val recurring =
                        packageDetail.pricingOptions.firstOrNull {
                            it?.type == OptionPackageType.Recurring
                        }
                    amount = recurring?.amount
                    currency = recurring?.currency
                    suffix =
                        when (recurring?.packageUnit) {
                            null -> null
                            PackageUnit.Yearly -> String.format(getString(R.string.CA10602_price_year), "")
                            PackageUnit.Package -> getString(R.string.CA21602_lifetime)
                            PackageUnit.Monthly -> String.format(getString(R.string.CA10602_per_month), "")
                            PackageUnit.Weekly -> String.format(getString(R.string.common_per_week), "")
                        }
                }

                PackageStatus.Activating,
                PackageStatus.SuccessfulActivation,
                PackageStatus.FailedActivation,
                PackageStatus.Expired,
                PackageStatus.Canceled,
                -> {
                    val paid =
                        packageDetail.pricingOptions.firstOrNull { it?.isPaid == true }
                    // A paid Trial is skipped here so the displayed price comes from a non-trial
                    // option; takeIf returns null for it, which triggers the Recurring fallback.
                    val primary =
                        paid.takeIf { it?.type != OptionPackageType.Trial }
                            ?: packageDetail.pricingOptions.firstOrNull {
                                it?.type == OptionPackageType.Recurring
                            }
                    amount = primary?.amount
                    currency = primary?.currency
                    val unit = primary?.packageUnit
                    val durationLength = primary?.durationLength
                    suffix =
                        when {
                            // Multi-year terms use the plural resource with the count. For
                            // example, Yearly with durationLength 2 formats the years string with
                            // 2. Yearly with a length of 0 or null yields no suffix, which hides
                            // the period label.
                            unit == PackageUnit.Yearly && durationLength != null && durationLength > 1 ->
                                String.format(
                                    getString(R.string.CA10602_price_years),
                                    "",
                                    durationLength,
                                )
                            unit == PackageUnit.Yearly && durationLength == 1 ->
                                String.format(getString(R.string.CA10602_price_year), "")
                            unit == PackageUnit.Package -> getString(R.string.CA21602_lifetime)
                            unit == PackageUnit.Monthly -> String.format(getString(R.string.CA10602_per_month), "")
                            unit == PackageUnit.Weekly -> String.format(getString(R.string.common_per_week), "")
                            else -> null
                        }
                }
            }

            // Any zero-amount Package-unit option makes the whole package render as free, whatever
            // status-based amount was picked above.
            val includeOneTime =
                packageDetail.pricingOptions.firstOrNull {
                    it != null && it.packageUnit == PackageUnit.Package && it.amount == 0.0
                }
            // Free is shown for Basic packages, an amount of exactly 0.0, or a free one-time
            // option. A null amount stays in this branch, and the amount view is hidden.
            if (packageDetail.type != PackageType.Basic && amount != 0.0 && includeOneTime == null) {
                tvPriceAmount.goneIf(amount == null || currency == null)
                // Reads visibility just set on the line above, so the period is never shown
                // without an amount.
                tvPricePeriod.goneIf(!tvPriceAmount.isVisible || suffix == null)
                tvPriceAmount.text =
                    amount.asVinCurrencyWithSymbolText(
                        context = requireContext(),
                        currencySymbol = currency,
                    )
                tvPricePeriod.text = suffix
            } else {
                tvPriceAmount.text = getString(R.string.CA50303_free)
                tvPriceAmount.visible()
                tvPricePeriod.gone()
            }
        }
    }

    private fun bindAssetText(packageDetail: SotaPackage) {
        viewBinding.apply {
            tvSaleContent.let { textView ->
                packageDetail.assets?.saleContent?.takeIf { it.isNotEmpty() }?.let {
                    textView.text = it
                    textView.visible()
                } ?: textView.gone()
            }
        }
    }

    /**
     * Builds the promotion badge text. It returns null when the option, its unit or its duration
     * is missing, even for the Package unit, which ignores the duration. Other units format the
     * duration through TextUtils; Monthly with 3, for example, fills the free-for text with
     * TextUtils' text for 3 months.
     */
    private fun getPromotionText(promotionOption: PricingOption?): String? {
        val duration = promotionOption?.durationLength
        val unit = promotionOption?.packageUnit ?: return null
        if (duration == null) return null
        return when (unit) {
            PackageUnit.Yearly ->
                String.format(
                    getString(R.string.CA10601_free_for_android),
                    TextUtils.getYearText(requireContext(), duration),
                )

            PackageUnit.Package -> getString(R.string.CA21602_free_for_life)

            PackageUnit.Monthly ->
                String.format(
                    getString(R.string.CA10601_free_for_android),
                    TextUtils.getMonthText(requireContext(), duration),
                )

            PackageUnit.Weekly ->
                String.format(
                    getString(R.string.CA10601_free_for_android),
                    TextUtils.getWeekText(requireContext(), duration),
                )
        }
    }

    /**
     * Runs nextAction directly when there is no active user package, when the target
     * isVietMapOrTv360, when the active plan is Basic, when either type is null, or when
     * priorities are equal. A lower active priority shows the upgrade dialog and a higher one the
     * downgrade dialog. For example, active priority 1 against target priority 2 asks to upgrade.
     * In both dialogs nextAction runs only from the primary button.
     */
    private fun confirmPlanChange(
        packageDetail: SotaPackage,
        nextAction: () -> Unit,
    ) {
        val activePackage = viewModel.getActiveMainPackage()
        val isVietMapOrTv360 = packageDetail.isVietMapOrTv360()
        if (activePackage == null ||
            isVietMapOrTv360
        ) {
            nextAction.invoke()
            return
        }
        if (activePackage.type == PackageType.Basic) {
            nextAction.invoke()
        } else if (activePackage.type != null && packageDetail.type != null) {
            val currentPlanName = activePackage.name ?: getString(R.string.common_unknown)
            val newPlanName = packageDetail.name ?: getString(R.string.common_unknown)
            // The !! assertions rest on the null checks in the enclosing else-if branch.
            if (activePackage.type!!.priority < packageDetail.type!!.priority) {
                OptionsDialogFragment.show(
                    manager = childFragmentManager,
                    title = String.format(getString(R.string.CA10601_subscribe_plan), newPlanName),
                    message =
                        String.format(
                            getString(R.string.CA10601_upgrading_access_more_advanced),
                            newPlanName,
                        ),
                    btnSecondaryText = R.string.CA10601_may_be_later,
                    btnPrimaryText = R.string.CA10601_subscribe_now,
                    primaryCallback = {
                        nextAction.invoke()
                    },
                )
            } else if (activePackage.type!!.priority > packageDetail.type!!.priority) {
                OptionsDialogFragment.show(
                    manager = childFragmentManager,
                    title = String.format(getString(R.string.CA10601_subscribe_plan), newPlanName),
                    message =
                        String.format(
                            getString(R.string.CA10601_before_downgrading),
                            newPlanName,
                            currentPlanName,
                            currentPlanName,
                        ),
                    btnSecondaryText = R.string.CA10601_may_be_later,
                    btnPrimaryText = R.string.CA10601_subscribe_now,
                    primaryCallback = {
                        nextAction.invoke()
                    },
                )
            } else {
                nextAction.invoke()
            }
        } else {
            nextAction.invoke()
        }
    }

    // region Bind Data
    private fun showPackagePayResultSuccess() {
        requireContext().toastSuccess(
            message = vn.selnozo.paymentkitui.R.string.CA10601_payment_successful,
            type = ToastType.BottomSuccess,
        )
    }

    private fun loadPackage() {
        // The initial load is silent, unlike onRefresh, and is still forced.
        viewModel.loadPackage(isRefresh = true, isShowLoading = false)
    }

    private fun resetState() {
        // Passes Idle through the base state handler; this is called before each rendered state
        // and on refresh.
        handleViewModelState(ViewModelState.Idle)
    }

    private fun bindExpiryText(packageDetail: SotaPackage) {
        // Packages where isVietMapOrTv360() is true show an expiry line only after activation,
        // expiry or cancel. It uses "--" for a missing name and "---" when the UTC expiry cannot
        // be converted to local time.
        viewBinding.tvPlanInfo.apply {
            if (packageDetail.isVietMapOrTv360()) {
                when (packageDetail.status) {
                    PackageStatus.SuccessfulActivation, PackageStatus.Expired, PackageStatus.Canceled -> {}
                    else -> {
                        gone()
                        return
                    }
                }
                visible()
                text =
                    String.format(
                        getString(R.string.feature_sota_vietmap_expires),
                        packageDetail.name ?: "--",
                        TimeUtils.convertUTCTimeToLocal(packageDetail.expiredAt)
                            ?.let { CAppUnitConverter.localizedDateFormat(it) } ?: "---",
                    )
            } else {
                val isActive = packageDetail.status?.isActive() == true
                // A paid one-time (Package) option means there is no recurring end date to show,
                // so the switch-back text replaces the active-until date.
                val includePaidOneTimeCheckout =
                    packageDetail.pricingOptions.any { pricingOption ->
                        pricingOption != null &&
                            pricingOption.isPaid == true &&
                            pricingOption.packageUnit == PackageUnit.Package
                    }
                // Outside isVietMapOrTv360(), the line appears only for active non-Basic packages;
                // the empty text in the last branch is set while hidden.
                visible(packageDetail.type != PackageType.Basic && isActive)
                text =
                    if (isActive && includePaidOneTimeCheckout) {
                        getString(R.string.CA10602_if_cancel_switch_back)
                    } else if (isActive) {
                        String.format(
                            getString(R.string.CA10601_your_plan_active),
                            TimeUtils.convertToDateTimeString(packageDetail.expiredAt),
                            viewModel.vehicle?.marketingName?.uppercase(),
                        )
                    } else {
                        ""
                    }
            }
        }
    }

    private fun bindEsimData(esimData: ESIMPackageInfo?) {
        viewBinding.apply {
            // The card is shown only when both remain and total are present; the !! below depend
            // on this early return.
            val showData = esimData?.getDataAmount() != null && esimData.getPrice() != null
            cardEsim.visible(showData)
            if (!showData) {
                return@apply
            }
            val remain = esimData!!.getDataAmount()!!
            val total = esimData.getPrice()!!

            // Values are divided by 1024 to display in GB. For example, remain 512 and total 2048
            // give progress 25, "0.5" and "/2" with the GB label, since "#.#" drops a trailing .0.
            progressBarData.progress = (remain.toFloat() / total * 100).toInt()
            val gb = getString(R.string.CA20801_gb)
            val formatter = DecimalFormat("#.#")
            val formattedRemain = formatter.format(remain.toFloat() / 1024)
            val formattedTotal = formatter.format(total.toFloat() / 1024)
            tvDataRemaining.text = String.format("%s%s", formattedRemain, gb)
            tvDataTotal.text = String.format("/%s%s", formattedTotal, gb)
        }
    }

    private fun bindBenefits(packageDetail: SotaPackage) {
        // A null feature list becomes an empty list, and null names become empty strings, so the
        // adapter always receives non-null display text.
        benefitAdapter.submitList(
            (packageDetail.features ?: emptyList()).map { feature ->
                SotaPackageBenefit(
                    id = feature.id,
                    description = feature.name ?: "",
                )
            },
        )
    }

    private fun bindActionButtons(packageDetail: SotaPackage) {
        viewBinding.apply {
            // For isVietMapOrTv360() packages, only this package's own status blocks subscribing.
            // For others, any activating package of the user, as reported by the view model,
            // disables the button.
            val isNotAnyPackageActivating =
                if (packageDetail.isVietMapOrTv360()) {
                    packageDetail.status?.isActivating() != true
                } else {
                    !viewModel.hasActivatingMainPackage()
                }
            val isBasic = packageDetail.type == PackageType.Basic
            val isActive = packageDetail.status?.isActive() == true
            val isActivating = packageDetail.status?.isActivating() == true
            val includePaidOneTimeCheckout =
                packageDetail.pricingOptions.any { pricingOption ->
                    pricingOption != null &&
                        pricingOption.isPaid == true &&
                        pricingOption.packageUnit == PackageUnit.Package
                }
            if (packageDetail.isVietMapOrTv360()) {
                tvActivatingWarning.gone()
            } else {
                tvActivatingWarning.visible(isActivating)
            }
            llActiveButtons.visible(isActive)
            // Basic packages and paid one-time packages cannot be cancelled from here, and the
            // divider is hidden with the button.
            btnCancelPlan.goneIf(isBasic || includePaidOneTimeCheckout)
            paddingDivider.goneIf(isBasic || includePaidOneTimeCheckout)
            if (packageDetail.isVietMapOrTv360()) {
                btnSubscribeNow.goneIf(isActive)
                btnSubscribeNow.enable(packageDetail.status != PackageStatus.Activating)
            } else {
                // Outside isVietMapOrTv360(), subscribe is hidden for Basic, paid one-time or
                // already active packages, so it shows only for a purchasable inactive plan.
                btnSubscribeNow.goneIf(isBasic || includePaidOneTimeCheckout || isActive)
                btnSubscribeNow.enable(isNotAnyPackageActivating)
            }
            // Click handlers are reassigned on every bind, so they always capture the latest
            // packageDetail.
            btnCancelPlan.onSafeClick {
                // Non-primary users only see an informational dialog. For primary users,
                // cancelPackage runs from the secondary "yes, cancel" button, never from the
                // primary one.
                if (!viewModel.isPrimaryUser()) {
                    OptionsDialogFragment.show(
                        manager = childFragmentManager,
                        titleRes = R.string.feature_sota_cant_cancel,
                        messageRes = R.string.feature_sota_cancel_by_primary,
                        btnConfirmText = R.string.common_got_it,
                    )
                } else if (packageDetail.isVietMapOrTv360()) {
                    OptionsDialogFragment.show(
                        manager = childFragmentManager,
                        titleRes = R.string.CA10601_want_cancel_plan,
                        message =
                            getString(
                                R.string.feature_sota_cancel_vietmap,
                                packageDetail.name ?: "--",
                            ),
                        btnSecondaryText = R.string.CA20803_yes_cancel_it,
                        btnPrimaryText = R.string.CA10601_no_keep_plan,
                        secondaryCallback = { viewModel.cancelPackage() },
                    )
                } else {
                    OptionsDialogFragment.show(
                        manager = childFragmentManager,
                        titleRes = R.string.CA10601_want_cancel_plan,
                        messageRes = R.string.CA10601_not_receive_refund,
                        btnSecondaryText = R.string.CA20803_yes_cancel_it,
                        btnPrimaryText = R.string.CA10601_no_keep_plan,
                        secondaryCallback = { viewModel.cancelPackage() },
                    )
                }
            }
            btnChangePlan.visible(!packageDetail.isVietMapOrTv360())
            // Change plan does not stay on this screen; it opens home and finishes the hosting
            // activity.
            btnChangePlan.onSafeClick { exitToHome() }
            btnSubscribeNow.onSafeClick {
                fLog.logEvent(FLogKey.SotaSubscribe)
                // Subscribing requires a primary user and then a linked vehicle; a primary user
                // without a linked vehicle gets the feature-denied dialog.
                if (!viewModel.isPrimaryUser()) {
                    OptionsDialogFragment.show(
                        manager = childFragmentManager,
                        titleRes = R.string.feature_sota_cant_subscribe,
                        messageRes = R.string.feature_sota_primary_only,
                        btnConfirmText = R.string.common_got_it,
                    )
                } else if (
                    FeatureAccess.getInstance().isVehicleSotaSupported()
                ) {
                    val pricingOptionList = mutableListOf<PricingItem>()
                    val trial =
                        packageDetail.pricingOptions
                            .find { it?.type == OptionPackageType.Trial }

                    // Non-trial options are grouped by unit, duration and amount, in order of
                    // first appearance. For example, [Trial, Monthly 1 at 10 (two ids), Yearly 1
                    // at 100] gives two groups. The Monthly group becomes one item with two
                    // unselected choices, and the Yearly group becomes one preselected item paired
                    // with the trial.
                    val recurring =
                        packageDetail.pricingOptions
                            .filter { it?.type != OptionPackageType.Trial }
                            .filterNotNull()
                            .groupBy {
                                Triple(
                                    it.packageUnit,
                                    it.durationLength,
                                    it.amount,
                                )
                            }
                    recurring.forEach { group ->
                        val pricingOption =
                            if (group.key.first == PackageUnit.Package) {
                                // A Package group keeps only its first option, preselected.
                                PricingItem(
                                    subPricingItems =
                                        listOf(
                                            SubPricingItem(
                                                pricing = group.value.first(),
                                                originalPricing = null,
                                                isSelected = true,
                                            ),
                                        ),
                                )
                            } else if (trial != null && group.key.first == PackageUnit.Yearly && group.key.second == 1) {
                                // Inside this trial pairing, the trial option becomes the pricing
                                // and the yearly option becomes trialPricing. The id lookup on
                                // selection below matches on pricing, so choosing it yields the
                                // trial option.
                                PricingItem(
                                    subPricingItems =
                                        listOf(
                                            SubPricingItem(
                                                pricing = trial,
                                                originalPricing = group.value.first(),
                                                isSelected = true,
                                            ),
                                        ),
                                )
                            } else {
                                PricingItem(
                                    subPricingItems =
                                        group.value.map {
                                            SubPricingItem(
                                                pricing = it,
                                                originalPricing = null,
                                                isSelected = false,
                                            )
                                        },
                                )
                            }
                        pricingOptionList.add(pricingOption)
                    }

                    // With no non-trial options there is nothing to choose, so a failure snackbar
                    // is shown and no dialog opens.
                    if (pricingOptionList.size == 0) {
                        showSnackBarMessage(
                            "Master data failed",
                            SnackbarType.Failed,
                        )
                    } else {
                        // The plan-change confirmation runs before the pricing picker; declining
                        // it leaves the picker unopened.
                        confirmPlanChange(packageDetail) {
                            SelectSubscriptionMethodDialogFragment.show(
                                manager = childFragmentManager,
                                pricingItems = pricingOptionList,
                                onCLickPurchase = { pricingOptionId ->
                                    val pricingOption =
                                        pricingOptionList
                                            .flatMap { it.subPricingItems }
                                            .find { subPricingItem ->
                                                subPricingItem.pricing.id == pricingOptionId
                                            }?.pricing
                                    if (pricingOption != null) {
                                        showTermsDialog(
                                            packageDetail.id,
                                            packageDetail.name,
                                            pricingOption,
                                        )
                                    }
                                },
                            )
                        }
                    }
                } else {
                    DialogUtils.showDialogFeatureDenied(requireActivity())
                }
            }
        }
    }

    private fun bindEsimSection(packageDetail: SotaPackage) {
        viewBinding.apply {
            // The included-eSIM entry shows only for active packages that explicitly include eSIM
            // data; a null flag counts as false.
            val isActive = packageDetail.status?.let { it.isActive() } ?: false
            val hasEsimSupport = packageDetail.includedEsimData == true
            includedEsim.visible(isActive && hasEsimSupport)
            btnIncludedEsim.onSafeClick {
                // Opens the eSIM screen with these fixed arguments; the listener is set even while
                // the section is hidden.
                iNavigator.openEsim(requireContext(), 31, false)
            }
        }
    }

    /**
     * After the terms are accepted, the cached package pay is reset first. A positive price builds
     * a SotaPackagePay from the selected vehicle, with a null vin and id if there is none, and
     * asks the view model for the e-contract check whose result is observed in observeViewModel. A
     * null or zero price subscribes directly with the option id.
     */
    private fun showTermsDialog(
        packageId: String,
        packageName: String?,
        pricingOption: PricingOption,
    ) {
        val price = pricingOption.amount
        TermAndConditionDialogFragment.show(
            fm = childFragmentManager,
            privacyType = DataPrivacyType.SotaTerm,
            onAgree = {
                if (price != null && price > 0.0) {
                    val vehicleInfo = viewModel.vehicle
                    val sotaPackagePay =
                        SotaPackagePay(
                            packageId,
                            packageName,
                            vehicleInfo?.vinCode,
                            vehicleInfo?.marketingName,
                            pricingOption,
                            null,
                        )
                    viewModel.fetchCurrentEContract(sotaPackagePay)
                } else {
                    viewModel.subscribePackage(packageId, pricingOption.id)
                }
            },
        )
    }

    private fun exitToHome() {
        // Home is opened before the current activity is finished.
        iNavigator.openHome(requireContext())
        activity?.finish()
    }

    private fun setResultCanceled() {
        // Sets result code 130 without finishing, so the user leaves by their own back action.
        activity?.setResult(130)
    }

    /**
     * Shared by launcher result 170 and the payment-result observer: it shows the success toast,
     * sets result code 129 and then finishes the activity.
     */
    private fun finishWithPackagePayResult() {
        showPackagePayResultSuccess()
        activity?.setResult(129)
        activity?.finish()
    }
    // endregion

    companion object
}
