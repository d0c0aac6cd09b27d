/*
 * ListAdapter base for swipeable rows. Holders come from createSwipeViewHolder, and each bind
 * fills the row through bindItem and then picks a themed background from the row's place in the
 * list. Rows get top, middle, bottom or single-row shapes unless a subclass opts into the
 * selectable background. That option also pulls the row's divider inward.
 */
package com.selnozo.companion.global.base

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import vn.selnozo.paymentkitui.R

abstract class GLBaseBindingSwipeAdapter<M>(
    diffCallback: DiffUtil.ItemCallback<M>
) : ListAdapter<M, GLBaseBindingSwipeViewHolder<M>>(diffCallback) {

    abstract fun createSwipeViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GLBaseBindingSwipeViewHolder<M>

    fun isLastPosition(position: Int): Boolean = position == itemCount - 1

    fun isFirstPosition(position: Int): Boolean = position == 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GLBaseBindingSwipeViewHolder<M> {
        return createSwipeViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(
        holder: GLBaseBindingSwipeViewHolder<M>,
        position: Int
    ) {
        if (currentList.isNotEmpty()) {
            val data = getItem(position)
            data?.let {
                holder.bindItem(data)
                // First and last are checked separately, so one position can be both. With three
                // items, position 0 gets the top shape, 1 the middle and 2 the bottom. With one
                // item, position 0 gets the full shape.
                applyItemBackground(
                    holder = holder,
                    isTop = isFirstPosition(position),
                    isBot = isLastPosition(position)
                )
            }
        }
    }

    open fun useSelectableBackground(): Boolean = false

    private fun applyItemBackground(
        holder: GLBaseBindingSwipeViewHolder<M>,
        isTop: Boolean,
        isBot: Boolean
    ) {
        val bgAttr = when {
            useSelectableBackground() -> R.attr.selectableItemBackground
            isTop && isBot -> R.attr.defaultCustomItemFullBackground
            isTop -> R.attr.defaultCustomItemTopBackground
            isBot -> R.attr.defaultCustomItemBottomBackground
            else -> R.attr.defaultCustomItemMiddleBackground
        }
        val itemView = holder.itemView

        // If the attribute id cannot be loaded directly as a resource, it is resolved through the
        // theme to the drawable id it points at and loaded with AppCompat.
        try {
            itemView.setBackgroundResource(bgAttr)
        } catch (error: Resources.NotFoundException) {
            val value = TypedValue()
            itemView.context.theme.resolveAttribute(bgAttr, value, true)
            itemView.background =
                AppCompatResources.getDrawable(itemView.context, value.resourceId)
        }
        if (useSelectableBackground()) {
            // Rows containing v_divider get 26dp start and 22dp end margins, and reassigning
            // layoutParams makes the change take effect.
            holder.itemView.findViewById<View?>(R.id.v_divider)?.apply {
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                params?.marginStart = resources.getDimensionPixelSize(R.dimen.dimen26dp)
                params?.marginEnd = resources.getDimensionPixelSize(R.dimen.dimen22dp)
                layoutParams = params
            }
        }
    }

}
