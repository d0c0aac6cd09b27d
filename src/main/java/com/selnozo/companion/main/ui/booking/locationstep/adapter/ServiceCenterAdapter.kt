/*
 * Shows service centers in a RecyclerView list, diffed by ServiceCenterItemCallback, and tracks
 * one selected center alongside the list. Full binds draw every field, while payload binds redraw
 * only the favorite button or the selection markers. Clicks go back as adapter positions through
 * the two lambdas passed to the constructor.
 */
package com.selnozo.companion.main.ui.booking.locationstep.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter

class ServiceCenterAdapter(
    private val onItemClickListener: (Int) -> Unit,
    private val onFavoriteClickListener: (Int) -> Unit
) : ListAdapter<ServiceCenter, ServiceCenterViewHolder>(ServiceCenterItemCallback) {
    companion object {
        const val PAYLOAD_FAVORITE = 12
        const val PAYLOAD_SELECTED = 14
    }

    /**
     * Kept outside the list items. Rows compare against it with ==, so ServiceCenter equality
     * decides which row is marked.
     */
    private var selectedCenter: ServiceCenter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceCenterViewHolder =
        ServiceCenterViewHolder(
            itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_center, parent, false),
            onItemClickListener = onItemClickListener,
            onFavoriteClickListener = onFavoriteClickListener
        )

    override fun onBindViewHolder(holder: ServiceCenterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            item = item,
            isSelected = selectedCenter == item
        )
    }

    override fun onBindViewHolder(holder: ServiceCenterViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Several payloads can arrive merged for one row, and each is handled in turn. Values
            // other than the two constants are ignored and cause no full rebind.
            payloads.forEach {
                if (it == PAYLOAD_FAVORITE) {
                    getItem(position).apply {
                        holder.setFavorite(supportsTestDrive)
                    }
                } else if (it == PAYLOAD_SELECTED) {
                    getItem(position).apply {
                        holder.updateSelection(selectedCenter == this)
                    }
                }
            }
        }
    }

    fun setSelectedCenter(serviceCenter: ServiceCenter?) {
        selectedCenter = serviceCenter
        // Every row gets PAYLOAD_SELECTED, including when serviceCenter is null, so only the
        // selection markers redraw and the other views keep their state.
        notifyItemRangeChanged(0, itemCount, PAYLOAD_SELECTED)
    }
}
