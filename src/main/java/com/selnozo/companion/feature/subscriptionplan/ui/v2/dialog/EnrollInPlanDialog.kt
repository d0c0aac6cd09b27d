/*
 * Shows a non-cancelable dialog asking the user to confirm enrollment in the subscription whose id
 * arrives in the fragment arguments. onCreate resolves that subscription, plus any other
 * registered, active subscription with the same cpoName, from the activity-scoped view model.
 * onViewCreated then fills the title, plan lines, warning and description, depending on whether
 * such a pending subscription exists and whether the fee is positive. Confirm passes the
 * subscription to the listener and dismisses, while cancel only dismisses.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.extensions.findListener
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.feature.subscriptionplan.R
import com.selnozo.companion.feature.subscriptionplan.databinding.DialogFragmentEnrollInPlanBinding
import com.selnozo.companion.feature.subscriptionplan.domain.model.Subscription
import com.selnozo.companion.feature.subscriptionplan.ui.v2.SubscriptionDashboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnrollInPlanDialog : Hilt_EnrollInPlanDialog<DialogFragmentEnrollInPlanBinding>(
    DialogFragmentEnrollInPlanBinding::inflate
) {

    /**
     * Scoped to the host activity, so the dialog reads the same state instance as the screen that
     * opened it.
     */
    private val viewModel: SubscriptionDashboardViewModel by activityViewModels()

    /**
     * Set in onCreate and read by bindViews and onConfirmClicked; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscription: Subscription
    /**
     * Stays null when no other subscription matches, and hasPendingRequest is derived solely from
     * this.
     */
    private var pendingSubscription: Subscription? = null

    @Inject
    lateinit var buildConfig: BuildConfigManager

    /**
     * Re-read from arguments on each access and throws when absent, so the dialog has to be
     * created through show.
     */
    private val subId get() = arguments?.getString(SUB_ID_ARG) ?: throw NullPointerException("Oops...subId must not be null")

    /**
     * Resolved on every access rather than cached; when it is null, confirming only dismisses.
     */
    private val listener: OkButtonDialogListener?
        get() { return findListener(this, OkButtonDialogListener::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, which guarantees subscription is assigned before bindViews
        // reads it.
        observeSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press and outside touches no longer close the dialog, leaving the two buttons as
        // the only exits.
        dialog?.setCancelable(false)
        bindViews()
    }

    //region observeSubscription
    private fun observeSubscriptions() {
        subscription = viewModel.requireSubscription(subId)
        // The `== true` checks treat a null isRegistered or isActive as a non-match.
        pendingSubscription = viewModel.findOtherSubscription(subId) { sub ->
            sub.cpoName == subscription.cpoName && sub.isRegistered == true && sub.isActive == true
        }
    }
    //endregion

    //region logic
    private fun hasPendingRequest(): Boolean {
        return pendingSubscription != null
    }
    //endregion

    //region ui
    private fun bindViews() = with(binding) {
        btnCancel.setOnClickListener(::onCancelClicked)
        btnOk.setOnClickListener(::onConfirmClicked)

        val rawNewPlanText = subscription.name
        tvTitle.text = getString(R.string.CA10602_enroll_in_2, rawNewPlanText)
        if (hasPendingRequest()) {
            tvTitle.text = getString(R.string.CA40701_confirm_to_build)
        }

        // This reads a one-time snapshot of uiState rather than observing it. A null cpoNextPlan
        // leaves the warning's visibility as laid out.
        viewModel.uiState.value.cpoNextPlan?.let {
            tvWarning.isVisible = it != subscription.cpoName
        }

        viewCurrentPlan.isVisible = hasPendingRequest()
        tvCurrentPlan.text = "%s - %s".format(pendingSubscription?.cpoName, pendingSubscription?.name)
        tvNewPlan.text = "%s - %s".format(
            subscription.name,
            if ((subscription.enrollFee ?: 0.0) > 0) {
                getString(
                    R.string.CA10602_price_year,
                    (subscription.enrollFee ?: 0.0).formatCurrencyOf(
                        context = tvNewPlan.context,
                        currencyCode = buildConfig.currency().currencyCode
                    )
                )
            } else {
                getString(R.string.CA50303_free)
            }
        )
        // With a pending request, the line is rebuilt with the cpoName in front, giving "cpoName -
        // name - price".
        if (hasPendingRequest()) {
            tvNewPlan.text = "%s - %s - %s".format(
                subscription.cpoName,
                subscription.name,
                if ((subscription.enrollFee ?: 0.0) > 0) {
                    getString(
                        R.string.CA10602_price_year,
                        (subscription.enrollFee ?: 0.0).formatCurrencyOf(
                            context = tvNewPlan.context,
                            currencyCode = buildConfig.currency().currencyCode
                        )
                    )
                } else {
                    getString(R.string.CA50303_free)
                }
            )
        }

        val feeOwPlan = subscription.enrollFee ?: 0.0
        // The first match wins: pending with a positive fee, then pending with any fee, then every
        // non-pending case regardless of fee.
        tvDescription.text = when {
            hasPendingRequest() && feeOwPlan > 0 -> getString(R.string.CA40701_432the_432new_432plan_4)

            hasPendingRequest() -> getString(R.string.CA40701_2the_2new_2plan_2)

            else -> getString(R.string.CA40701_the_new_plan)
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // The tag lets one listener shared by several dialogs tell this one apart. The
        // subscription travels as the untyped payload.
        listener?.onOkClicked(tag = EnrollInPlanDialog::class.java.simpleName, subscription)
        dismiss()
    }
    //endregion

    companion object {
        private const val SUB_ID_ARG = "SUB_ID_ARG"

        /**
         * This is the only place SUB_ID_ARG is set. The class simple name doubles as the fragment
         * tag.
         */
        fun show(fragmentManager: FragmentManager, subId: String) {
            val dialog = EnrollInPlanDialog().apply {
                arguments = bundleOf(SUB_ID_ARG to subId)
            }
            dialog.show(fragmentManager, EnrollInPlanDialog::class.java.simpleName)
        }
    }
}
