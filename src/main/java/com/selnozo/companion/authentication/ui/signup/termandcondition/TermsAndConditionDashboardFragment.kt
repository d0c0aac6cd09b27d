/*
 * Shows the terms and consent entries in a RecyclerView and sends each tap, by the item's key, to
 * an external URL, a navigation action or a charging policy dialog. onViewCreated installs the
 * adapter first and then observes the view model's item list, because itemAdapter reads the
 * adapter back from the RecyclerView. The charging dialogs open read-only when the view model
 * reports that consent as accepted, and otherwise in accept mode. When the user accepts in that
 * mode, the fragment sets an activity result and asks the view model to reload consent status.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentTermsAndConditionDashboardBinding
import com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent.ChargingPolicyDialogFragment
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showSnackBar
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.utils.DataPrivacyType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAndConditionDashboardFragment :
    Hilt_TermsAndConditionDashboardFragment<FragmentTermsAndConditionDashboardBinding>(
        FragmentTermsAndConditionDashboardBinding::inflate
    ) {

    private val viewModelDelegate by viewModels<TermsAndConditionDashboardViewModel>()
    /**
     * The getter casts again on every access, so it works only after setupRecycler has set the
     * adapter; with no adapter set, the cast fails.
     */
    private val itemAdapter: ItemCustomAdapter
        get() = binding.rcvItems.adapter as ItemCustomAdapter
    private val dashboardViewModel: TermsAndConditionDashboardViewModel
        get() = viewModelDelegate

    private fun observeTerms() {
        // Load the list only when nothing is there yet
        if (dashboardViewModel.items.value.isNullOrEmpty()) {
            // Consent status is loaded only here with the items, so when the list is already
            // filled, neither is reloaded.
            dashboardViewModel.loadItems()
            dashboardViewModel.loadConsentStatus()
        }
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not build up duplicate observers.
        dashboardViewModel.items.observe(viewLifecycleOwner) { list ->
            itemAdapter.submitList(list.filterIsInstance<ItemCustom>())
        }
    }

    private fun setupRecycler() {
        // The adapter reports two values per click; only the model is used.
        binding.rcvItems.adapter = ItemCustomAdapter(
            clickListener = { _, model -> handleItemClick(model) }
        )
    }

    private fun handleItemClick(model: ItemCustom) {
        // The strings must match the keys the items return; any other key matches no branch and
        // the tap does nothing.
        when (model.itemTag) {
            "VnAccountPrivacyPolicy" -> context.openUrl(dashboardViewModel.privacyUrl()) { success, _ ->
                onPrivacyPolicyResult(success)
            }
            "VnAccountTermOfUse" -> findNavController().navigate(
                TermsAndConditionDashboardFragmentDirections.actionToTermAndConditionFragment(
                    "IN_APP"
                )
            )
            "ChargingServiceTerm" -> {
                // An accepted term opens with isViewMode true and no accept button or onAccepted
                // callback, so it cannot be accepted a second time.
                if (dashboardViewModel.isChargingServiceTermAccepted()) {
                    ChargingPolicyDialogFragment.create(
                        manager = childFragmentManager,
                        titleRes = R.string.feature_tc_vgreen_terms,
                        isCancelable = false,
                        dataPrivacy = DataPrivacyType.ChargingServiceTerm,
                        isViewMode = true,
                        showAcceptButton = false
                    )
                } else {
                    ChargingPolicyDialogFragment.create(
                        manager = childFragmentManager,
                        titleRes = R.string.feature_tc_vgreen_terms,
                        isCancelable = false,
                        dataPrivacy = DataPrivacyType.ChargingServiceTerm,
                        isViewMode = false,
                        onAccepted = { onChargingTermAccepted() },
                        showAcceptButton = true
                    )
                }
            }
            "VnConnectedServicePrivacyPolicy" -> context.openUrl(dashboardViewModel.getConnectedServicePrivacyPolicyUrl()) { success, _ ->
                onConnectedServiceResult(success)
            }
            "ChargingServicePrivacyPolicy" -> {
                // Follows the same split as the charging term, with the privacy title and
                // DataPrivacyType.
                if (dashboardViewModel.isChargingServicePrivacyPolicyAccepted()) {
                    ChargingPolicyDialogFragment.create(
                        manager = childFragmentManager,
                        titleRes = R.string.feature_tc_vgreen_privacy,
                        isCancelable = false,
                        dataPrivacy = DataPrivacyType.ChargingServicePrivacyPolicy,
                        isViewMode = true,
                        showAcceptButton = false
                    )
                } else {
                    ChargingPolicyDialogFragment.create(
                        manager = childFragmentManager,
                        titleRes = R.string.feature_tc_vgreen_privacy,
                        isCancelable = false,
                        dataPrivacy = DataPrivacyType.ChargingServicePrivacyPolicy,
                        isViewMode = false,
                        onAccepted = { onChargingPrivacyAccepted() },
                        showAcceptButton = true
                    )
                }
            }
        }
    }

    /**
     * openUrl reports whether the URL could be opened; only a failure gets feedback, as a failed
     * snackbar.
     */
    private fun onPrivacyPolicyResult(success: Boolean) {
        if (!success) showSnackBar(R.string.msg_service_unavailable, SnackbarType.Failed)
    }

    private fun onConnectedServiceResult(success: Boolean) {
        if (!success) showSnackBar(R.string.msg_service_unavailable, SnackbarType.Failed)
    }

    private fun onChargingTermAccepted() {
        // Result code reported to the hosting activity
        activity?.setResult(132)
        // Reloading after acceptance makes the view model fetch consent state again, after the
        // dialog has reported the change.
        dashboardViewModel.loadConsentStatus()
    }

    private fun onChargingPrivacyAccepted() {
        // Uses the same result code as the term acceptance, so the activity cannot tell from the
        // code alone which consent was given.
        activity?.setResult(132)
        dashboardViewModel.loadConsentStatus()
    }

    /**
     * Gives BaseFragment the same instance, typed as BaseViewModel.
     */
    override fun getBaseViewModel(): BaseViewModel = dashboardViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before observeTerms, whose observer submits lists through itemAdapter.
        setupRecycler()
        observeTerms()
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        // The toolbar shows a back button and the terms title, with no menu.
        return ToolbarConfiguration.Builder()
            .showBackButton(true)
            .showMenu(false)
            .title(R.string.feature_name_terms_and_conditions)
            .build()
    }
}
