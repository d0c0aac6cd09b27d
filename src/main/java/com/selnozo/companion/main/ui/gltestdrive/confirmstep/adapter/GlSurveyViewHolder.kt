/*
 * Shows one GlSurvey row as a localized title and a checkbox, dimming both to 0.3 alpha and making
 * them unclickable when the item is not editable. bind sets both views, while bindCheckbox alone
 * serves SurveyAdapter's payload-only refresh. A row click reports the holder's position to the
 * callback, not the item.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep.adapter

import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.services.databinding.ItemGlSurveyBinding
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlSurvey

class GlSurveyViewHolder(private val viewBinding: ItemGlSurveyBinding,
                         private val onClickItem: (Int) -> Unit) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * These layout values are read once at construction, so a recycled holder that last showed a
     * non-editable item gets them back when bound to an editable one.
     */
    private val titleAlpha = viewBinding.tvTitle.alpha
    private val titleClickable = viewBinding.tvTitle.isClickable
    private val checkboxAlpha = viewBinding.cbSelected.alpha
    private val checkboxClickable = viewBinding.cbSelected.isClickable

    init {
        itemView.rootView.setDebouncedClickListener {
            // The position is read at click time rather than captured at bind, so it stays correct
            // after rows move.
            onClickItem.invoke(bindingAdapterPosition)
        }
    }

    private fun bindTitle(item: GlSurvey) {
        viewBinding.tvTitle.text = item.stringLocalize
        if (!item.isEditable) {
            viewBinding.tvTitle.alpha = 0.3.toFloat()
            viewBinding.tvTitle.isClickable = false
        } else {
            viewBinding.tvTitle.alpha = titleAlpha
            viewBinding.tvTitle.isClickable = titleClickable
        }
    }

    fun bindCheckbox(item: GlSurvey) {
        viewBinding.cbSelected.isChecked = item.isCheck
        if (!item.isEditable) {
            viewBinding.cbSelected.alpha = 0.3.toFloat()
            viewBinding.cbSelected.isClickable = false
        } else {
            viewBinding.cbSelected.alpha = checkboxAlpha
            viewBinding.cbSelected.isClickable = checkboxClickable
        }
    }

    fun bind(item: GlSurvey) {
        bindTitle(item)
        bindCheckbox(item)
    }
}
