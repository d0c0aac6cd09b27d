/*
 * Shows a user's subscriptions and the available plans as two tabbed lists, driven by a view model
 * shared with the hosting activity. When the view is created, it sends InitData and then asks for
 * data with a progress style that depends on whether data is already loaded. Next it installs the
 * tab listener and list adapters. bindState then maps slices of uiState onto the lists, empty
 * views, toolbar filter icon and selected tab, and bindCommand shows a dialog after a successful
 * registration. User input (tabs, item taps, filter, refresh, dialog buttons) goes back to the
 * view model through accept.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2

import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.selectDistinct
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.feature.subscriptionplan.R
import com.selnozo.companion.feature.subscriptionplan.databinding.FragmentSubscriptionDashboardBinding
import com.selnozo.companion.feature.subscriptionplan.domain.model.Subscription
import com.selnozo.companion.feature.subscriptionplan.ui.v2.SubscriptionDashboardViewModel.UiAction
import com.selnozo.companion.feature.subscriptionplan.ui.v2.SubscriptionDashboardViewModel.UiState
import com.selnozo.companion.feature.subscriptionplan.ui.v2.adapter.SubscriptionTabAdapter
import com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog.CPOFilterBottomSheetFragment
import com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog.EnrollInPlanDialog
import com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog.EnrollRequestSentDialog
import com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog.OkButtonDialogListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Also receives button callbacks from the enrolment dialogs and the CPO filter bottom sheet it
 * opens as children.
 */
