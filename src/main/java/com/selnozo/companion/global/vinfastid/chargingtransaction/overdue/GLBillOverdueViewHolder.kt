/*
 * Binds one overdue bill row: the due date, the amount in the bill's currency, a check box, a
 * divider and the background attribute chosen by the adapter. Click listeners are attached once in
 * init and read the bill stored by bind. A recycled holder therefore reports the bill it currently
 * shows. Row clicks send action 1 and check box clicks send action 0 to cb, together with the
 * adapter position.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.overdue

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyWithSymbol
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.ItemBillingOverdueBinding
import com.selnozo.companion.globalkit.model.GLBillModel

class GLBillOverdueViewHolder(
    private val binding: ItemBillingOverdueBinding,
    private val cb: (action: Int, position: Int, item: GLBillModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until bind runs, so clicks arriving before the first bind are ignored.
     */
    private var item: GLBillModel? = null

    companion object {
        fun create(
            parent: ViewGroup,
            cb: (action: Int, position: Int, item: GLBillModel) -> Unit
        ): GLBillOverdueViewHolder =
            GLBillOverdueViewHolder(
                ItemBillingOverdueBinding.bind(parent.inflate(R.layout.item_billing_overdue)),
                cb
            )
    }

    init {
        // Action 1: item row clicked, action 0: checkbox clicked
        binding.itemContainer.setDebouncedClickListener { _ ->
            item?.let {
                // bindingAdapterPosition is passed without a check, so it can be
                // RecyclerView.NO_POSITION (-1) once the holder has lost its adapter position.
                cb.invoke(1, bindingAdapterPosition, it)
            }
        }
        binding.checkBox.expandTouchArea()
        binding.checkBox.setDebouncedClickListener { _ ->
            item?.let {
                cb.invoke(0, bindingAdapterPosition, it)
            }
        }
    }

    private fun bindItem(
        binding: ItemBillingOverdueBinding,
        item: GLBillModel,
        bg: Int,
        showDivider: Boolean
    ) {
        val context = itemView.context
        binding.content.setBackgroundFromAttr(bg)
        // The field is only written when date is non-null. The value is converted by
        // TimeUtils.toDate and formatted with the context's locale.
        item.date?.let {
            binding.dueDate.text = CAppUnitConverter.formatLongDateTime(TimeUtils.toDate(it), context.getLocale())
        }
        // A null amount sets the text to null. Otherwise the amount is formatted with the bill's
        // own currencyCode.
        binding.amount.text = item.amount?.let {
            it.formatCurrencyWithSymbol(context, currencyCode = item.currencyCode)
        }
        // A locked bill always shows as checked, whatever isCheck holds.
        binding.checkBox.isChecked = if(item.isLocked == true) {
            true
        }else{
            item.isCheck
        }
        binding.divider.isVisible = showDivider

        // Both branches set isEnabled and alpha explicitly. Otherwise a recycled holder would keep
        // a previous locked row's disabled state at 0.36 opacity.
        if(item.isLocked == true) {
            binding.checkBox.isEnabled = false
            binding.checkBox.alpha = 0.36f
        }else{
            binding.checkBox.isEnabled = true
            binding.checkBox.alpha = 1f
        }
    }

    /**
     * Stores the bill before binding, so later click callbacks report this bill.
     */
    fun bind(overdueBill: GLBillModel, bg: Int, showDivider: Boolean) {
        this.item = overdueBill
        bindItem(binding, overdueBill, bg, showDivider)
    }
}
