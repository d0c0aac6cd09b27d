/*
 * Shows charging reservations in a paged list whose rows are either reservations or a trailing
 * load-more footer. The base load-more adapter diffs submitted lists with the reservation diff
 * callback. Item clicks are passed to the listener given by the owning screen, with the row
 * position and the item.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.adapter.LoadMoreAdapter
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import vn.selnozo.chargingkitapi.models.reserve.ReserveCharging

class ReserveChargingAdapter(private val onClickItemListener: (position: Int, reserveCharging: ReserveCharging) -> Unit) :
    LoadMoreListAdapter<ReserveCharging, RecyclerView.ViewHolder>(ReserveCharging.diffCallback) {

    /**
     * Any view type other than the two known ones throws, so a new row type has to be added here
     * as well.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // ITEM_NORMAL_TYPE_LOAD_MORE: load-more footer, ITEM_NORMAL_TYPE_BASIC: reservation item
        return when (viewType) {
            LoadMoreAdapter.ITEM_NORMAL_TYPE_LOAD_MORE -> LoadingReserveViewHolder.create(parent)
            LoadMoreAdapter.ITEM_NORMAL_TYPE_BASIC -> ReserveChargingViewHolder.create(parent, onClickItemListener)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Only reservation rows are bound to data. The footer holder fails the safe cast and is left
     * untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ReserveChargingViewHolder)?.bind(getItem(position))
    }
}
