package vn.selnozo.paymentkitui.ui.base

import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.ui.widget.swipe.BaseSwipeViewHolder

abstract class BaseBindingSwipeViewHolder<T>(binding: ViewBinding) :
    BaseSwipeViewHolder(binding.root) {
    /**
     * Takes Any, so implementations cast to T themselves.
     */
    abstract fun bind(item: Any)
}
