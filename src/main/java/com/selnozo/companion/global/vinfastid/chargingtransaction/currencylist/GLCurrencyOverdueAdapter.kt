/*
 * Lists overdue currency totals in a RecyclerView, with each row created and filled by
 * GLCurrencyOverdueHolder. Rows are compared through the model's diffCallback.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.currencylist

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.globalkit.model.GLCurrencyOverdueModel

class GLCurrencyOverdueAdapter :
    ListAdapter<GLCurrencyOverdueModel, RecyclerView.ViewHolder>(GLCurrencyOverdueModel.diffCallback) {

    /**
     * A null list clears the adapter. The extra notifyDataSetChanged redraws every visible row as
     * well.
     */
    fun submitItems(list: List<GLCurrencyOverdueModel>?) {
        submitList(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            when (holder) {
                is GLCurrencyOverdueHolder -> {
                    holder.bind(item)
                }
            }
        }
    }

    /**
     * There is only one row type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GLCurrencyOverdueHolder.create(parent)
    }

}
