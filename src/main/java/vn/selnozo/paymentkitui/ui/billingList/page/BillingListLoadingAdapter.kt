package vn.selnozo.paymentkitui.ui.billingList.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.show
import vn.selnozo.paymentkitui.databinding.ItemBillingShimmerViewBinding

/**
 * Footer/header adapter for the billing list. With the default displayLoadState, LoadStateAdapter
 * shows an item only while the state is Loading or Error.
 */
class BillingListLoadingAdapter : LoadStateAdapter<BillingListLoadingAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = ItemBillingShimmerViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }

    inner class LoadStateViewHolder(private val binding: ItemBillingShimmerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(loadState: LoadState) {
            // The shimmer is shown and started only while the state is Loading. Otherwise,
            // bind changes nothing and the view keeps whatever state it already has.
            if (loadState is LoadState.Loading) {
                binding.root.show()
                binding.root.startShimmer()
            }
        }
    }
}
