/*
 * Holds the image list for one selected-service row and creates an ImageDetailViewHolder for each
 * image.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.adapter.item.images

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail

class ImagesDetailAdapter(
    private var itemListener: ItemListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; replaceItems and clearImages are the only methods that change it.
     */
    private val images = mutableListOf<ImageDetail>()

    /**
     * Used when the parent row is recycled, so a reused row does not briefly show the previous
     * service's images.
     */
    fun clearImages() {
        images.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = images.size

    /**
     * Replaces the whole list and redraws everything, with no per-item diffing.
     */
    fun replaceItems(data: List<ImageDetail>) {
        images.clear()
        images.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageDetailViewHolder) {
            holder.bind(images[position], itemListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageDetailViewHolder.create(parent)
    }

    /**
     * Receives the clicked view, the image and its position.
     */
    fun interface ItemListener {
        fun onItemClick(view: View, data: ImageDetail, position: Int)
    }
}