@AndroidEntryPoint
class SubscriptionDashboardFragment :
    Hilt_SubscriptionDashboardFragment<FragmentSubscriptionDashboardBinding>(FragmentSubscriptionDashboardBinding::inflate),
    OkButtonDialogListener,
    CPOFilterBottomSheetFragment.ApplyButtonDialogListener {

    @Inject lateinit var accountAuthenticator: IAccountAuthenticator

    @Inject lateinit var remoteConfigManager: IRemoteConfigManager
    @Inject lateinit var buildConfigManager: BuildConfigManager
    /**
     * Scoped to the activity, so state survives this fragment's view being recreated, and
     * isLoading can already be true on re-entry.
     */
    private val viewModel: SubscriptionDashboardViewModel by activityViewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * The adapter is cast on every read, so these getters fail if used before setupViews assigns
     * the adapters.
     */
    private val planTabAdapter: SubscriptionTabAdapter
        get() = viewBinding.rvPlan.adapter as SubscriptionTabAdapter
    private val registeredTabAdapter: SubscriptionTabAdapter
        get() = viewBinding.rvYourSub.adapter as SubscriptionTabAdapter

    /**
     * Only RegisterSuccess commands are handled here, and filterIsInstance drops any other
     * command.
     */
    private fun bindCommand() {
        viewModel.getCommandFlow()
            .filterIsInstance<SubscriptionDashboardViewModel.UiCommand.RegisterSuccess>()
            .onEach { EnrollRequestSentDialog.show(childFragmentManager) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun bindState() {
        viewModel.uiState.selectDistinct(UiState::registeredListFiltered, true)
            .onEach { list ->
                registeredTabAdapter.submitList(list)
                // isLoading is true when uiState reports isDataLoaded, so the placeholder appears
                // only for an empty list once data has loaded, not while the shimmer is showing.
                viewBinding.viewEmptySub.root.isVisible = list.isEmpty() && isLoading
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.uiState.selectDistinct(UiState::planListFiltered, true)
            .onEach(planTabAdapter::submitList)
            .onEach { list ->
                planTabAdapter.submitList(list)
                viewBinding.viewEmptyPlan.root.isVisible = list.isEmpty() && isLoading
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        // Marks the filter icon as activated while a CPO filter is applied.
        viewModel.uiState.selectDistinct(UiState::isFiltered)
            .onEach { getToolbar()?.setActivatedIconEnd(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.uiState.selectDistinct(UiState::allSub)
            .onEach { list ->
                val shouldShow = list.groupBy { it.cpoName }.size > 1
                getToolbar()?.setVisibilityIconEnd(if (shouldShow) View.VISIBLE else View.GONE)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.uiState.selectDistinct(UiState::selectedTabPosition)
            .onEach { position ->
                viewBinding.tabLayout.setSelectedTabPosition(position, false)
                viewBinding.viewAnimator.displayedChild = position
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleItemClicked(subscription: Subscription) {
        // The detail screen receives only the subscription id.
        val action = SubscriptionDashboardFragmentDirections.actionToDetail(
            subIdArg = subscription.id,
        )
        findNavController().navigate(action)
    }

    private val isLoading: Boolean
        get() {
            return viewModel.uiState.value.isDataLoaded
        }


    private val isPrimaryFromIntent: Boolean
        get() = activity?.intent?.getBooleanExtra("EXTRA_IS_PRIMARY", true) ?: true

    private fun openTab(position: Int) {
        // The tab choice is sent to the view model rather than applied here. bindState then
        // updates the tab strip and the animator from uiState.
        viewModel.accept(UiAction.OnSelectedTab(position))
    }

    // Dispatches the action only after the account has been verified
    private fun verifyThenDispatch(action: UiAction) {
        // Only AuthSuccess dispatches the action. Any other result drops it without feedback.
        accountAuthenticator.authenticate(
            fragment = this@SubscriptionDashboardFragment,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                IAccountAuthenticator.AuthenticationMode.VerifyAccount
            ),
            callback = { result ->
                if (result is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess) {
                    viewModel.accept(action)
                }
            },
        )
    }

    private fun setupViews() {
        // Data that is already loaded, for example when returning from the detail screen, is
        // refreshed without a progress indicator. Otherwise the shimmer view is shown.
        if (isLoading) {
            viewModel.accept(UiAction.Retrieve(ProgressType.NoProgress))
        } else {
            viewModel.accept(UiAction.Retrieve(ProgressType.ShimmerView(R.id.shimmer_view)))
        }
        viewBinding.tabLayout.apply {
            // The tab strip is shown only when the activity was opened as primary.
            isVisible = isPrimaryFromIntent
            setOnSelectedTabListener { position ->
                openTab(position)
            }
        }

        viewBinding.rvYourSub.apply {
            setHasFixedSize(true)
            adapter = SubscriptionTabAdapter(isRegistered = true) { subscription ->
                handleItemClicked(subscription)
            }
        }

        viewBinding.rvPlan.apply {
            setHasFixedSize(true)
            adapter = SubscriptionTabAdapter(isRegistered = false) { subscription ->
                handleItemClicked(subscription)
            }
        }
    }

    /**
     * setupViews must run before bindState, because the state collectors read the adapters through
     * the casting getters.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.accept(UiAction.InitData(isPrimaryFromIntent))
        setupViews()
        bindState()
        bindCommand()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setTitleRes(R.string.CA40701_charging_subscription_plan)
            .setEnabled(true)
            .setHasRefreshLayout(true)
            .setShowMenu(false)
            .setMenuIcon(R.drawable.ic_filter_state)
            .setMenuVisibility(View.VISIBLE)
            .build()
    }

    override fun onToolbarIconEnd() {
        // The chosen CPO comes back through onApply.
        CPOFilterBottomSheetFragment.show(childFragmentManager)
    }

    override fun onOkClicked(tag: String, result: Any?) {
        // The tag identifies which dialog's OK was pressed, and tags that match neither case are
        // ignored.
        when (tag) {
            EnrollInPlanDialog.getDeclaringClassName() -> {
                // Expects EnrollInPlanDialog to pass a Subscription as its result, and any other
                // type fails the cast.
                val subscription = result as Subscription
                verifyThenDispatch(UiAction.EnrollIn(subscription))
            }
            EnrollRequestSentDialog.getDeclaringClassName() -> {
                // After the request-sent dialog is closed, the lists are reloaded without a
                // progress indicator.
                viewModel.accept(UiAction.Retrieve(ProgressType.NoProgress))
            }
        }
    }

    override fun onApply(cpoName: String?) {
        viewModel.accept(UiAction.FilterApply(cpoName))
    }

    override fun onRefreshRequested() {
        // A swipe-to-refresh reloads the data with the SwipeRefresh progress type.
        viewModel.accept(UiAction.Retrieve(ProgressType.SwipeRefresh))
    }
}
