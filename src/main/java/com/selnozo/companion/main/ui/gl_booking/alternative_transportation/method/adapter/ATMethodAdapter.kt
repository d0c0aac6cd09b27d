/*
 * Runs the method list as a single-selection RecyclerView adapter. setItems replaces the rows and
 * the selected index, and each view holder draws its row from selectedPos and reports taps to the
 * listener. updateSelection moves the mark by redrawing only the old and the new row.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.method.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.method.ATMethodItemModel

class ATMethodAdapter(private var listener: ItemListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<ATMethodItemModel> = mutableListOf()
    private var selectedPos = RecyclerView.NO_POSITION

    interface ItemListener {
        fun onItemClick(method: ATMethodItemModel, position: Int)
    }

    override fun getItemCount(): Int = items.size

    /**
     * selectPos must index into data or be RecyclerView.NO_POSITION. The rows held before are
     * replaced, so the whole list is redrawn.
     */
    fun setItems(data: List<ATMethodItemModel>, selectPos: Int) {
        selectedPos = selectPos
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ATMethodViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ATMethodViewHolder -> holder.bind(items[position], selectedPos, listener)
        }
    }

    /**
     * For example, moving the selection from 0 to 1 rebinds rows 0 and 1 only. The same index
     * returns at once, and an old NO_POSITION skips the first refresh.
     */
    fun updateSelection(pos: Int) {
        if (selectedPos == pos)
            return
        val oldSelection = selectedPos
        selectedPos = pos
        if (oldSelection != RecyclerView.NO_POSITION)
            notifyItemChanged(oldSelection)
        notifyItemChanged(selectedPos)
    }
}
