/*
 * Chip group that builds one chip per tag and records which tags are checked. setTags inflates a
 * chip for each Tag2 and stores the tag object in chip.tag. One shared checked-change listener
 * updates mSelectedTags: in single-selection mode it replaces the entry, otherwise it toggles it.
 * setSelectedTags must run after setTags, because it returns early when no tags are set. It
 * re-checks the chips with the listener detached so that checking them from code does not feed
 * back into the map.
 */
package com.selnozo.companion.core.base.ui.widget.tagview2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.selnozo.companion.core.R

class TagView2 : ChipGroup {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private lateinit var mTags: ArrayList<Tag2>
    /**
     * A linked map keeps insertion order, so getSelectedTags returns tags in the order they were
     * added. The values are always true.
     */
    private lateinit var mSelectedTags: MutableMap<Tag2, Boolean>
    private lateinit var mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener

    private fun init() {
        mTags = ArrayList()
        mSelectedTags = linkedMapOf()
        mOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            if (isSingleSelection) {
                // Unchecking a chip in single mode removes only that chip's tag from the map.
                if (isChecked) selectSingleTag(button as Chip) else mSelectedTags.remove(button.tag as Tag2)
            } else {
                toggleTag(button as Chip)
            }
        }
    }

    private fun toggleTag(chip: Chip) {
        val tag = chip.tag as Tag2
        if (mSelectedTags.containsKey(tag)) {
            mSelectedTags.remove(tag)
        } else {
            mSelectedTags[tag] = true
        }
    }

    /**
     * Clears the map before storing, so single mode leaves zero or one entry.
     */
    private fun selectSingleTag(chip: Chip) {
        val tag = chip.tag as Tag2
        if (mSelectedTags.containsKey(tag)) {
            mSelectedTags.clear()
        } else {
            mSelectedTags.clear()
            mSelectedTags[tag] = true
        }
    }


    /**
     * The JvmName keeps this getter from clashing with the JVM signature of getSelectedTags().
     */
    val selectedTags: List<Tag2> @JvmName("selectedTagsValue") get() = getSelectedTags()

    fun getSelectedTags(): List<Tag2> {
        return mSelectedTags.keys.toList()
    }

    /**
     * Should call after [setTags]
     */
    fun setSelectedTags(tags: List<Tag2>?) {
        if(mTags.isEmpty()) return

        mSelectedTags.clear()
        tags?.forEach {
            mSelectedTags[it] = true
        }
        for (index in 0 until childCount) {
            val chip = getChildAt(index) as Chip
            val itemTag = chip.tag
            // Detached so that setting isChecked does not re-enter toggleTag. Otherwise toggleTag
            // would remove a tag that was just added, because it is already a key.
            chip.setOnCheckedChangeListener(null)
            chip.isChecked = mSelectedTags.containsKey(itemTag)
            chip.setOnCheckedChangeListener(mOnCheckedChangeListener)
        }
    }

    fun setTags(tags: List<Tag2>) {
        mTags.clear()
        mTags.addAll(tags)
        // Drops the old chips but leaves mSelectedTags as it is.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        tags.forEach {
            val chip = inflater.inflate(
                R.layout.item_tag_view_2,
                this,
                false
            ) as Chip
            // Each chip needs a unique id so ChipGroup can track its checked state.
            chip.id = View.generateViewId()
            chip.tag = it
            chip.text = it.value
            chip.setOnCheckedChangeListener(mOnCheckedChangeListener)
            addView(chip)
        }
    }

}
