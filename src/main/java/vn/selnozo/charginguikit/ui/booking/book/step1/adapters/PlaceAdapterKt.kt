/*
 * Diff rules for place lists. Entries match by name, so two places with the same name are treated
 * as one item. A matched entry counts as unchanged when the hashCode values are equal.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.adapters

import androidx.recyclerview.widget.DiffUtil
import vn.selnozo.charginguikit.models.LocationModel

internal val placeDiffCallback = object : DiffUtil.ItemCallback<LocationModel>() {
    override fun areItemsTheSame(
        oldItem: LocationModel,
        newItem: LocationModel
    ): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(
        oldItem: LocationModel,
        newItem: LocationModel
    ): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }
}
