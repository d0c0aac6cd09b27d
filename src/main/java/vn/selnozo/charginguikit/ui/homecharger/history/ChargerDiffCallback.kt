/*
 * Tells DiffUtil how the adapter's mixed list changed. History rows match by transactionId and
 * compare their contents by equality. Header rows match only when they are fully equal, and items
 * of different classes never match, so an edited header is replaced rather than updated in place.
 */
package vn.selnozo.charginguikit.ui.homecharger.history

import androidx.recyclerview.widget.DiffUtil
import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistory

object ChargerDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is ChargerHistory && newItem is ChargerHistory -> {
                oldItem.transactionId == newItem.transactionId
            }

            oldItem is ChargerHeader && newItem is ChargerHeader -> {
                oldItem == newItem
            }

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is ChargerHistory && newItem is ChargerHistory -> {
                oldItem == newItem
            }

            oldItem is ChargerHeader && newItem is ChargerHeader -> {
                oldItem == newItem
            }

            else -> false
        }
    }

}
