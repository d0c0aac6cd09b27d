/*
 * Binds step items, diffed with StepObject.diffCallback, into StepViewHolder rows inflated from
 * item_step. A full bind calls bindItem. A bind that carries the "update_state" payload only
 * reapplies the item's state and leaves the width, text and connector lines as they are.
 */
package com.selnozo.companion.core.base.ui.widget.stepview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R

class StepViewAdapter : ListAdapter<StepObject, RecyclerView.ViewHolder>(StepObject.diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { (holder as? StepViewHolder)?.bindItem(it) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without payloads the full bind runs; unknown payloads are ignored, and each repeated
        // "update_state" applies the state again.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        for (payload in payloads) {
            if (payload == "update_state") {
                getItem(position)?.let { item ->
                    (holder as? StepViewHolder)?.applyState(item.state)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is inflated as a generic ViewDataBinding; StepViewHolder draws nothing
        // unless it is an ItemStepBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_step, parent, false
        )
        return StepViewHolder(binding)
    }

    companion object
}
