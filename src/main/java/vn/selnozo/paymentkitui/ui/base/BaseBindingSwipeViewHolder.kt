/*
 * Swipe-capable holder built on a binding's root view; subclasses fill views in bind.
 */
package vn.selnozo.paymentkitui.ui.base

import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.ui.widget.swipe.BaseSwipeViewHolder

abstract class BaseBindingSwipeViewHolder<T>(binding: ViewBinding) :
    BaseSwipeViewHolder(binding.root) {
    abstract fun bind(item: T)
}
