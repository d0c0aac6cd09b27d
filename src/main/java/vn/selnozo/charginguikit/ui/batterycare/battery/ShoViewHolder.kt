/*
 * Declares ShoViewHolder, a RecyclerView view holder with no members of its own.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

import androidx.recyclerview.widget.RecyclerView

class ShoViewHolder protected constructor() : RecyclerView.ViewHolder(null) {

    companion object
}
