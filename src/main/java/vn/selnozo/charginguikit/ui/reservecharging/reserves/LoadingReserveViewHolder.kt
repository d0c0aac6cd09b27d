/*
 * Builds the footer row that the reservation list shows while the next page loads. It has no data
 * to bind, so the holder only wraps the inflated loading layout.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflateView
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemReserveLoadingBinding

class LoadingReserveViewHolder(viewBinding: ItemReserveLoadingBinding) : RecyclerView.ViewHolder(viewBinding.root){

    companion object {
        /**
         * Inflates the loading layout into the parent and binds it, so callers need only the
         * parent view.
         */
        fun create(parent: ViewGroup): LoadingReserveViewHolder {
            return LoadingReserveViewHolder(ItemReserveLoadingBinding.bind(parent.inflateView(R.layout.item_reserve_loading)))
        }
    }
}
