/*
 * Shows the details of one subscription plan. In onCreate, before any view exists, the
 * subscription is taken from the activity-scoped dashboard view model by the navigation argument
 * id. Once the content view is created, click listeners are attached, every widget's text and
 * visibility is set from that subscription and a possible matching next plan, and the detail view
 * model's command flow is collected. Enrolling goes through a confirm dialog, then authentication
 * unless the build config skips it, then an EnrollIn action. A RegisterSuccess command opens a
 * sent dialog whose OK pops the back stack.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2

import androidx.lifecycle.lifecycleScope
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.feature.subscriptionplan.R
import com.selnozo.companion.feature.subscriptionplan.databinding.FragmentSubscriptionDetailBinding
import com.selnozo.companion.feature.subscriptionplan.databinding.ViewCpoItemBinding
import com.selnozo.companion.feature.subscriptionplan.domain.model.Subscription
import com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog.EnrollInPlanDialog
import com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog.EnrollRequestSentDialog
import com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog.OkButtonDialogListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SubscriptionDetailFragment :
    Hilt_SubscriptionDetailFragment<FragmentSubscriptionDetailBinding>(FragmentSubscriptionDetailBinding::inflate),
    OkButtonDialogListener {

    /**
     * Scoped to the activity, so it is the same instance that holds the subscription list this
     * screen looks up.
     */
    private val dashboardViewModel by activityViewModels<SubscriptionDashboardViewModel>()
    private val viewModel by viewModels<SubscriptionDetailViewModel>()
    private val args by navArgs<SubscriptionDetailFragmentArgs>()
    /**
     * Assigned in onCreate through loadSubscriptions; binding reads it later in
     * onContentViewCreated, and reading it before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscription: Subscription

    @Inject
    lateinit var buildConfig: BuildConfigManager

    /**
     * Lazy so buildConfig, which Hilt injects, is read only on first use rather than at
     * construction.
     */
    private val currencyCode: String by lazy {
        buildConfig.getMarketConfig().currencyCode
    }
    /**
     * Another registered subscription from the same CPO, found only while this one is active; null
     * hides the next-plan section and is required for the choose-next-plan button to show.
     */
    private var matchingSubscription: Subscription? = null

    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator


    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration
        .Builder()
        .setEnabled(true)
        .setHasRefreshLayout(false)
        .setCarSwitch(false)
        .build()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Loading here, before onContentViewCreated runs, guarantees subscription is set when
     * bindSubscriptionDetails reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadSubscriptions()
    }

    /**
     * Both dialogs report back through this listener, and the tag is compared with each dialog's
     * declaring-class name; any other tag is ignored.
     */
    override fun onOkClicked(tag: String, data: Any?) {
        when (tag) {
            EnrollInPlanDialog.getDeclaringClassName() -> {
                // Confirming enrollment does not enroll directly; EnrollIn is emitted only after
                // authentication succeeds or is skipped.
                requireAuthentication { enrollInPlan() }
            }

            EnrollRequestSentDialog.getDeclaringClassName() -> findNavController().popBackStack()
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindClickListeners()
        bindSubscriptionDetails()
        bindCommand()
    }

    private fun bindCommand() {
        // Only RegisterSuccess commands are handled here; launching in the view lifecycle scope
        // stops collection when the view is destroyed.
        viewModel.commandFlow
            .filterIsInstance<SubscriptionDetailViewModel.UiCommand.RegisterSuccess>()
            .onEach {
                EnrollRequestSentDialog.show(childFragmentManager)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun bindSubscriptionDetails() {
        // set toolbar title based on subscription status
        val titleRes = if (subscription.isStartInFuture()) {
            R.string.CA10602_your_next_plan
        } else {
            R.string.CA10602_plan_details
        }
        getToolbar()?.setTitleText(titleRes)

        // Logo + package name
        binding.imgLogo.setImageResource(subscription.cpoIcon)
        binding.tvPackage.text = subscription.name

        // Manufacturer support (original price minus discounted price)
        val supportPrice = (subscription.originalPrice ?: 0.0) - (subscription.discountPrice ?: 0.0)

        // Support amount is original minus discounted price, with a null price counted as zero:
        // for example 120.0 and 90.0 give 30.0. The row shows only when the subscription has a
        // discount.
        binding.viewSelnozoSupport.apply {
            visibility = if (subscription.hasDiscount()) View.VISIBLE else View.GONE
            text = getString(
                R.string.CA10602_selnozo_support,
                supportPrice.formatCurrencyOf(
                    context,
                    currencyCode = buildConfig.getMarketConfig().currencyCode
                )
            )
        }

        // price
        binding.viewPrice.apply {
            // Restricted subscriptions hide the whole price block.
            visibility = if (subscription.isRestricted()) View.GONE else View.VISIBLE
        }

        // Original Price
        binding.tvOriginalPrice.apply {
            text = getString(
                R.string.CA10602_price_year,
                subscription.originalPrice.formatCurrencyOf(
                    context,
                    currencyCode = currencyCode
                )
            )
            // Or-ing keeps the existing paint flags and only adds strike-through.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            visibility = if (subscription.hasDiscount()) View.VISIBLE else View.GONE
        }

        // Price
        binding.tvPrice.apply {
            visibility = if (subscription.isRestricted()) View.GONE else View.VISIBLE
            // A null fee counts as zero, and any fee not above zero shows the free label; for
            // example 0.0 shows free and 49.0 shows the yearly price text.
            val enrollFee = subscription.enrollFee ?: 0.0
            text = if (enrollFee > 0) {
                getString(
                    R.string.CA10602_price_year, enrollFee.formatCurrencyOf(
                        context,
                        currencyCode = currencyCode
                    )
                )
            } else {
                getString(R.string.CA50303_free)
            }
        }

        // valid from/through
        binding.tvValid.apply {
            visibility =
                if (subscription.isActive == true || subscription.isPending == true)
                    View.VISIBLE
                else
                    View.GONE
            // A future start date wins over the end date. A start tomorrow shows "valid from". A
            // past start with a future end shows "valid thru". Otherwise a default subscription
            // shows unlimited, and anything else gets an empty string. Null dates count as 0, so
            // they are never in the future.
            text = run {
                val startInMillis = subscription.startDate ?: 0L
                val endInMillis = subscription.expirationTimeMillis ?: 0L
                val currentInMillis = Calendar.getInstance().timeInMillis
                when {
                    startInMillis > currentInMillis -> {
                        val dateTime = TimeUtils.toDate(startInMillis)
                        return@run context.getString(
                            R.string.CA40701_valid_from_jul,
                            CAppUnitConverter.formatLongDate(dateTime, context.getLocale())
                        )
                    }

                    endInMillis > currentInMillis -> {
                        val dateTime = TimeUtils.toDate(endInMillis)
                        return@run context.getString(
                            R.string.CA40701_valid_thru_jul,
                            CAppUnitConverter.formatLongDate(dateTime, context.getLocale())
                        )
                    }

                    subscription.isDefault == true -> return@run context.getString(R.string.CA40701_unlimited)
                }

                return@run ""
            }
            // Seven or fewer days left, including zero or negative, without auto-renew turns the
            // text orange; the colour is only ever set here, never reset.
            if (subscription.daysUntilExpiration <= 7 && subscription.frequencyPolicy?.autoRenew != true) {
                setTextColor(ContextCompat.getColor(context, R.color.color_CA50302_orange))
            }
        }

        // Introducing
        binding.viewIntroducing.apply {
            // Clearing first prevents duplicate rows if details are bound again. Each line of the
            // description becomes one row, and a null description adds none.
            removeAllViews()
            subscription.description?.split("\n").orEmpty().forEach { description ->
                val viewCpoBinding = ViewCpoItemBinding.bind(
                    View.inflate(
                        context,
                        R.layout.view_cpo_item,
                        null
                    )
                )
                viewCpoBinding.tvCpoName.text = description
                addView(viewCpoBinding.root)
            }
        }

        // auto renew
        binding.viewAutoRenew.apply {
            visibility =
                if (subscription.isRenewable() && !subscription.isRestricted()) View.VISIBLE else View.GONE
            // Only the primary subscription gets auto-renew enabled in the view.
            bind(
                frequencyPolicy = subscription.frequencyPolicy,
                nextBillingDate = subscription.expirationDateMillis,
                enableAutoRenew = isPrimarySubscription()
            )
            // On toggle, choose-next-plan visibility is recomputed from the new stay-subscribed
            // value instead of the stored policy, without the primary check used below. The change
            // is then sent to the view model.
            setOnAutoRenewChange(subscription) { staySubscribed ->
                binding.btnChooseNextPlan.visibility = if (
                    subscription.daysUntilExpiration <= 7
                    && subscription.isActive == true
                    && staySubscribed == false
                    && matchingSubscription == null
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                viewModel.emitAction(
                    SubscriptionDetailViewModel.UiAction.AutoRenew(
                        packageId = subscription.packageId,
                        subscriptionId = subscription.id,
                        isAutoRenew = staySubscribed
                    )
                )
            }
        }

        // enroll in
        binding.btnEnrollIn.apply {
            // Hidden when this is not the primary subscription or the user is already registered.
            visibility = if (
                !isPrimarySubscription()
                || subscription.isRegistered
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = getString(R.string.CA10602_enroll_in)
        }

        // next plan
        binding.viewNextPlanContainer.apply {
            visibility = if (matchingSubscription == null) View.GONE else View.VISIBLE
        }
        binding.tvTitleNext.text = matchingSubscription?.name
        binding.tvValidNext.apply {
            // A pending next plan shows processing; otherwise its start date is formatted, or the
            // converter's placeholder is used when there is no start date.
            text = if (matchingSubscription?.isPending == true) {
                context.getString(R.string.CA70111_processing)
            } else {
                context.getString(
                    R.string.CA40701_valid_from_jul,
                    matchingSubscription?.startDate?.let {
                        CAppUnitConverter.formatLongDate(
                            TimeUtils.toDate(it),
                            context.getLocale()
                        )
                    } ?: CAppUnitConverter.placeholder
                )
            }
        }

        // choose next plan
        binding.btnChooseNextPlan.apply {
            // Shown only when all hold: seven or fewer days left, active, auto-renew off or
            // unknown, no matching next plan, and primary.
            visibility =
                if (
                    subscription.daysUntilExpiration <= 7
                    && subscription.isActive == true
                    && !(subscription.frequencyPolicy?.autoRenew ?: false)
                    && matchingSubscription == null
                    && isPrimarySubscription()
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Both lookups use the navigation argument id. The match predicate reads subscription, so
     * subscription must be assigned before this second call.
     */
    private fun loadSubscriptions() {
        subscription = dashboardViewModel.requireSubscription(args.subIdArg)
        matchingSubscription = dashboardViewModel.findOtherSubscription(args.subIdArg) {
            matchesEnrolledSubscription(it)
        }
    }

    private fun matchesEnrolledSubscription(one: Subscription): Boolean {
        // The candidate needs the same CPO name and must be registered, and the current
        // subscription must be active, so an inactive current subscription never gets a match.
        return one.cpoName == subscription.cpoName && one.isRegistered && subscription.isActive == true
    }

    /**
     * Read from the host activity's intent; it defaults to true when the extra is absent or the
     * fragment is detached.
     */
    private fun isPrimarySubscription(): Boolean {
        return activity?.intent?.getBooleanExtra(
            "EXTRA_IS_PRIMARY", true
        )
            ?: true
    }

    private fun enrollInPlan() {
        viewModel.emitAction(
            SubscriptionDetailViewModel.UiAction.EnrollIn(subscription)
        )
    }

    /**
     * When authentication is skipped, the callback runs at once. Otherwise it runs only on
     * AuthSuccess, and any other result drops it silently.
     */
    private fun requireAuthentication(callback: () -> Unit) {
        if (buildConfig.shouldSkipAuthentication()) {
            return callback()
        }

        accountAuthenticator.authenticate(
            this,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                authenticationMode = IAccountAuthenticator.AuthenticationMode.VerifyAccount
            ),
            callback = { vfAuthenticationResult ->
                if (vfAuthenticationResult is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess) {
                    callback()
                }
            }
        )
    }

    private fun bindClickListeners() {
        binding.btnEnrollIn.setOnClickListener(::onEnrollClicked)
        binding.btnChooseNextPlan.setOnClickListener(::onChooseNextPlanClicked)
        binding.viewNextPlan.setOnClickListener(::onViewDetailsClicked)
    }

    private fun onEnrollClicked(view: View) {
        EnrollInPlanDialog.show(childFragmentManager, subscription.id)
    }

    /**
     * Hands the CPO name to the dashboard view model, then leaves this screen so the dashboard can
     * act on it.
     */
    private fun onChooseNextPlanClicked(view: View) {
        dashboardViewModel.accept(
            SubscriptionDashboardViewModel.UiAction.ChooseNextPlanTapped(
                cpoName = subscription.cpoName
            )
        )
        findNavController().popBackStack()
    }

    private fun onViewDetailsClicked(view: View) {
        // The elvis return inside the argument makes the click do nothing when no matching
        // subscription exists.
        findNavController().navigate(
            SubscriptionDetailFragmentDirections.actionToNextSubscriptionDetailFragment(
                subIdArg = matchingSubscription?.id
                    ?: return
            )
        )
    }
}
