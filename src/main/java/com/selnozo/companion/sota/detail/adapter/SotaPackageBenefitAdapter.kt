/*
 * Shows package benefits so that the first three are always visible and the rest can be folded
 * behind a trailing View More/View Less row. getItemCount adds that extra row once there are more
 * than three benefits. getItemViewType picks each position's type from the shared collapsed flag,
 * and onCreateViewHolder maps each type to a holder. Tapping the trailing row flips collapsed and
 * rebinds everything from index 3 on, so the folded rows swap between visible and hidden holders
 * and the toggle's text and arrow update.
 */
package com.selnozo.companion.sota.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.SotaPackageBenefitItemBinding
import com.selnozo.companion.shopping.databinding.SotaViewHiddenItemBinding
import com.selnozo.companion.shopping.databinding.SotaViewMoreLessItemBinding

class SotaPackageBenefitAdapter :
    ListAdapter<SotaPackageBenefit, RecyclerView.ViewHolder>(SotaPackageBenefit.itemCallback) {

    companion object {
        private const val VIEW_TYPE_NORMAL = 5555
        private const val VIEW_TYPE_COLLAPSE = 6100
        private const val VIEW_TYPE_EXPAND = 6200
    }

    /**
     * Starts true, so benefits beyond the third begin hidden. Only the toggle row's click changes
     * it.
     */
    private var collapsed = true

    override fun getItemViewType(position: Int): Int {
        return when {
            // With five benefits, itemCount is 6. Positions 0 to 2 are normal, positions 3 and 4
            // depend on collapsed, and position 5 is the toggle. With three or fewer benefits
            // every position is below 3, so no toggle row or hidden row appears.
            position < 3 -> VIEW_TYPE_NORMAL
            position < itemCount - 1 -> {
                if (collapsed) VIEW_TYPE_COLLAPSE
                else VIEW_TYPE_NORMAL
            }

            else -> VIEW_TYPE_EXPAND
        }
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        if (count > 3) {
            // Add an item for holding [View More]/[View Less] button
            return count + 1
        }
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> SotaPackageBenefitVH(
                SotaPackageBenefitItemBinding.inflate(LayoutInflater.from(parent.context))
            )

            VIEW_TYPE_EXPAND -> SotaViewMoreLessVH(
                SotaViewMoreLessItemBinding.inflate(LayoutInflater.from(parent.context)),
                onViewMoreLessClicked = {
                    collapsed = !collapsed
                    notifyItemRangeChanged(3, itemCount - 3)
                }
            )

            else -> SotaViewHiddenVH(
                SotaViewHiddenItemBinding.inflate(LayoutInflater.from(parent.context))
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The toggle row sits one past the last benefit, where getItem would be out of range. Only
        // that holder is bound without calling getItem.
        when (holder) {
            is SotaPackageBenefitVH -> holder.bind(getItem(position))
            is SotaViewHiddenVH -> holder.bind(getItem(position))
            is SotaViewMoreLessVH -> holder.bindExpandState(collapsed)
        }
    }

    inner class SotaPackageBenefitVH(private val viewBinding: SotaPackageBenefitItemBinding) :
        BaseViewHolder<SotaPackageBenefit>(viewBinding.root) {
        override fun bind(item: SotaPackageBenefit) {
            viewBinding.descriptionText.text = item.description
        }
    }

    inner class SotaViewHiddenVH(viewBinding: SotaViewHiddenItemBinding) :
        BaseViewHolder<SotaPackageBenefit>(viewBinding.root) {
        override fun bind(item: SotaPackageBenefit) {
            // No implementation
        }
    }

    inner class SotaViewMoreLessVH(
        private val viewBinding: SotaViewMoreLessItemBinding,
        private val onViewMoreLessClicked: () -> Unit
    ) : BaseViewHolder<Boolean>(viewBinding.root) {

        init {
            viewBinding.root.setOnClickListener {
                onViewMoreLessClicked()
            }
        }

        override fun bind(item: Boolean) {
            bindExpandState(item)
        }

        fun bindExpandState(item: Boolean) {
            viewBinding.viewMoreLessText.text = viewBinding.root.context.getString(
                if (item) R.string.CA20102_view_more
                else R.string.CA10601_view_less
            )
            // Both states use the same down arrow. Rotating it 180 degrees makes it point up while
            // the list is expanded.
            viewBinding.arrowImage.setImageResource(R.drawable.ic_arrow_down_blue)
            viewBinding.arrowImage.rotation = if (item) 0.0f else 180.0f
        }
    }
}
