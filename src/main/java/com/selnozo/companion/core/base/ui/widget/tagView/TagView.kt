package com.selnozo.companion.core.base.ui.widget.tagView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.selnozo.companion.core.R

/**
 * A row of choice chips, one selected at most. Tapping a chip selects it (tapping it again clears
 * the selection) and reports it with its index; null for both when nothing is selected.
 */
open class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChipGroup(context, attrs) {

    private var listener: ((Tag?, Int?) -> Unit)? = null
    private var notifying = true

    var tags: List<String> = emptyList()
        set(value) {
            field = value
            build()
        }

    /** Index of the selected tag, or null. Setting it does not call the listener. */
    @set:JvmName("setSelectedTagValue")
    var selectedTag: Int?
        get() = (0 until childCount).firstOrNull { (getChildAt(it) as? Chip)?.isChecked == true }
        set(value) {
            notifying = false
            if (value == null || value !in tags.indices) clearCheck() else (getChildAt(value) as? Chip)?.isChecked = true
            notifying = true
        }

    init {
        isSingleSelection = true
        setOnCheckedStateChangeListener { _, _ ->
            if (notifying) {
                val index = selectedTag
                listener?.invoke(index?.let { Tag(tags[it], it) }, index)
            }
        }
    }

    fun setTags(values: Array<String>) {
        tags = values.toList()
    }

    /** The filter screens' name for [setTags]. */
    fun showTags(values: Array<String>) = setTags(values)

    fun setSelectedTag(index: Int?) {
        selectedTag = index
    }

    fun setOnTagSelectedListener(onSelected: (Tag?, Int?) -> Unit) {
        listener = onSelected
    }

    val size: Int get() = tags.size

    private fun build() {
        notifying = false
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        tags.forEach { text ->
            val chip = inflater.inflate(R.layout.item_tag_view_2, this, false) as Chip
            chip.id = View.generateViewId()
            chip.text = text
            chip.isCheckable = true
            addView(chip)
        }
        notifying = true
    }
}
