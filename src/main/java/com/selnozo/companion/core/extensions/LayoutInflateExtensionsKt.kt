/*
 * Inflation shortcuts that hand this ViewGroup's LayoutInflater and the group itself, as parent,
 * to a binding factory or a layout id.
 */
package com.selnozo.companion.core.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

fun ViewGroup.inflateBinding(_binding: (inflater: LayoutInflater, parent: ViewGroup) -> ViewBinding) =
    _binding(LayoutInflater.from(context), this)

/**
 * Passing true adds the inflated view to this group.
 */
fun ViewGroup.inflateBindingAttached(_binding: (inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> ViewBinding) =
    _binding(LayoutInflater.from(context), this, true)

fun ViewGroup.inflateView(resource: Int): View =
    LayoutInflater.from(context).inflate(resource, this, false)!!

fun ViewGroup.inflateBindingDetached(_binding: (inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> ViewBinding) =
    _binding(LayoutInflater.from(context), this, false)
