/*
 * Shows a list of image strings in a RecyclerView, one ImageServiceDetailViewHolder per entry, and
 * the holder loads the image.
 */
package com.selnozo.companion.main.ui.booking.servicestep.servicedetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.services.R

class ImageServiceDetailAdapter(context: Context) : RecyclerView.Adapter<ImageServiceDetailViewHolder>() {

    private val images = arrayListOf<String>()
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: ImageServiceDetailViewHolder, position: Int) {
       holder.bindImage(getImageAt(position))
    }


    private fun getImageAt(position: Int): String {
        return images[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageServiceDetailViewHolder {
        val itemView = inflater.inflate(R.layout.item_service_detail_image, parent, false)
        return ImageServiceDetailViewHolder(itemView)
    }

    /**
     * Replaces the whole list and rebinds every row. The adapter keeps its own list, so later
     * changes to the caller's list show only after setImages is called again.
     */
    fun setImages(items: List<String>) {
        this.images.clear()
        this.images.addAll(items)
        notifyDataSetChanged()
    }

}
