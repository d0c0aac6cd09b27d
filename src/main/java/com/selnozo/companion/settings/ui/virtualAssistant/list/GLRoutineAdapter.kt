/*
 * Shows GLRoutine rows in a RecyclerView, diffing submitted lists with GLRoutineDiffUtil and
 * giving each row a GLRoutineViewHolder that carries the optional click callback.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.settingskit.data.model.GLRoutine
import com.selnozo.companion.settingskit.data.model.GLRoutineDiffUtil
import com.selnozo.settings.R

class GLRoutineAdapter(private val onClickRoutine: ((GLRoutine) -> Unit)?) :
    ListAdapter<GLRoutine, RecyclerView.ViewHolder>(GLRoutineDiffUtil) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only GLRoutineViewHolder rows are bound; itemCount is passed so the holder can tell the
        // last row and pick its background.
        if (holder is GLRoutineViewHolder) {
            holder.bind(getItem(position))
            holder.updateBackground(getItem(position), position, itemCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is a single view type, so viewType is ignored; attachToParent is false because
        // RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_gl_routine,
            parent,
            false
        )
        return GLRoutineViewHolder(binding, onClickRoutine)
    }
}
