/*
 * Holds one package benefit row and the DiffUtil callback used to diff benefit lists. Rows match
 * by id, and a matched row is redrawn only when data-class equality on id and description fails.
 */
package com.selnozo.companion.sota.detail.adapter

import androidx.recyclerview.widget.DiffUtil

data class SotaPackageBenefit(
    val id: String,
    val description: String
) {
    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<SotaPackageBenefit>() {
            override fun areItemsTheSame(
                oldItem: SotaPackageBenefit,
                newItem: SotaPackageBenefit
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SotaPackageBenefit,
                newItem: SotaPackageBenefit
            ): Boolean = oldItem == newItem
        }
    }
}
