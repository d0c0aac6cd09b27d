/*
 * Lists past driving reports, with each row showing its time, ranking text and score, and passes a
 * tap on a row to the callback given at construction.
 */
package com.selnozo.companion.feature.safetydriving.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.feature.safetydriving.data.model.HistoryItem
import com.selnozo.companion.feature.safetydriving.databinding.ItemReportHistoryBinding

class ReportHistoryAdapter(private val onItemClicked: (HistoryItem) -> Unit) :
    ListAdapter<HistoryItem, ReportHistoryAdapter.ReportHistoryViewHolder>(diffItem) {

    /**
     * The class is declared inner so that its rows can call the adapter's onItemClicked.
     */
    inner class ReportHistoryViewHolder(private val binding: ItemReportHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HistoryItem) {
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows, not the one it first held.
            binding.root.setOnClickListener {
                onItemClicked(item)
            }

            binding.apply {
                time.text = item.time
                ranking.setText(item.ranking.stringResId)
                score.setProgress(item.score, item.ranking)
                ranking.setText(item.ranking.stringResId)
            }
        }
    }

    /**
     * getItem reads from the list most recently submitted to the ListAdapter, whose changes are
     * matched using diffItem.
     */
    override fun onBindViewHolder(holder: ReportHistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReportHistoryViewHolder {
        val binding = parent.inflate(ItemReportHistoryBinding::inflate)
        return ReportHistoryViewHolder(binding)
    }
}

/**
 * Supplies the DiffUtil callback for history items: rows match by id, and a matched row is redrawn
 * only when equals reports a change.
 */
private val diffItem = object : DiffUtil.ItemCallback<HistoryItem>() {
    override fun areItemsTheSame(
        oldItem: HistoryItem,
        newItem: HistoryItem
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: HistoryItem,
        newItem: HistoryItem
    ): Boolean {
        return oldItem == newItem
    }
}
