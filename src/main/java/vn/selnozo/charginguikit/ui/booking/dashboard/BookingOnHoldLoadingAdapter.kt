/*
 * Supplies the load-state row that a paging list shows while pages are loading. Paging calls
 * onCreateViewHolder and then onBindViewHolder with the current LoadState, and the holder makes
 * the shimmer visible and animates it only for the Loading state.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.show
import vn.selnozo.charginguikit.databinding.ItemBookingHistoryLoadingBinding

class BookingOnHoldLoadingAdapter : LoadStateAdapter<BookingOnHoldLoadingAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        // The parent is passed so its layout params apply, while attachToRoot false leaves
        // attaching to the RecyclerView.
        val binding = ItemBookingHistoryLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }

    inner class LoadStateViewHolder(private val binding: ItemBookingHistoryLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            // The shimmer is shown and started only while the next page is loading.
            // Other states leave the view as inflated.
            if (loadState is LoadState.Loading) {
                binding.shimmerView.show()
                binding.shimmerView.startShimmer()
            }
        }
    }
}
