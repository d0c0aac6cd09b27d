/*
 * Shows charging credit history rows mixed with header rows and a loading row, on top of
 * LoadMoreListAdapter with ChargerCreditDiffCallback. A history row's neighbours decide whether it
 * is drawn as the first or last row of a group. Partial updates read the key sets from the diff
 * callback and rebind only the changed parts of a row.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history

import android.view.ViewGroup
import androidx.collection.ArraySet
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.globalkit.model.ChargingCreditHistory

class ChargingCreditAdapter(private val hasGroupHeader: Boolean, private val onItemClicked: (ChargingCreditHistory) -> Unit) :
    LoadMoreListAdapter<Any, ChargingCreditViewHolder>(ChargerCreditDiffCallback) {
  override fun getItemViewType(position: Int): Int {
    // Positions at or past currentList.size are the loading row. Any non-history item, not only
    // ChargingCreditHeader, gets the header type.
    return if (position >= currentList.size)
      TYPE_LOADING
    else {
      when (getItem(position)) {
        is ChargingCreditHistory -> TYPE_ITEM
        else -> TYPE_HEADER
      }
    }
  }
  
  override fun onBindViewHolder(holder: ChargingCreditViewHolder, position: Int) {
    when (holder) {
      is ChargingCreditViewHolder.ItemViewHolder -> {
        holder.bind(
            getItem(position) as ChargingCreditHistory,
            position == 0 || getItem(position - 1) !is ChargingCreditHistory,
            position == currentList.lastIndex || getItem(position + 1) !is ChargingCreditHistory,
            hasGroupHeader
        )
        holder.bindClick(getItem(position) as ChargingCreditHistory)
      }
      is ChargingCreditViewHolder.HeaderViewHolder -> {
        // The type check is needed because every non-history item is given a header holder.
        if (getItem(position) is ChargingCreditHeader)
          holder.bind(getItem(position) as ChargingCreditHeader)
      }
    }
  }
  
  override fun onBindViewHolder(
    holder: ChargingCreditViewHolder,
    position: Int,
    payloads: MutableList<Any>,
  ) {
    // An empty payload list means a full rebind. This also covers header rows, because they never
    // get a payload.
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position)
      return
    }
    
    // Partial payloads only apply to history item holders. Keys that are not listed below are
    // ignored.
    if (holder !is ChargingCreditViewHolder.ItemViewHolder) return
    (getItem(position) as ChargingCreditHistory).apply {
      payloads.forEach { it1 ->
        if (it1 is ArraySet<*>)
          it1.forEach {
            // Payload keys set by ChargerCreditDiffCallback.getChangePayload
            when (it) {
              35 -> holder.bindIcon(this.chargingCreditType)
              34 -> holder.bindLabel(this)
              36 -> holder.bindTime(this.transactionTime)
              38 -> holder.bindBackground(
                position == 0 || getItem(position - 1) !is ChargingCreditHistory,
                position == currentList.lastIndex || getItem(position + 1) !is ChargingCreditHistory,
                 hasGroupHeader, this)
              37 -> holder.bindAmount(this)
            }
          }
      }
    }
  }
  
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ChargingCreditViewHolder {
    return when (viewType) {
      TYPE_ITEM -> {
        ChargingCreditViewHolder.ItemViewHolder.create(parent, onItemClicked)
      }
      TYPE_LOADING -> {
        ChargingCreditViewHolder.LoadingViewHolder.create(parent)
      }
      else -> {
        ChargingCreditViewHolder.HeaderViewHolder.create(parent)
      }
    }
  }

  companion object {
    private const val TYPE_HEADER = 1112
    private const val TYPE_ITEM = 5555
    private const val TYPE_LOADING = 6100
  }
}
