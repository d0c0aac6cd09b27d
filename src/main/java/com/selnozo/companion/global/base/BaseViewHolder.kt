/*
 * ViewHolder base built from a ViewBinding, with the binding's root as the row view.
 */
package com.selnozo.companion.global.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T, VB: ViewBinding> protected constructor(binding: VB) :
    RecyclerView.ViewHolder(binding.root)
