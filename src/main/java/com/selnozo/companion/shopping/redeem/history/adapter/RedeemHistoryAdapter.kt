/*
 * Backs a RecyclerView list of redeem history entries. Submitted lists are diffed with
 * RedeemHistoryModel.diffCallback, and every row is a RedeemHistoryViewHolder that receives its
 * model in bind.
 */
package com.selnozo.companion.shopping.redeem.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.shopping.databinding.RedeemHistoryItemBinding
import com.selnozo.companion.shopping.redeem.history.model.RedeemHistoryModel

internal class RedeemHistoryAdapter(
    private val onItemClicked: ((Int, RedeemHistoryModel) -> Unit)?,
) : ListAdapter<RedeemHistoryModel, RecyclerView.ViewHolder>(RedeemHistoryModel.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RedeemHistoryItemBinding.inflate(LayoutInflater.from(parent.context))
        return RedeemHistoryViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewHolder<RedeemHistoryModel>)?.run {
            val item = getItem(position)
            bind(item)
        }
    }
}
