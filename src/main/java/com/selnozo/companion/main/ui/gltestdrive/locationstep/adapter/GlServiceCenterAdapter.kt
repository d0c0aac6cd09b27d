/*
 * Feeds a list of GlServiceCenter items into RecyclerView rows and tracks one selected item apart
 * from the list itself. A full bind draws the whole row. A partial bind carries one of two integer
 * payloads: GlServiceCenterItemCallback produces one when only the enabled flag changes, and
 * setSelectedServiceCenter sends the other, so only the affected views are touched. Click
 * callbacks pass through unchanged to each view holder.
 */
package com.selnozo.companion.main.ui.gltestdrive.locationstep.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter

class GlServiceCenterAdapter(
    private val onItemClickListener: (Int) -> Unit,
    private val onFavoriteClickListener: (Int) -> Unit,
) : ListAdapter<GlServiceCenter, GlServiceCenterViewHolder>(GlServiceCenterItemCallback) {

    /**
     * Held outside the submitted list; each row compares its item against it with equals, and null
     * leaves no row selected.
     */
    private var selectedServiceCenter: GlServiceCenter? = null

    companion object {
        const val PAYLOAD_UPDATE_FAVORITE = 12
        const val PAYLOAD_UPDATE_SELECTED_ITEM = 14
    }

    fun setSelectedServiceCenter(serviceCenter: GlServiceCenter?) {
        selectedServiceCenter = serviceCenter
        // Rebinds every row with the selection payload, because the previously selected row must
        // clear its mark and the new one must show it.
        notifyItemRangeChanged(0, itemCount, PAYLOAD_UPDATE_SELECTED_ITEM)
    }

    override fun onBindViewHolder(holder: GlServiceCenterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, selectedServiceCenter == item)
    }

    override fun onBindViewHolder(
        holder: GlServiceCenterViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, as for a new row or a diff change that
        // produced no payload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        payloads.forEach { payload ->
            when (payload) {
                PAYLOAD_UPDATE_FAVORITE -> {
                    holder.setFavorite(getItem(position).enabled)
                }
                PAYLOAD_UPDATE_SELECTED_ITEM -> {
                    val currentItem = getItem(position)
                    holder.setSelectedState(selectedServiceCenter == currentItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlServiceCenterViewHolder {
        return GlServiceCenterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_service_center, parent, false),
            onItemClickListener = onItemClickListener,
            onFavoriteClickListener = onFavoriteClickListener
        )
    }

}
