/*
 * Swipeable ViewHolder base built on a ViewBinding's root; subclasses fill the row in bindItem.
 */
package com.selnozo.companion.global.base

import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.ui.widget.swipe.BaseSwipeViewHolder

abstract class GLBaseBindingSwipeViewHolder<T>(binding: ViewBinding) :
    BaseSwipeViewHolder(binding.root) {
    abstract fun bindItem(data: T)
}
