/*
 * Shows one assistant action row. The view holder keeps the row's data-binding object and a custom
 * row view found by id. bind() hands the item and the click callback to both of them. The
 * bind*Section methods let a caller refresh one section of that custom view, or all four, without
 * a full rebind.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.weather

import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.settings.ui.virtualAssistant.actions.customview.CustomItemVaAction
import com.selnozo.companion.settings.ui.virtualAssistant.actions.customview.ItemVaAction
import com.selnozo.settings.R
import com.selnozo.settings.databinding.ItemVaActionBinding

class ItemVaActionViewHolder(
    private val viewBinding: ViewDataBinding,
    private var onClickItem: ((ItemVaAction) -> Unit)?
) : BaseViewHolder<ItemVaAction>(viewBinding.root) {
    /**
     * Looked up once per holder. The bind*Section methods reuse this reference on every call
     * rather than searching the view tree again.
     */
    private val customItemView = itemView.findViewById<CustomItemVaAction>(R.id.objItemView)

    override fun bind(item: ItemVaAction) {
        (viewBinding as ItemVaActionBinding).setItem(item)
        customItemView?.updateItem(item)
        // The holder's callback is reassigned on every bind, so a recycled custom view always
        // reports clicks through this holder's callback. When the callback is null, the view is
        // left with no click handler.
        customItemView?.onClickItem = onClickItem
    }

    // Method for binding all sections
    fun bindAllSections(vaAction: ItemVaAction) {
        customItemView.bindBackground(vaAction)
        customItemView.bindTitle(vaAction)
        customItemView.bindDescription(vaAction)
        customItemView.bindState(vaAction)
    }

    // Method for binding the description section
    fun bindDescriptionSection(vaAction: ItemVaAction) {
        customItemView.bindDescription(vaAction)
    }

    // Method for binding the background section
    fun bindBackgroundSection(vaAction: ItemVaAction) {
        customItemView.bindBackground(vaAction)
    }

    // Method for binding the state section
    fun bindStateSection(vaAction: ItemVaAction) {
        customItemView.bindState(vaAction)
    }

    // Method for binding the title section
    fun bindTitleSection(vaAction: ItemVaAction) {
        customItemView.bindTitle(vaAction)
    }
}
