/*
 * Bottom sheet that lists payment plans, lets the user pick one and hands the chosen plan to a
 * callback when the purchase button is tapped. show stores the message, plans and callback in
 * fields before showing the sheet. prepareContent then reads those fields to fill the text,
 * install the adapter and submit the list. Row checks reach selectPlan, which tracks the chosen
 * index in selectedPosition, and onPurchaseClicked uses that index to look up the plan in
 * paymentPlans.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.utils

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentSelectPaymentPlanBottomSheetDialogBinding
import com.selnozo.companion.shopping.smartfeaturepackage.model.PackageInfoItem

class SelectPaymentPlanDialogFragment :
    BaseBottomSheetDialogFragment<FragmentSelectPaymentPlanBottomSheetDialogBinding>(::createBinding) {
    /**
     * Index into paymentPlans of the current choice; it stays null until the user checks a plan.
     */
    private var selectedPosition: Int? = null
    private var message: String? = null
    private var messageResId: Int? = null
    private var paymentPlans: List<PackageInfoItem>? = null
    /**
     * Assigned by show and invoked on purchase only when a plan has been chosen.
     */
    private var onPurchaseClick: ((PackageInfoItem?) -> Unit)? = null

    /**
     * Lazy, so the adapter and its callback into selectPlan are built on first use in
     * prepareContent.
     */
    private val adapter: SelectPaymentPlanAdapter by lazy { createAdapter() }

    private fun createAdapter() = SelectPaymentPlanAdapter { _, position ->
        selectPlan(position)
    }

    override fun onContentReady() {
    }

    override fun prepareContent() {
        binding.apply {
            // When both are given, message wins because it is applied after the resource text.
            messageResId?.let { messageText.setText(it) }
            message?.let { messageText.text = it }
            paymentPlanList.adapter = adapter
            paymentPlanList.addItemDecoration(
                RecyclerViewVerticalSpacing(
                    requireContext(), R.dimen.dimen16dp, R.dimen.dimen0dp
                )
            )
            // The same item objects are submitted, so the isSelected changes made by rows and by
            // selectPlan act directly on the items in paymentPlans.
            adapter.submitList(paymentPlans)
            btnPurchaseNow.setDebouncedClickListener {
                onPurchaseClicked()
            }
        }
    }

    private fun onPurchaseClicked() {
        val plans = paymentPlans
        val position = selectedPosition
        // With no selection the callback is skipped, but the sheet still closes.
        if (plans != null && position != null) {
            onPurchaseClick?.invoke(plans[position])
        }
        dismiss()
    }

    /**
     * Runs after the row has already set its own item's isSelected to true.
     */
    private fun selectPlan(position: Int) {
        val plans = paymentPlans ?: return
        // The purchase button is enabled as soon as any plan is checked.
        binding.btnPurchaseNow.isEnabled = true
        // Clears the previous choice and redraws that row so its radio unchecks; for example,
        // moving from 0 to 2 unsets item 0, notifies row 0 and then stores 2.
        selectedPosition?.let {
            plans[it].isSelected = false
            adapter.notifyItemChanged(it)
        }
        // An out-of-range position, such as -1 when the row is no longer bound, leaves
        // selectedPosition unchanged.
        if (position in plans.indices) {
            selectedPosition = position
        }
    }

    companion object {
        private fun createBinding(layoutInflater: LayoutInflater) =
            FragmentSelectPaymentPlanBottomSheetDialogBinding.inflate(layoutInflater)

        /**
         * The sheet title always comes from a fixed string resource, and the fragment is added
         * under a fixed tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            message: String? = null,
            messageResId: Int? = null,
            listItem: List<PackageInfoItem>? = null,
            onCLickPurchase: (PackageInfoItem?) -> Unit
        ) {
            val dialog = SelectPaymentPlanDialogFragment()
            dialog.apply {
                setLocalizeResId(R.string.CA80201_select_payment_plan)
                this.message = message
                this.messageResId = messageResId
                paymentPlans = listItem
                onPurchaseClick = onCLickPurchase
            }
            dialog.show(fragmentManager, "SelectPaymentPlanDialogFragment")
        }
    }
}
