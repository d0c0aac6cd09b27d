/*
 * View holder on a binding's root view, constructible only by subclasses.
 */
package vn.selnozo.paymentkitui.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T, VB : ViewBinding> protected constructor(itemViewBinding: VB) : RecyclerView.ViewHolder(itemViewBinding.root)
