/*
 * Shows a checkable list of car-status choices and writes each row's checked state directly into
 * its RsaCarStatusItem. ListAdapter compares submitted lists with RsaCarStatusItem.diffCallback.
 * onCreateViewHolder inflates item_car_problem for every row, and onBindViewHolder passes the item
 * to CarStatusViewHolder.bind. bind sets the label and checkbox, then attaches the listeners.
 * Ticking the checkbox or tapping the row changes isSelected on the item objects the adapter
 * already holds, so whoever submitted the list sees the selection without a new list being
 * submitted.
 */
package com.selnozo.companion.main.ui.rsa.request

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.services.R

class RsaCarStatusAdapter : ListAdapter<RsaCarStatusItem, RecyclerView.ViewHolder>(RsaCarStatusItem.diffCallback) {

    /**
     * Each holder looks up its three views once by id on itemView, rather than through fields of
     * the binding.
     */
    inner class CarStatusViewHolder(viewBinding: ViewDataBinding) : BaseViewHolder<RsaCarStatusItem>(viewBinding.root) {
        private val itemName = itemView.findViewById<AppCompatTextView>(R.id.tvItemName)
        private val checkBox = itemView.findViewById<AppCompatCheckBox>(R.id.cbSelected)
        private val itemLayout = itemView.findViewById<ConstraintLayout>(R.id.car_status_item_layout)

        private fun onCheckedChanged(
            item: RsaCarStatusItem,
            holder: CarStatusViewHolder,
            cb: CompoundButton,
            isChecked: Boolean
        ) {
            // The item is the same object as the one in the submitted list, so this assignment is
            // how the selection reaches the caller.
            item.isSelected = isChecked
            holder.updateChecked(item.isSelected)
        }

        /**
         * A tap on the row inverts the checkbox's current state on both the item and the box. For
         * example, if the box is unchecked, the item and the box both become true. Setting the box
         * also fires the checked listener, which writes the same value again.
         */
        private fun onItemClick(holder: CarStatusViewHolder, item: RsaCarStatusItem, it: View) {
            if (holder.checkBox.isChecked) {
                item.isSelected = false
                holder.updateChecked(false)
            } else {
                item.isSelected = true
                holder.updateChecked(true)
            }
        }

        private fun updateChecked(isSelected: Boolean) {
            checkBox.isChecked = isSelected
        }

        override fun bind(item: RsaCarStatusItem) {
            // The entry's value is cast to String?, so a non-null value of any other type throws
            // ClassCastException.
            itemName?.text = item.entry?.value as String?

            checkBox.setOnCheckedChangeListener(null)
            this.updateChecked(item.isSelected)

            val holder = this
            // The listener is attached only after the initial state is set, so only later changes
            // reach onCheckedChanged.
            checkBox.setOnCheckedChangeListener { cb, isChecked ->
                onCheckedChanged(item, holder, cb, isChecked)
            }

            itemLayout.setDebouncedClickListener {
                onItemClick(holder, item, it)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item or a holder that is not a BaseViewHolder is skipped without binding.
        getItem(position)?.let { (holder as? BaseViewHolder<RsaCarStatusItem>)?.bind(it) }
    }

    /**
     * The second parameter is the view type; every type gets the same row layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val viewBinding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_car_problem, viewGroup, false)
        return (CarStatusViewHolder(viewBinding))
    }
}
