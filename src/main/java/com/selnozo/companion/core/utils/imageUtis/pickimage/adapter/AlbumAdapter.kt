/*
 * Shows AlbumData rows with the album name, a tick and brighter text for selected albums, and
 * dimmer text with no tick for the others. A row click passes the album and its adapter position
 * to onItemClicked. findSelectedPosition lets the popup scroll to the current album. The
 * constructor list is submitted at creation, so the adapter can be built already filled.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.databinding.ItemAlbumNameBinding
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.imageUtis.pickimage.model.AlbumData

class AlbumAdapter(
    currentListAlbum: ArrayList<AlbumData>? = null,
    private val onItemClicked: (AlbumData, Int) -> Unit
) : ListAdapter<AlbumData, RecyclerView.ViewHolder>(AlbumData.diffCallback) {

    init {
        // Passing null submits an empty list.
        submitList(currentListAlbum)
    }

    inner class ItemAlbumViewHolder(
        private val binding: ItemAlbumNameBinding,
        private val onItemClicked: (AlbumData, Int) -> Unit
    ) : BaseViewHolder<AlbumData>(binding.root) {

        override fun bind(itemAlbum: AlbumData) {
            // Rows are inflated without a parent, so the full-width layout params are set here on
            // every bind.
            val params = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            itemView.layoutParams = params
            binding.apply {
                tvAlbumName.text = itemAlbum.name
                if (itemAlbum.isSelected) {
                    viewTick.show()
                    tvAlbumName.setTextColor(itemView.context.getColor(R.color.white))
                } else {
                    viewTick.invisible()
                    tvAlbumName.setTextColor(itemView.context.getColor(R.color.white_op_40))
                }
                // The listener is replaced on each bind so that it captures the album now bound to
                // this recycled row.
                itemView.setDebouncedClickListener {
                    onItemClick(itemAlbum, it)
                }
            }
        }

        private fun onItemClick(itemAlbum: AlbumData, view: View) {
            // The position is read at click time, not bind time, so it reflects the row's current
            // place in the list.
            onItemClicked(itemAlbum, bindingAdapterPosition)
        }
    }

    /**
     * Returns the index of the first album with isSelected set, or null if no album is selected.
     */
    fun findSelectedPosition(): Int? {
        currentList.find { it?.isSelected == true }?.let {
            return currentList.indexOf(it)
        }
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This inflates without a parent view; bind supplies the layout params.
        val viewBinding = ItemAlbumNameBinding.inflate(LayoutInflater.from(parent.context))
        return ItemAlbumViewHolder(viewBinding, onItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders that are BaseViewHolder<AlbumData> get bound.
        getItem(position)?.let { item ->
            (holder as? BaseViewHolder<AlbumData>)?.bind(item)
        }
    }
}
