/*
 * Declares ShoViewHolder, a RecyclerView view holder with no members of its own.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ShoViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object
}
