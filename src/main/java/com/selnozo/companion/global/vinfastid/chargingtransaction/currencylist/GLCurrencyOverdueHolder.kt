/*
 * Holds one overdue-currency row. create inflates item_currency_overdue and wraps its binding.
 * bind stores the model, then writes its total into currencyTitle, formatted with the row's
 * context and the item's currency.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.currencylist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.ItemCurrencyOverdueBinding
import com.selnozo.companion.globalkit.model.GLCurrencyOverdueModel

class GLCurrencyOverdueHolder(
    private val binding: ItemCurrencyOverdueBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last model passed to bind. It is replaced each time the recycled holder is
     * rebound.
     */
    private var overdueBill: GLCurrencyOverdueModel? = null

    /**
     * Reads only total and currency from the item. The binding passed in is the same object as the
     * field, since create and bind both use it.
     */
    private fun bindItem(binding: ItemCurrencyOverdueBinding, item: GLCurrencyOverdueModel) {
        binding.currencyTitle.text = item.total.formatCurrencyOf(
            itemView.context,
            true,
            item.currency
        )
    }

    fun bind(overdueBill: GLCurrencyOverdueModel) {
        this.overdueBill = overdueBill
        bindItem(binding, overdueBill)
    }

    companion object {
        fun create(parent: ViewGroup): GLCurrencyOverdueHolder {
            val binding = ItemCurrencyOverdueBinding.bind(
                parent.inflate(R.layout.item_currency_overdue)
            )
            return GLCurrencyOverdueHolder(binding)
        }
    }
}
