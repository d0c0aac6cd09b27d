/*
 * Feeds a list of SimpleViewItem into a RecyclerView, picking one of four row layouts from each
 * item's viewItemType and wrapping it in a SimpleViewHolder that does the actual binding. Holders
 * get the shared click callback where their layout reports clicks. The step-by-step layouts also
 * get a lambda that reads the live item count, so a holder can tell which row is last. An optional
 * background drawable, set through setBackgroundResId, is applied to every row before it binds.
 */
package com.selnozo.companion.feature.navigation.presentation.adapter

import com.selnozo.companion.core.extensions.inflateBindingDetached
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.inflateBinding
import com.selnozo.companion.feature.navigation.databinding.ItemLocationChipBinding
import com.selnozo.companion.feature.navigation.databinding.ItemPlacePhoneBinding
import com.selnozo.companion.feature.navigation.databinding.ItemStepByStepBatteryStationBinding
import com.selnozo.companion.feature.navigation.databinding.ItemStepByStepBinding

class SimpleAdapter(
    private val onItemClicked: ((Any) -> Unit)
) : ListAdapter<SimpleViewItem, RecyclerView.ViewHolder>(SimpleViewItem.getDiffCallback()) {

    @DrawableRes
    private var backgroundResId: Int? = null

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewItemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        backgroundResId?.let(holder.itemView::setBackgroundResource)
        val item = getItem(position)
        // The cast is unchecked because generic types are erased: at runtime only the
        // BaseViewHolder class is checked, and any other holder is skipped without binding.
        @Suppress("UNCHECKED_CAST")
        (holder as? BaseViewHolder<SimpleViewItem>)?.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1: location chip, 2: step by step, 68: step by step with battery station, other: place phone
        val holder = when (viewType) {
            1 -> SimpleViewHolder(
                parent.inflateBindingDetached(ItemLocationChipBinding::inflate),
                onItemClicked
            )

            // The lambda reads itemCount when a row binds, not now, so the last-row check follows
            // later list submissions; this layout gets no click callback.
            2 -> SimpleViewHolder(
                parent.inflateBindingDetached(ItemStepByStepBinding::inflate),
                itemCountCallback = { itemCount }
            )

            68 -> SimpleViewHolder(
                parent.inflateBindingDetached(ItemStepByStepBatteryStationBinding::inflate),
                onItemClicked,
                { itemCount }
            )

            else -> SimpleViewHolder(
                parent.inflateBindingDetached(ItemPlacePhoneBinding::inflate),
                onItemClicked
            )
        }
        return holder
    }

    fun setBackgroundResId(@DrawableRes drawId: Int) {
        backgroundResId = drawId
        // Rebinds every row so that rows already on screen also pick up the new background.
        notifyDataSetChanged()
    }

}
