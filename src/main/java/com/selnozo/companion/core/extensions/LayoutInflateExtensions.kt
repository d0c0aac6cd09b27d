/*
 * Inflates layouts and view bindings with a LayoutInflater from this view group's context, passing
 * the group as parent so layout params resolve against it.
 */
package com.selnozo.companion.core.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

inline fun <VB : ViewBinding> ViewGroup.inflateBinding(
    crossinline _binding: (LayoutInflater, ViewGroup) -> VB,
) = _binding.invoke(LayoutInflater.from(context), this)

inline fun <VB : ViewBinding> ViewGroup.inflateBindingAttached(
    crossinline _binding: (LayoutInflater, ViewGroup, Boolean) -> VB,
) = _binding.invoke(LayoutInflater.from(context), this, true)

inline fun <VB : ViewBinding> ViewGroup.inflateBindingDetached(
    crossinline _binding: (LayoutInflater, ViewGroup, Boolean) -> VB,
) = _binding.invoke(LayoutInflater.from(context), this, false)

/**
 * Not attached: the returned view still needs adding to this group.
 */
fun ViewGroup.inflateView(@LayoutRes resId: Int): View =
    LayoutInflater.from(context).inflate(resId, this, false)
