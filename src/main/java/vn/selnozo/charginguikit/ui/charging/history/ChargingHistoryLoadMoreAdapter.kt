package vn.selnozo.charginguikit.ui.charging.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.show
import vn.selnozo.charginguikit.databinding.ItemChargingHistoryLoadingBinding

/**
 * Adapter to display the loading state of main data loading operations.
 */
class ChargingHistoryLoadMoreAdapter : LoadStateAdapter<ChargingHistoryLoadMoreAdapter.LoadStateViewHolder>() {

    /**
     * The shimmer is shown and started only when the state is Loading; for any other
     * state the view is left unchanged.
     */
    inner class LoadStateViewHolder(private val binding: ItemChargingHistoryLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(loadState: LoadState) {
            if (loadState is LoadState.Loading) {
                binding.loadingView.show()
                binding.loadingView.startShimmer()
            }
        }
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ChargingHistoryLoadMoreAdapter.LoadStateViewHolder {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        val binding = ItemChargingHistoryLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }
}
