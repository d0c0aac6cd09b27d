/*
 * View holder for one topic row that shows the topic name and a selection icon. It reports taps as
 * its adapter position to the callback it was created with.
 */
package com.selnozo.companion.main.ui.glcomplaint.complaint.bottomsheet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemGlTopicBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlTopic

class ItemGlTopicViewHolder(
    viewBinding: ItemGlTopicBinding,
    private val onSelectedItem: (Int) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    private val binding = viewBinding
    private var topic: GlTopic? = null

    companion object {

        fun create(parent: ViewGroup, onSelectedItem: (Int) -> Unit): ItemGlTopicViewHolder {
            return ItemGlTopicViewHolder(
                ItemGlTopicBinding.bind(
                    parent.inflate(R.layout.item_gl_topic)
                ),
                onSelectedItem
            )
        }
    }

    init {
        // The click listener is installed once when the holder is created rather than on each
        // bind. Reading bindingAdapterPosition at click time keeps the reported index correct
        // after recycling or moves.
        viewBinding.root.setDebouncedClickListener {
            onSelectedItem.invoke(bindingAdapterPosition)
        }
    }

    private fun setTopicName(topicName: String?) {
        // A null topic name is shown as empty text.
        binding.tvName.text = topicName.orEmpty()
    }

    fun bind(topic: GlTopic) {
        this.topic = topic
        setTopicName(topic.topicName)
        setSelected(topic.isSelect)
    }

    /**
     * Public so the adapter's payload path can change only the icon without rebinding the name.
     */
    fun setSelected(selected: Boolean) {
        binding.ivSelect.isSelected = selected
    }
}
