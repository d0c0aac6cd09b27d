/*
 * Tells DiffUtil how to compare the mixed header and history rows of the credit list, and which
 * parts of a changed history row to rebind. Items of different classes never match. Header rows
 * get no payload, so they are rebound in full.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.globalkit.model.ChargingCreditHistory

object ChargerCreditDiffCallback : DiffUtil.ItemCallback<Any>() {
  override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
    if (oldItem is ChargingCreditHeader && newItem is ChargingCreditHeader)
      return oldItem == newItem

    if (oldItem is ChargingCreditHistory && newItem is ChargingCreditHistory)
      return oldItem == newItem
    
    return false
  }
  
  override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
    if (oldItem is ChargingCreditHeader && newItem is ChargingCreditHeader)
      return oldItem == newItem

    if (oldItem is ChargingCreditHistory && newItem is ChargingCreditHistory)
      return oldItem.transactionId == newItem.transactionId

    return false
  }
  
  override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
    return if (oldItem is ChargingCreditHistory && newItem is ChargingCreditHistory) {
      // Payload keys, handled in ChargingCreditAdapter.onBindViewHolder:
      // 34 label, 35 icon, 37 amount, 38 background
      val changePayload: ArraySet<Int> = ArraySet(0)
      // The amount and background keys are added for every changed history row. ArraySet drops
      // duplicates, so the label key, which can be added twice below, appears only once.
      changePayload.add(38)
      changePayload.add(37)
      oldItem.chargingCreditType.let {
        if (it != (newItem as ChargingCreditHistory).chargingCreditType) {
          changePayload.add(35)
          changePayload.add(34)
        }
      }
      
      // Example: the same credit type with a different transactionId gives {38, 37, 34}. A
      // different type with the same transactionId gives {38, 37, 35, 34}.
      oldItem.transactionId.let {
        if (it != (newItem as ChargingCreditHistory).transactionId) {
          changePayload.add(34)
        }
      }
      changePayload
    } else
      null
  }
}
