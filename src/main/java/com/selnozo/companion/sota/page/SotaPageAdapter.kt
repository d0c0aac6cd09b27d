/*
 * Feeds SotaPackage items to the list, diffing updates with SotaPackage.getDiffCallback() and binding
 * each item through a SotaPageViewHolder.
 */
package com.selnozo.companion.sota.page

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.shoppingKit.data.model.sota.SotaPackage

class SotaPageAdapter(private val onClickItemListener: (SotaPackage) -> Unit) :
    ListAdapter<SotaPackage, SotaPageViewHolder>(SotaPackage.getDiffCallback()) {

    override fun onBindViewHolder(holder: SotaPageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SotaPageViewHolder {
        // Every holder gets the same click listener that was passed to the adapter.
        return SotaPageViewHolder.create(parent, onClickItemListener)
    }

}
