/*
 * Shows password rules in a RecyclerView list, each row a title plus a tick icon whose look
 * follows the rule's isPassRule state. Diffing of submitted lists comes from
 * PasswordRule.diffCallback. onCreateViewHolder always inflates item_rule_password and wraps it in
 * ItemRulePasswordViewHolder, which onBindViewHolder then fills.
 */
package com.selnozo.companion.authentication.ui.signup.register.ruleadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.ItemRulePasswordBinding
import com.selnozo.companion.core.base.BaseViewHolder

class PasswordRuleAdapter : ListAdapter<PasswordRule, RecyclerView.ViewHolder>(PasswordRule.diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRule = getItem(position) ?: return


        // Every holder comes from onCreateViewHolder as an ItemRulePasswordViewHolder, so the
        // unchecked cast to BaseViewHolder<PasswordRule> holds.
        if (holder is BaseViewHolder<*>) {
            (holder as? BaseViewHolder<PasswordRule>)?.bindItem(itemRule)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is inflated untyped; bindItem skips any binding that is not
        // ItemRulePasswordBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_rule_password,
            parent,
            false
        )
        return ItemRulePasswordViewHolder(binding)
    }

    class ItemRulePasswordViewHolder(private val viewBinding: ViewDataBinding) :
        BaseViewHolder<PasswordRule>(viewBinding.root) {

        override fun bindItem(itemRule: PasswordRule) {
            if (viewBinding is ItemRulePasswordBinding) {
                // The title is set on every bind, so a recycled row never keeps the previous
                // rule's text.
                viewBinding.ruleTitle.setText(itemRule.titleResId)
                // These defaults match the false case, and the when below sets both values in
                // every branch.
                var colorResId = R.color.white_op_60
                var tickIcon = R.drawable.ic_timeline_state_default
                // A null result is shown as a failed rule; false keeps the neutral state
                when (itemRule.isPassRule) {
                    true -> {
                        colorResId = R.color.white
                        tickIcon = R.drawable.ic_timeline_state_select_done
                    }

                    false -> {
                        colorResId = R.color.white_op_60
                        tickIcon = R.drawable.ic_timeline_state_default
                    }

                    else -> {
                        colorResId = R.color.white
                        tickIcon = R.drawable.ic_timeline_state_select_cancel
                    }
                }
                // getColor turns the resource id into a color int, because setTextColor expects
                // the int and not the id.
                itemView.context?.getColor(colorResId)?.let {
                    viewBinding.ruleTitle.setTextColor(
                        it
                    )
                }
                // The icon is also reset on every bind, so a recycled row shows only the current
                // rule's state.
                viewBinding.tickIcon.setImageResource(tickIcon)
            }
        }
    }
}
