/*
 * List adapter for the topic rows that diffs items with GlTopic.callback. A full bind fills a
 * whole row, while updateSelection sends a payload so rows refresh only their selection icon. Taps
 * are passed as positions to the callback given in the constructor.
 */
package com.selnozo.companion.main.ui.glcomplaint.complaint.bottomsheet

import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlTopic

class GlTopicAdapter(private val onItemSelected: (Int) -> Unit) :
    ListAdapter<GlTopic, ItemGlTopicViewHolder>(GlTopic.callback()) {

    private var selectedItems = ArraySet<GlTopic>()

    override fun onBindViewHolder(holder: ItemGlTopicViewHolder, position: Int) {
        getItem(position).let { topic ->
            holder.bind(topic)
        }
    }

    override fun onBindViewHolder(
        holder: ItemGlTopicViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full rebind, which the base class routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            // Several payloads can arrive for one row. Any payload that is not an ArraySet is
            // skipped, and only SELECTED_TOPIC_EVENT causes work, which reads isSelect from the
            // current item.
            payloads.forEach { payload ->
                (payload as? ArraySet<Int>)
                    ?.let {
                        it.forEach { event ->
                            when (event) {
                                SELECTED_TOPIC_EVENT -> holder.setSelected(getItem(position).isSelect)
                            }
                        }
                    }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemGlTopicViewHolder =
        ItemGlTopicViewHolder.create(parent, onItemSelected)

    fun updateSelection(selectedItems: List<GlTopic>) {
        this.selectedItems.clear()
        this.selectedItems.addAll(selectedItems)
        // Every row is notified with the same payload. For example, five rows give positions 0 to
        // 4, and each toggles only its icon without resetting the name.
        notifyItemRangeChanged(
            0,
            itemCount,
            arraySetOf(SELECTED_TOPIC_EVENT)
        )
    }

    companion object {
        /**
         * Marker placed in the payload set to tell a selection refresh apart from other updates.
         */
        const val SELECTED_TOPIC_EVENT = 1027
    }
}
