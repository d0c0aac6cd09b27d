/*
 * Provides a settings row view that inflates its own layout into itself and passes taps on that
 * layout to a callback. Each bind method reads one part of an ItemVaAction: the description text
 * and visibility, the background and divider for the row's position, the enabled look and radio
 * button, and the title with its content description. The bind methods never store the item. A tap
 * reaches onClickItem only after updateItem has stored an item and a callback has been assigned.
 * viewBinding is filled in by both constructors, so the bind methods can only be used after
 * construction.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.customview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.settings.databinding.CustomItemVaActionBinding

class CustomItemVaAction : ConstraintLayout {
    /**
     * Assigned in initView, which both constructors call, so it is set before any bind method can
     * run.
     */
    lateinit var viewBinding: CustomItemVaActionBinding

    var onClickItem: ((ItemVaAction) -> Unit)? = null

    /**
     * Only updateItem assigns this, not the bind methods, so a row that was bound but never
     * updated ignores taps.
     */
    var itemVaAction: ItemVaAction? = null

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {

        initView(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Passing this as the parent attaches the inflated views directly into this
        // ConstraintLayout.
        viewBinding = CustomItemVaActionBinding.inflate(LayoutInflater.from(context), this)

        viewBinding.rootView.setDebouncedClickListener {
            notifyItemClick()
        }
    }

    private fun notifyItemClick() {
        // If either the stored item or the callback is missing, the tap is dropped.
        if (itemVaAction != null && onClickItem != null) {
            onClickItem?.invoke(itemVaAction!!)
        }
    }

    fun bindDescription(item: ItemVaAction) {
        // With a non-empty descValue the text is set from it, but a non-null descResId then
        // replaces it, so the resource wins when both are given.
        if (!item.descValue.isNullOrEmpty()) {
            viewBinding.tvItemDesc.setText(item.descValue)

            if (item.descResId != null) {
                viewBinding.tvItemDesc.setText(item.descResId!!)
            }

            viewBinding.tvItemDesc.visibility = View.VISIBLE
        } else if (item.descResId != null && item.descResId!! > 0) {
            viewBinding.tvItemDesc.text = item.descValue

            if (item.descResId != null) {
                viewBinding.tvItemDesc.setText(item.descResId!!)
            }

            viewBinding.tvItemDesc.visibility = View.VISIBLE
        } else {
            // For example, descValue "" and descResId 0 hides the description.
            viewBinding.tvItemDesc.visibility = View.GONE
        }
    }

    fun bindBackground(item: ItemVaAction) {
        var attr: Int? = null

        // Any code other than these four leaves attr null, so the background is left as it was.
        // The middle case does not touch the divider, so the divider keeps whatever visibility it
        // had before.
        when (item.itemPosition) {
            // top
            101 -> {
                attr = R.attr.defaultCustomItemTopBackground
                viewBinding.viewDivider.show()
            }

            // full
            111 -> {
                attr = R.attr.defaultCustomItemFullBackground
                viewBinding.viewDivider.gone()
            }

            // middle
            102 -> {
                attr = R.attr.defaultCustomItemMiddleBackground
            }

            // bottom
            103 -> {
                attr = R.attr.defaultCustomItemBottomBackground
                viewBinding.viewDivider.gone()
            }
        }

        if (attr != null) {
            // If the id cannot be used as a drawable resource, the catch resolves it through the
            // current theme and applies the result to the foreground.
            try {
                viewBinding.rootView.setBackgroundResource(attr)
            } catch (e: Resources.NotFoundException) {
                // The value is a theme attribute, resolve it to its drawable
                val value = TypedValue()
                context.theme.resolveAttribute(attr, value, true)
                viewBinding.rootView.foreground = AppCompatResources.getDrawable(context, value.resourceId)
            }
        }
    }

    fun bindState(item: ItemVaAction) {
        // Disabled rows turn off clicks on the root view and fade all four children to 36%
        // opacity. Enabled rows restore full opacity.
        if (!item.isEnable) {
            viewBinding.rootView.isEnabled = false
            viewBinding.tvItemTitle.alpha = 0.36f
            viewBinding.tvItemDesc.alpha = 0.36f
            viewBinding.itemRadioButton.alpha = 0.36f
            viewBinding.icEnd.alpha = 0.36f
        } else {
            viewBinding.rootView.isEnabled = true
            viewBinding.tvItemTitle.alpha = 1f
            viewBinding.tvItemDesc.alpha = 1f
            viewBinding.itemRadioButton.alpha = 1f
            viewBinding.icEnd.alpha = 1f
        }

        // When the radio button is shown, icEnd keeps its current visibility. When it is hidden,
        // the end icon is shown instead.
        if (item.isEnableRadioButton) {
            viewBinding.itemRadioButton.show()
            viewBinding.itemRadioButton.isChecked = item.isRadioChecked
        } else {
            viewBinding.itemRadioButton.gone()
            viewBinding.icEnd.show()
        }
    }

    fun bindTitle(item: ItemVaAction) {
        // If both the title value and titleResId are set, the resource id is applied second and
        // overrides both the text and the content description.
        if (item.titleValue != null) {
            viewBinding.tvItemTitle.text = item.titleValue
            viewBinding.rootItemView.contentDescription = item.titleValue
        }

        if (item.titleResId != null) {
            viewBinding.tvItemTitle.setText(item.titleResId!!)
            viewBinding.rootItemView.contentDescription = context.getString(item.titleResId!!)
        }
    }

    /**
     * Stores the item that is passed to onClickItem on the next tap. It does not redraw the row.
     */
    fun updateItem(item: ItemVaAction) {
        itemVaAction = item
    }
}
