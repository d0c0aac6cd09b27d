/*
 * Adapter for a list of ImageDetail entries, each drawn by ImageDetailViewHolder. The listener
 * given at construction is handed to every holder on bind, and setItems swaps the whole list and
 * redraws.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues.detail.images

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail

class ImagesDetailAdapter(private val listener: ItemListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by copying the references passed to setItems, so the caller's list can change without
     * affecting what is shown.
     */
    private val images = mutableListOf<ImageDetail>()

    fun setItems(items: List<ImageDetail>) {
        images.clear()
        images.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageDetailViewHolder -> {
                val item = images[position]
                holder.bind(item, listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageDetailViewHolder.create(parent)
    }

    /**
     * Receives the clicked row view, its ImageDetail and the adapter position at click time, which
     * can be -1.
     */
    interface ItemListener {
        fun onItemClick(view: View, data: ImageDetail, position: Int)
    }
}
