/*
 * Feeds SupportCenterModel rows to a RecyclerView and lets ListAdapter diff each submitted list
 * with the model's diffCallback. Every holder it creates gets the same click lambda, so taps reach
 * the fragment.
 */
package com.selnozo.companion.main.ui.supportcenter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.serviceskit.data.persistent.model.SupportCenterModel

class SupportCenterAdapter(private val onClickItem: (SupportCenterModel) -> Unit) :
    ListAdapter<SupportCenterModel, SupportCenterViewHolder>(SupportCenterModel.diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SupportCenterViewHolder {
        return SupportCenterViewHolder.create(parent = parent, onClickItem)
    }

    override fun onBindViewHolder(holder: SupportCenterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
