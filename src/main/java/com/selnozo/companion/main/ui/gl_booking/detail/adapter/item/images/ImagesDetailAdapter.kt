/*
 * Feeds a RecyclerView with ImageDetail rows, each one built by ImageDetailViewHolder. setItems
 * replaces the whole list and redraws it, and each bound row gets the listener passed in at
 * construction.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.adapter.item.images

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail

class ImagesDetailAdapter(private var listener: ItemListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this list directly instead of through setItems sends no notification, so rows
     * already on screen stay stale until the next refresh.
     */
    val items = ArrayList<ImageDetail>()

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ImageDetail>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one row type is ever created, so this branch matches every holder; any other holder
        // type would be left unbound.
        when (holder) {
            is ImageDetailViewHolder -> holder.bind(items[position], listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageDetailViewHolder.create(parent)
    }

    interface ItemListener {
        fun onItemClick(position: Int, itemView: View)
    }
}
