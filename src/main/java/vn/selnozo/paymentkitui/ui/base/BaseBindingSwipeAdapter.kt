package vn.selnozo.paymentkitui.ui.base

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import vn.selnozo.paymentkitui.R

/**
 * A generic base adapter for swipe-enabled RecyclerViews using ListAdapter and ViewBinding.
 * Applies dynamic item backgrounds based on position in the list.
 *
 * @property M Represents dto type.
 */
abstract class BaseBindingSwipeAdapter<M>(diffCallback: DiffUtil.ItemCallback<M>) :
    ListAdapter<M, BaseBindingSwipeViewHolder<M>>(diffCallback) {
    /**
     * Determines whether items use the divider style instead of position-based backgrounds.
     * Can be overridden by subclasses.
     *
     * @return True if the divider style should be used, false otherwise.
     */
    open fun showDivider(): Boolean = false
    override fun onBindViewHolder(holder: BaseBindingSwipeViewHolder<M>, position: Int) {
        if (currentList.isNotEmpty()) {
            val item = getItem(position) ?: return
            holder.bind(item)
            // Runs on every bind so a recycled view gets the shape for its current position, not
            // the one it was last bound at.
            applyItemBackground(holder, isFirstItem(position), isLastItem(position))
        }
    }

    /**
     * Applies dynamic background to the holder's item view based on its position.
     *
     * @param holder The ViewHolder to update.
     * @param isTop Whether this is the top item.
     * @param isBot Whether this is the bottom item.
     */
    private fun applyItemBackground(
        holder: BaseBindingSwipeViewHolder<M>,
        isTop: Boolean,
        isBot: Boolean,
    ) {
        // The divider style overrides position. With one item, position 0 is both top and bottom,
        // so the full background is used.
        val defaultBgResId = when {
            showDivider() -> R.attr.selectableItemBackground
            isTop && isBot -> R.attr.defaultCustomItemFullBackground
            isTop -> R.attr.defaultCustomItemTopBackground
            isBot -> R.attr.defaultCustomItemBottomBackground
            else -> R.attr.defaultCustomItemMiddleBackground
        }

        with(holder.itemView) {
            // These ids are theme attributes. If setBackgroundResource cannot load one as a
            // drawable, the attribute is resolved through the theme instead.
            try {
                setBackgroundResource(defaultBgResId)
            } catch (e: Resources.NotFoundException) {
                val resolvedTypedValue = TypedValue()
                // With resolveRefs true, references are followed to the final drawable id.
                context.theme.resolveAttribute(
                    defaultBgResId, resolvedTypedValue, true
                )
                background =
                    AppCompatResources.getDrawable(context, resolvedTypedValue.resourceId)
            }
        }

        // The divider gets 26dp at start and 22dp at end. It is left alone when the layout has no
        // v_divider or its params lack margins.
        if (showDivider()) {
            holder.itemView.findViewById<View>(R.id.v_divider)?.let { view ->
                val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.marginStart =
                    view.resources.getDimensionPixelSize(R.dimen.dimen26dp)
                layoutParams?.marginEnd =
                    view.resources.getDimensionPixelSize(R.dimen.dimen22dp)
                view.layoutParams = layoutParams
            }
        }
    }

    // Check if the item is the last in the list
    fun isLastItem(position: Int): Boolean = position == itemCount - 1

    // Check if the item is the first in the list
    fun isFirstItem(position: Int): Boolean = position == 0

    /**
     * Abstract method to be implemented by subclasses to create the specific binding ViewHolder.
     *
     * @param parent The parent ViewGroup for the ViewHolder.
     * @param viewType The view type of the new View.
     * @return A new instance of [BaseBindingSwipeViewHolder].
     */
    abstract fun createBindingViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseBindingSwipeViewHolder<M>

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseBindingSwipeViewHolder<M> {
        return createBindingViewHolder(parent, viewType)
    }
}
